package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.SplashScreen;

public class SplashAdListener extends h.d.b.b.a.c {
    public final SplashScreen screen;

    @Override
    public void A() {

    }

    @Override
    public void D() {

    }

    @Override
    public void q() {
        screen.loadInterstitialAd();
    }

    public SplashAdListener(SplashScreen screen) {
        this.screen = screen;
    }
}
