// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.a.j1;

import android.content.Context;

/** SDK start. */
public class d {
    private d() {
    }

    /** Nothing to start. */
    public static void n(Context context, String appId) {
    }
}
