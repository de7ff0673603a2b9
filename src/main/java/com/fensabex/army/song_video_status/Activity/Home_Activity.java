/*
 * Runs the home screen: onCreate starts both ad SDKs and a background data load, fetches a native
 * banner and a native ad for the home layout, and prepares the rate-us helper, the interstitial
 * and the two buttons. onStart loads the interstitial each time the screen becomes visible. The
 * start and rate buttons play one shared jump animation, and the listener set last decides what
 * runs when it ends. Back opens a dialog with rate-us and exit rows and its own native ad instead
 * of leaving.
 */
package com.fensabex.army.song_video_status.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fensabex.army.song_video_status.R;

import common.util.AppHelpers;
import app.video.status.core.dialogs.ExitClickListener;
import app.video.status.core.dialogs.RateUsAdListener;
import app.video.status.core.dialogs.RateUsClickListener;
import app.video.status.core.dialogs.RateUsHelper;
import app.video.status.core.network.AppDataLoadTask;
import app.ui.listeners.HomeInterstitialAdListener;
import app.ui.listeners.HomeNativeAdListener;
import app.ui.listeners.HomeNativeBannerAdListener;
import app.ui.listeners.OpenVideoCategoryRunnable;

public class Home_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One instance is played by both buttons, and onClick swaps its listener on every tap.
     */
    public Animation jumpAnimation;
    public ProgressDialog progressDialog;
    // ----------------Fb-----------
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    /**
     * These views from activity_home are looked up in onCreate and stay null until then; each ad
     * listener built there is given this activity.
     */
    public FrameLayout googleNativeLayout;
    public CardView adsCardView;
    public NativeAdLayout facebookNativeLayout;
    public NativeAdLayout bannerContainer;
    public AdView adView;
    public UnifiedNativeAd googleNativeAd;

    /**
     * Created in onCreate, so onBackPressed relies on onCreate having run.
     */
    public RateUsHelper rateUsDialog;
    public ImageView rateButton, startButton;


    @Override
    public void onBackPressed() {
        // Never calls super, so back does not finish the activity here; each press builds a new
        // dialog and sends a new native ad request.
        RateUsHelper helper = rateUsDialog;
        Dialog dialog = new Dialog(helper.activity, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rateus_dialoge);
        // The dialog's animation and ad views are stored on the helper, which is then handed to
        // the ad listener and, with the dialog, to both row listeners.
        helper.jumpAnimation = AnimationUtils.loadAnimation(helper.activity, R.anim.jump);
        helper.googleNativeLayout = (FrameLayout) dialog.findViewById(R.id.google_native_lay1);
        helper.adsCardView = (CardView) dialog.findViewById(R.id.ads_native);
        helper.facebookNativeLayout = (NativeAdLayout) dialog.findViewById(R.id.facebook_native_lay1);

        Activity activity = helper.activity;
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.Fb_Third_Native));
        RateUsAdListener rateUsAdListener = new RateUsAdListener(helper, nativeAd);
        // The ad loads asynchronously, and the dialog is shown below without waiting for it.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(rateUsAdListener)
                        .build());

        LinearLayout rateUsLayout = (LinearLayout) dialog.findViewById(R.id.lout_rate_us);
        LinearLayout exitLayout = (LinearLayout) dialog.findViewById(R.id.lout_exit);
        rateUsLayout.setOnClickListener(new RateUsClickListener(helper, rateUsLayout, dialog));
        exitLayout.setOnClickListener(new ExitClickListener(helper, exitLayout, dialog));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Both SDKs are initialized before any ad below is created or loaded.
        MobileAds.initialize(this, getString(R.string.Google_App_ID));
        AudienceNetworkAds.initialize(this);
        // Using the shared thread pool lets the task run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        new AppDataLoadTask(this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        googleNativeLayout = findViewById(R.id.google_native_lay1);
        adsCardView = findViewById(R.id.ads_native);
        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);

        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);

        // Both Facebook ads load asynchronously; their listeners get this activity and the ad, and
        // nothing here waits for them.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Home_Native_Banner));
        HomeNativeBannerAdListener adListener = new HomeNativeBannerAdListener(this, nativeBannerAd);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

        NativeAd nativeAd = new NativeAd(this, getString(R.string.Fb_Home_Native_Ad));
        HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this, nativeAd);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        rateUsDialog = new RateUsHelper(Home_Activity.this);

        // The ad is only created here; loading happens in onStart, after the listener below
        // exists.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_Home_interstitialAd_home));
        interstitialAdListener = new HomeInterstitialAdListener(this);

        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        rateButton = findViewById(R.id.rate);
        startButton = findViewById(R.id.start);
        progressDialog = new ProgressDialog(this);

        // The dialog is only configured here, not shown; the start action later hands it to
        // AppHelpers.getHandler.
        progressDialog.setMessage("Please Wait few second Show Ads...");

        startButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including returns from other screens, so a new load request is
        // made each time the activity becomes visible.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        // The listener is set right after startAnimation because onAnimationEnd fires later; if
        // the other button is tapped mid-animation, its listener replaces this one and only the
        // newer action runs at the end.
        int id = view.getId();
        Animation.AnimationListener animationListenerRateUs;

        switch (id) {
            case R.id.start:
                startButton.startAnimation(jumpAnimation);
                animationListenerRateUs = new CategoryAnimationListener();
                jumpAnimation.setAnimationListener(animationListenerRateUs);
                break;
            case R.id.rate:
                rateButton.startAnimation(jumpAnimation);
                animationListenerRateUs = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(AppHelpers.newBuilder("market://details?id=").append(getPackageName()).toString())));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                };
                jumpAnimation.setAnimationListener(animationListenerRateUs);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the start action when the start button's jump ends: with the storage permission and a
     * network it shows the progress dialog and opens the category screen 1 s later.
     */
    public class CategoryAnimationListener implements Animation.AnimationListener {
        /**
         * This is the outer activity reference; the listener itself is what
         * OpenVideoCategoryRunnable receives.
         */
        public final Home_Activity activity = Home_Activity.this;

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // All the work sits inside this check, so below API 23 the tap ends with the animation
            // and nothing else happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasWriteStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {

                    ConnectivityManager cm =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Wi-Fi and mobile are checked separately, and either one being connected is
                    // enough; a null NetworkInfo for a type counts as not connected.
                    NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                    boolean isConnected = false;

                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        isConnected = true;
                    }
                    if (mobile != null && mobile.isConnected()) {
                        isConnected = true;
                    }

                    if (isConnected) {
                        Handler handler1 = AppHelpers.getHandler(progressDialog);

                        // The runnable is posted 1000 ms later on the handler that
                        // AppHelpers.getHandler returns for the progress dialog.
                        handler1.postDelayed(new OpenVideoCategoryRunnable(this), 1000);

                    } else {
                        // Without Wi-Fi or mobile, the user only sees a toast and stays on this
                        // screen.
                        Toast.makeText(Home_Activity.this, "Please Connted Internet", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Asks for the permission with request code 1 and stops; the start action does
                    // not continue from here.
                    ActivityCompat.requestPermissions(Home_Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
