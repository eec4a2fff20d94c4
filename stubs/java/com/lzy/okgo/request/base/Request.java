// Stand-in for OkGo, the HTTP client library the app calls, which no registry here serves.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A request. tag(tag) tags it; execute(callback) runs it on a thread of its own and reports to the
 * callback on the main thread.
 */
public abstract class Request<T, R extends Request> {
    private final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public void execute(AbsCallback<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        callback.onStart(this);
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
                        mainHandler.post(() -> callback.onSuccess(new Response<>(body, null)));
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onError(new Response<T>(null, e)));
                }
            }
        }).start();
    }
}
