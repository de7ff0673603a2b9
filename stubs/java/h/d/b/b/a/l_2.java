// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a;

/** Load error. */
public class l_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
