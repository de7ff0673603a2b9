/*
 * Facebook interstitial callbacks for the video screen, where only an error does anything: it asks
 * the activity to load an interstitial again. Display, load, impression, dismiss and click events
 * are ignored.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public class InterstitialAdErrorListener implements InterstitialAdListener {
    public final Play_Video_Activity activity;

    public InterstitialAdErrorListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Each error starts a new load through the activity, so repeated failures mean repeated
        // load attempts, with no counter or delay here.
        activity.loadInterstitial();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
