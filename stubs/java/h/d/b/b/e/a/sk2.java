// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import android.content.Context;

/** Creates the native ad loader builder. */
public class sk2 {
    public sk2(nk2 clientFactory, Context context, String adUnitId, ya adapterCreator) {
    }

    public ll2 b(Context context, boolean remote) {
        return new NoFillAdLoader();
    }
}
