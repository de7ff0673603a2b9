// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

/** What NativeAd and NativeBannerAd share. The getters never run with data, as nothing loads. */
public abstract class NativeAdBase implements Ad {
    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this);
    }

    public void loadAd(LoadAdConfig config) {
        config.answerNoFill();
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}
