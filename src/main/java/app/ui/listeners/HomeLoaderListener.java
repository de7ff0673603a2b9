package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Google native ad loaded for Home: keeps the ad and shows its container and the ad card.
 */
public class HomeLoaderListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Home_Activity activity;

    public HomeLoaderListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.googleNativeAd = nativeAd;
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        activity.adsCardView.setVisibility(View.VISIBLE);
    }
}
