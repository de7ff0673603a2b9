// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The one place where load requests are answered: later, on the main thread. */
public final class NoFill {
    /** Delay before a load request is answered with a failure. */
    public static final long DELAY_MS = 300;
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE = 3;
    public static final String MESSAGE = "No fill";

    private NoFill() {
    }

    public static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, DELAY_MS);
    }
}
