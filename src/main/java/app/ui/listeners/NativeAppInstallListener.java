package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Google native ad loaded for the download dialog: keeps the ad and shows its container and the ad
 * card.
 */
public class NativeAppInstallListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Play_Video_Activity activity;

    public NativeAppInstallListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.googleNativeAd = nativeAd;
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        activity.nativeAdCard.setVisibility(View.VISIBLE);
    }
}
