/*
 * AdMob listener that, when the home screen's Google native ad fails to load, hides both the
 * Google native layout and the ad card so no empty ad slot remains.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.google.android.gms.ads.AdListener;

public class HomeAdFailureListener extends AdListener {
    public final Home_Activity activity;

    // Constructor
    public HomeAdFailureListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Handle ad failure to load
        activity.googleNativeLayout.setVisibility(View.GONE);
        activity.adsCardView.setVisibility(View.GONE);
    }
}
