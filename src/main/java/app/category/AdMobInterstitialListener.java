package app.category;

public class AdMobInterstitialListener extends h.d.b.b.a.c {
  public final TrendingFragment trendingFragment;


  public AdMobInterstitialListener(TrendingFragment trendingFragment) {
    this.trendingFragment = trendingFragment;
  }

  /**
   * When given an adError, loads interstitialAd with interstitialAdListener attached, as the
   * fallback source.
   */
  @Override public void v( h.d.b.b.a.l_2 adError) {
    trendingFragment.interstitialAd.loadAd(trendingFragment.interstitialAd.buildLoadAdConfig().withAdListener(trendingFragment.interstitialAdListener).build());
  }

  @Override public void A() {

  }

  @Override public void D() {

  }

  /**
   * Starts a fresh adMobInterstitial request.
   */
  @Override public void q() {
    trendingFragment.loadAdMobInterstitial();
  }

}
