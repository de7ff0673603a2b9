package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Home_Activity;

public class HomeAdFailureListener extends h.d.b.b.a.c {
    public final Home_Activity activity;

    // Constructor
    public HomeAdFailureListener(Home_Activity activity) {
        this.activity = activity;
    }

    /**
     * Hiding the whole ads card, not just the Google layout, leaves no empty ad space after a
     * failed load.
     */
    @Override
    public void t(int i) {
        // Handle ad failure to load
        activity.googleNativeLayout.setVisibility(View.GONE);
        activity.adsCardView.setVisibility(View.GONE);
    }
}
