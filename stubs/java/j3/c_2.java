// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package j3;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A callback that saves the body as the file dir + name and gets that File.
 */
public abstract class c_2 extends a_2<File> {
    private final String dir;
    private final String name;

    public c_2(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    @Override
    public File convert(InputStream in, int length, Handler mainHandler) throws IOException {
        File file = new File(dir + name);
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out, length, mainHandler);
        }
        return file;
    }
}
