// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package r3;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A request. s(tag) tags it; d(callback) runs it on a thread of its own and reports to the callback
 * on the main thread.
 */
public abstract class c_2<T, R extends c_2> {
    private final String url;
    private Object tag;

    protected c_2(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R s(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public void d(j3.a_2<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        callback.h(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        int code = connection.getResponseCode();
                        if (code / 100 != 2) {
                            throw new IOException("HTTP " + code + ": " + url);
                        }
                        T body = callback.convert(connection.getInputStream(),
                                connection.getContentLength(), mainHandler);
                        mainHandler.post(() -> callback.c(new p3.d_2<>(body, null)));
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    mainHandler.post(() -> callback.b(new p3.d_2<T>(null, e)));
                }
            }
        }).start();
    }
}
