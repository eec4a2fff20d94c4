// Stand-in for OkGo, the HTTP client library the app calls, which no registry here serves.
package com.lzy.okgo.callback;

import android.os.Handler;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A request's callback. On the main thread it hears onStart(request) at the start,
 * downloadProgress(progress) as bytes arrive, then onSuccess(response) or onError(response).
 */
public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public void downloadProgress(Progress progress) {
    }

    public abstract void onError(Response<T> response);

    public abstract void onSuccess(Response<T> response);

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
            Progress progress = new Progress(length > 0 ? (float) done / length : 0f);
            mainHandler.post(() -> downloadProgress(progress));
        }
    }
}
