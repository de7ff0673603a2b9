// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package com.google.android.gms.ads.formats;

/** A loaded native ad. None ever loads. */
public abstract class UnifiedNativeAd {
    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
