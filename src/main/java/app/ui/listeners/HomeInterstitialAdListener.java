/*
 * Interstitial ad listener for the home screen in which every callback is empty and the
 * constructor keeps nothing. Load, error, impression, click, display and dismiss events therefore
 * produce no visible effect.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.song_video_status.Activity.Home_Activity;

public class HomeInterstitialAdListener implements InterstitialAdListener {

    public HomeInterstitialAdListener(Home_Activity activity) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

}
