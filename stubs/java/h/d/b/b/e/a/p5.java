// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import h.d.b.b.a.u.k_2;

/** Wraps the listener told when a native ad has loaded; it is never told. */
public class p5 {
    public p5(k_2.a listener) {
    }
}
