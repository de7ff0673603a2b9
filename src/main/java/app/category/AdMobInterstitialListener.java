/*
 * Handles AdMob interstitial events for TrendingFragment. Closing an ad requests the next one, and
 * a failed load falls back to loading the fragment's com.facebook.ads interstitial.
 */
package app.category;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobInterstitialListener extends AdListener {
  public final TrendingFragment trendingFragment;


  public AdMobInterstitialListener(TrendingFragment trendingFragment) {
    this.trendingFragment = trendingFragment;
  }

  /**
   * The fallback reuses the fragment's InterstitialAdCallback2, whose error handler reloads AdMob.
   */
  @Override public void onAdFailedToLoad( LoadAdError adError) {
    trendingFragment.interstitialAd.loadAd(trendingFragment.interstitialAd.buildLoadAdConfig().withAdListener(trendingFragment.interstitialAdListener).build());
  }

  @Override public void onAdLoaded() {

  }

  @Override public void onAdOpened() {

  }

  @Override public void onAdClosed() {
    trendingFragment.loadAdMobInterstitial();
  }

}
