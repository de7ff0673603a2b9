/*
 * Opens the video category screen from the home screen once its category animation finishes. It
 * starts that activity, shows the home screen's Facebook interstitial if one has loaded, and
 * closes the progress dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;

public final class OpenVideoCategoryRunnable implements Runnable {
    public final Home_Activity.CategoryAnimationListener listener;

    @Override
    public final void run() {
        Intent intent = new Intent(listener.activity.getApplicationContext(), Video_Category_Activity.class);
        listener.activity.startActivity(intent);
        Home_Activity activity = listener.activity;
        InterstitialAd interstitialAd = activity.interstitialAd;
        // The interstitial may not exist yet or may still be loading; in either case the category
        // screen opens without an ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
        // The progress dialog is closed last, after navigation and any ad show have been started.
        listener.activity.progressDialog.dismiss();
    }

    public OpenVideoCategoryRunnable(Home_Activity.CategoryAnimationListener listener) {
        this.listener = listener;
    }
}
