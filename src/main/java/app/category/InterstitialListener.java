/*
 * Listener passed with every Facebook interstitial load started from
 * InterstitialAdCallback.onAdFailedToLoad. All six callbacks have empty bodies, so errors,
 * displays and dismissals lead to nothing more.
 */
package app.category;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialListener implements InterstitialAdListener {

    public InterstitialListener(CategoryFragment fragment) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
