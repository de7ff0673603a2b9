// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

/** Ad request. */
public class in2 {
    public in2(hn2 builder) {
    }
}
