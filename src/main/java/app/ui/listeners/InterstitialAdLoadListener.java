/*
 * Google interstitial callbacks for the video screen. A close triggers the next load, so an ad is
 * ready for the next show. A failed load falls back to the Facebook interstitial held by the
 * activity. Opening and loading need no action.
 */
package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * onAdClosed restarts loading through loadInterstitial. onAdFailedToLoad switches to loading the
 * Facebook interstitial with the activity's listener.
 */
public class InterstitialAdLoadListener extends AdListener {
    public final Play_Video_Activity activity;

    public InterstitialAdLoadListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The config is built from the activity's facebookInterstitial and uses its
        // facebookInterstitialListener field, so both must be set before any Google load can fail.
        activity.facebookInterstitial.loadAd(activity.facebookInterstitial.buildLoadAdConfig().withAdListener(activity.facebookInterstitialListener).build());
    }

    @Override
    public void onAdLoaded() {

    }
}
