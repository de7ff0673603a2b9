// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Unlike the real SDK, loads never succeed, isLoaded stays false, show does nothing.
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers onAdFailedToLoad after the delay. */
    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        if (target == null) {
            return;
        }
        NoFill.answerLater(new Runnable() {
            @Override
            public void run() {
                target.onAdFailedToLoad(new LoadAdError(NoFill.ERROR_CODE, NoFill.MESSAGE));
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
