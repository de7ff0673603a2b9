// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What buildLoadAdConfig() returns for every ad type. It is its own builder: withAdListener sets
 * the listener and build() returns the same object. loadAd(config) calls answerNoFill().
 */
public class LoadAdConfig {
    /** Delay before a load request is answered with NO_FILL. */
    static final long NO_FILL_DELAY_MS = 300;

    private final Ad ad;
    private AdListener listener;

    LoadAdConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    /** Calls the listener's onError with NO_FILL on the main thread after the delay. */
    void answerNoFill() {
        final AdListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                target.onError(ad, AdError.NO_FILL);
            }
        }, NO_FILL_DELAY_MS);
    }
}
