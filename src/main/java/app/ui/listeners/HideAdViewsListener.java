package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * On a failed load, both the Google native container and the ad card are set to GONE, so they free their
 * layout space.
 */
public class HideAdViewsListener extends AdListener {
    public final Play_Video_Activity activity;

    public HideAdViewsListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.googleNativeLayout.setVisibility(View.GONE);
        activity.nativeAdCard.setVisibility(View.GONE);
    }
}
