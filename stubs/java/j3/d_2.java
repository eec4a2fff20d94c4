// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package j3;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A callback that gets the body as a String.
 */
public abstract class d_2 extends a_2<String> {

    @Override
    public String convert(InputStream in, int length, Handler mainHandler) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out, length, mainHandler);
        return out.toString("UTF-8");
    }
}
