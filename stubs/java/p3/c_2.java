// Stand-in for the app's HTTP client library, which is not served, under the names the app calls it by.
package p3;

/**
 * A download's progress; g is the fraction done, from 0 to 1.
 */
public class c_2 {
    public final float g;

    public c_2(float fraction) {
        g = fraction;
    }
}
