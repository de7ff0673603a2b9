/*
 * Ad callbacks for the splash screen's interstitial: the loaded and opened callbacks do nothing,
 * and closing the ad asks the screen to load another.
 */
package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.SplashScreen;
import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {
    public final SplashScreen screen;

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        screen.loadInterstitialAd();
    }

    public SplashAdListener(SplashScreen screen) {
        this.screen = screen;
    }
}
