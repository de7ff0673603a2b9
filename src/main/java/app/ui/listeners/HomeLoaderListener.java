package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Home_Activity;

import h.d.b.b.a.u.k_2;

/**
 * Google native ad loaded for Home: keeps the ad and shows its container and the ad card.
 */
public class HomeLoaderListener implements k_2.a {
    public final Home_Activity activity;

    public HomeLoaderListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 nativeAd) {
        activity.googleInterstitial = nativeAd;
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        activity.adsCardView.setVisibility(View.VISIBLE);
    }
}
