// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package p3;

/**
 * A response; a() is its body, c() the exception that ended the request.
 */
public class d_2<T> {
    private final T body;
    private final Throwable exception;

    public d_2(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T a() {
        return body;
    }

    public Throwable c() {
        return exception;
    }
}
