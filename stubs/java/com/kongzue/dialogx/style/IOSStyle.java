// Stand-in for DialogX's iOS style, whose artifact is not served: it hands on to DialogX's own MaterialStyle.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {

    public static IOSStyle style() {
        return new IOSStyle();
    }
}
