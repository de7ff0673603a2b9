// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import h.d.b.b.a.c;

/** Wraps an ad listener for the native ad loader. */
public class tj2 {
    final c listener;

    public tj2(c listener) {
        this.listener = listener;
    }
}
