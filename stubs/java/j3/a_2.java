// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package j3;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A request's callback. On the main thread it hears h(request) at the start, g(progress) as bytes
 * arrive, then c(response) on success or b(response) on failure.
 */
public abstract class a_2<T> {

    public void h(r3.c_2<T, ? extends r3.c_2> request) {
    }

    public void g(p3.c_2 progress) {
    }

    public abstract void b(p3.d_2<T> response);

    public abstract void c(p3.d_2<T> response);

    /**
     * Reads the body, on the request's thread, into what the callback hands on.
     */
    public abstract T convert(InputStream in, int length, Handler mainHandler) throws IOException;

    protected void copy(InputStream in, OutputStream out, int length, Handler mainHandler) throws IOException {
        byte[] buffer = new byte[8192];
        long done = 0;
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            done += n;
            p3.c_2 progress = new p3.c_2(length > 0 ? (float) done / length : 0f);
            mainHandler.post(() -> g(progress));
        }
    }
}
