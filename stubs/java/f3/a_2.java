// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package f3;

/**
 * The entry point. a(url) makes a GET request.
 */
public class a_2 {

    public static q3.a_2 a(String url) {
        return new q3.a_2(url);
    }
}
