// Stand-in for OkGo, the HTTP client library the app calls, which no registry here serves.
package com.lzy.okgo.callback;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A callback that gets the body as a String.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convert(InputStream in, int length, Handler mainHandler) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out, length, mainHandler);
        return out.toString("UTF-8");
    }
}
