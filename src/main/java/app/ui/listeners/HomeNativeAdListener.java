package app.ui.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.fensabex.army.song_video_status.R;

import h.d.b.b.e.a.ak2;
import h.d.b.b.e.a.hn2;
import h.d.b.b.e.a.in2;
import h.d.b.b.e.a.ll2;
import h.d.b.b.e.a.nk2;
import h.d.b.b.e.a.p5;
import h.d.b.b.e.a.sk2;
import h.d.b.b.e.a.tj2;
import h.d.b.b.e.a.x2;
import h.d.b.b.e.a.xk2;
import h.d.b.b.e.a.ya;

import java.util.ArrayList;

/**
 * Shows the native ad in facebookNativeLayout when it loads. On an error before any load, it shows
 * googleNativeLayout and, when online, requests a replacement ad through the loader built in
 * onError.
 */
public class HomeNativeAdListener implements NativeAdListener {
    public final Home_Activity activity;
    public final NativeAd nativeAd;

    public HomeNativeAdListener(Home_Activity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Handle completion of all media asset downloads
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Handle ad loading errors
        if (!nativeAd.isAdLoaded()) {
            // The layout becomes visible even when offline. HomeAdFailureListener hides it again
            // if the replacement load fails.
            activity.googleNativeLayout.setVisibility(View.VISIBLE);
            // Load Google native ad when Facebook ad is not loaded
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Connecting counts as connected, so the request can start before the network is fully
            // usable.
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

            if (isConnected) {
                String adUnitId = activity.getString(R.string.google_native_home);
                h.d.b.a.l1.e.i(activity, "context cannot be null");
                nk2 clientFactory = xk2.j.b;
                ya adapterCreator = new ya();
                clientFactory.getClass();
                ll2 adLoaderBuilder = (ll2) new sk2(clientFactory, activity, adUnitId, adapterCreator).b(activity, false);

                // Listener for loaded native ads
                HomeLoaderListener loaderListener = new HomeLoaderListener(activity);
                // Each builder step catches and logs its own RemoteException, so one failed step
                // does not stop the later ones.
                try {
                    adLoaderBuilder.a5(new p5(loaderListener));
                } catch (RemoteException e) {
                    h.d.b.b.b.l.d.g1("Failed to add google native ad listener", e);
                }

                // Native ad options
                h.d.b.b.a.s.a videoOptionsBuilder = new h.d.b.b.a.s.a();
                videoOptionsBuilder.a = false;
                h.d.b.b.a.s videoOptions = videoOptionsBuilder.a();
                h.d.b.b.a.u.d.a adOptionsBuilder = new h.d.b.b.a.u.d.a();
                adOptionsBuilder.e = videoOptions;
                h.d.b.b.a.u.d adOptions = adOptionsBuilder.a();
                try {
                    adLoaderBuilder.m3(new x2(adOptions));
                } catch (RemoteException e) {
                    h.d.b.b.b.l.d.g1("Failed to specify native ad options", e);
                }

                // General listener for failed loads.
                HomeAdFailureListener failureListener = new HomeAdFailureListener(activity);
                try {
                    adLoaderBuilder.v0(new tj2(failureListener));
                } catch (RemoteException e) {
                    h.d.b.b.b.l.d.g1("Failed to set AdListener.", e);
                }

                h.d.b.b.a.d adLoader;
                try {
                    adLoader = new h.d.b.b.a.d(activity, adLoaderBuilder.Z3());
                } catch (RemoteException e) {
                    h.d.b.b.b.l.d.c1("Failed to build AdLoader.", e);
                    adLoader = null;
                }

                // Load the request asynchronously.
                hn2 requestBuilder = new hn2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                in2 adRequest = new in2(requestBuilder);
                try {
                    adLoader.b.W0(ak2.a(adLoader.a, adRequest));
                } catch (RemoteException e) {
                    h.d.b.b.b.l.d.c1("Failed to load ad.", e);
                }
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad has loaded, show it
        activity.adsCardView.setVisibility(View.VISIBLE);
        // Views registered for an earlier load are released before the new layout is registered at
        // the end of this method.
        nativeAd.unregisterView();

        // Inflate the fb_native_ad_unit.xml file
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // attachToRoot is false so that params come from facebookNativeLayout, while the next line
        // adds the view explicitly.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
        // Clearing first leaves exactly one AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Inflate the views with the ad data
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }
}
