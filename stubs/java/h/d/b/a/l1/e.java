// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.a.l1;

/** Argument checks. */
public class e {
    private e() {
    }

    /** Returns object, or throws NullPointerException with message when it is null. */
    public static <T> T i(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
