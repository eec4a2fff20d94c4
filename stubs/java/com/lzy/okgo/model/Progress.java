// Stand-in for OkGo, the HTTP client library the app calls, which no registry here serves.
package com.lzy.okgo.model;

/**
 * A download's progress; fraction is the part done, from 0 to 1.
 */
public class Progress {
    public final float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
