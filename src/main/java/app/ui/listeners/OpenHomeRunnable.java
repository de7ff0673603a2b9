/*
 * Leaves the splash screen: starts the home activity, shows the splash interstitial ad if it has
 * loaded, then finishes the splash.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.fensabex.army.song_video_status.Activity.SplashScreen;

public final class OpenHomeRunnable implements Runnable {
    public final SplashScreen splash;

    public OpenHomeRunnable(SplashScreen splash){
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash, Home_Activity.class));
        // These checks skip the ad when it is absent or still loading, so navigation goes ahead
        // without it.
        if (splash.interstitialAd != null && splash.interstitialAd.isLoaded())
            splash.interstitialAd.show();
        splash.finish();
    }
}
