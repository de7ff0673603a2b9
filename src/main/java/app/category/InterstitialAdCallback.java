package app.category;

/**
 * q requests the next Google interstitial, and v turns to loading the Facebook one.
 */
public class InterstitialAdCallback extends h.d.b.b.a.c {

    public final CategoryFragment fragment;

    public InterstitialAdCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void A() {
    }
    @Override
    public void D() {
    }
    @Override
    public void q() {
        // Load the next interstitial.
       fragment.loadInterstitialAd();
    }

    @Override
    public void v(h.d.b.b.a.l_2 loadAdError) {
        // interstitialAd and interstitialListener are both set in onCreateView before this callback is
        // attached.
        fragment.interstitialAd.loadAd(
                fragment.interstitialAd.buildLoadAdConfig()
                        .withAdListener(fragment.interstitialListener)
                        .build());
    }

}
