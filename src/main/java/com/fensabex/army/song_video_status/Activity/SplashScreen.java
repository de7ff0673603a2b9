/*
 * Shows a full-screen, keep-awake splash, initializes both ad SDKs and creates a Google
 * interstitial with SplashAdListener; onStart requests the ad, and a handler posts
 * OpenHomeRunnable after 5 seconds.
 */
package com.fensabex.army.song_video_status.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.facebook.ads.AudienceNetworkAds;
import com.fensabex.army.song_video_status.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.ui.listeners.OpenHomeRunnable;
import app.ui.listeners.SplashAdListener;

public class SplashScreen extends Activity {

    public InterstitialAd interstitialAd;
    /**
     * The handler is kept as a field so onDestroy can remove the delayed runnable.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        AnimationUtils.loadAnimation(this, R.anim.rocket_move_up_fast).reset();

        MobileAds.initialize(this, getString(R.string.Google_App_ID));
        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Google_Interstitial_splace));

        SplashAdListener splashAdListener = new SplashAdListener(this);
        interstitialAd.setAdListener(splashAdListener);

        handler = new Handler();
        // The 5000 ms delay runs whether or not the ad has loaded.
        handler.postDelayed(new OpenHomeRunnable(this), 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash closed before the delay opens no home screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Called on each start, so coming back to the splash requests the ad again.
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Registers one device id to receive test ads instead of live ones.
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        interstitialAd.loadAd(adRequest);

    }
}
