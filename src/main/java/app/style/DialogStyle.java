package app.style;

import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.MaterialStyle;

/**
 * The DialogX style that the app shows its PopTips in: DialogX's own MaterialStyle.
 */
public class DialogStyle {

    public static DialogXStyle getDefault() {
        return MaterialStyle.style();
    }
}
