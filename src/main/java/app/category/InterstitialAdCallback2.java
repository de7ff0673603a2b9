/*
 * Listens to TrendingFragment's com.facebook.ads interstitial, and every event except an error is
 * ignored.
 */
package app.category;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback2 implements InterstitialAdListener {
  public final TrendingFragment trendingFragment;

  public InterstitialAdCallback2(TrendingFragment trendingFragment) {
    this.trendingFragment = trendingFragment;
  }

  @Override public void onAdLoaded( Ad ad) {

  }

  /**
   * A failed load here requests a new AdMob interstitial; if that also fails,
   * AdMobInterstitialListener loads this ad again, so the two networks alternate.
   */
  @Override public void onError( Ad ad,  AdError adError) {
    trendingFragment.loadAdMobInterstitial();
  }

  @Override public void onAdClicked( Ad ad) {

  }

  @Override public void onLoggingImpression( Ad ad) {

  }

  @Override public void onInterstitialDisplayed( Ad ad) {

  }

  @Override public void onInterstitialDismissed( Ad ad) {

  }
}
