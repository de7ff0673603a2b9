package app.category;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * onAdClosed requests the next Google interstitial, and onAdFailedToLoad turns to loading the
 * Facebook one.
 */
public class InterstitialAdCallback extends AdListener {

    public final CategoryFragment fragment;

    public InterstitialAdCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAdLoaded() {
    }
    @Override
    public void onAdOpened() {
    }
    @Override
    public void onAdClosed() {
        // Load the next interstitial.
       fragment.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // interstitialAd and interstitialListener are both set in onCreateView before this callback is
        // attached.
        fragment.interstitialAd.loadAd(
                fragment.interstitialAd.buildLoadAdConfig()
                        .withAdListener(fragment.interstitialListener)
                        .build());
    }

}
