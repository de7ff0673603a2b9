// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import android.content.Context;

/** Turns a request into what the ad loader takes. */
public class ak2 {
    private ak2() {
    }

    public static in2 a(Context context, in2 request) {
        return request;
    }
}
