// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a;

/** Banner request. */
public class e {
    public e(a builder) {
    }

    /** Builder of the banner request. */
    public static class a {
    }
}
