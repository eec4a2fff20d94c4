// Stand-in for OkGo, the HTTP client library the app calls, which no registry here serves.
package com.lzy.okgo.model;

/**
 * A response; body() is its body, getException() the exception that ended the request.
 */
public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
