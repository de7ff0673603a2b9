// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.b.l;

import android.util.Log;

/** Logging of ad setup failures. */
public class d {
    private static final String TAG = "Ads";

    private d() {
    }

    public static void g1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void c1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
