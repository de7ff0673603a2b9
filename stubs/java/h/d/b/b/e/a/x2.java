// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import h.d.b.b.a.u.d;

/** Wraps native ad options. */
public class x2 {
    public x2(d options) {
    }
}
