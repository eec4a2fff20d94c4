// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package q3;

/**
 * A GET request.
 */
public class a_2<T> extends r3.c_2<T, a_2<T>> {

    public a_2(String url) {
        super(url);
    }
}
