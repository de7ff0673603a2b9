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
import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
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
import java.util.List;

/**
 * Facebook native ad listener. On success it fills the Facebook layout. On failure it falls back
 * to a Google native ad.
 */
public class NativeAdLoadListener implements NativeAdListener {
    public final Play_Video_Activity activity;
    public final NativeAd nativeAd;

    public NativeAdLoadListener(Play_Video_Activity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Play_Video_Activity", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error after the ad has already loaded is ignored, so a shown ad is never replaced.
        if (!nativeAd.isAdLoaded()) {
            // The Google container is made visible before the network check, so it shows even when
            // offline.
            activity.googleNativeLayout.setVisibility(View.VISIBLE);
            boolean connectionStatus = false;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no network. A connection that is
            // still connecting counts as online.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                connectionStatus = true;
            }
            // Falls back to a Google native ad while a network is available
            if (connectionStatus) {
                Context context = activity;
                String adUnit = activity.getString(R.string.google_native_dailoge);
                h.d.b.a.l1.e.i(context, "context cannot be null");
                xk2 adHelper = xk2.j;
                nk2 adManager = adHelper.b;
                ya adSettings = new ya();

                // Dereferencing adManager makes a null fail here, before the loader is built.
                adManager.getClass();
                ll2 nativeAdLoader = new sk2(adManager, context, adUnit, adSettings).b(context, false);
                // Each setup call catches its own RemoteException and logs it, and the steps after
                // it still run.
                try {
                    nativeAdLoader.a5(new p5(new NativeAppInstallListener(activity)));
                } catch (RemoteException e) {
                    h.d.b.b.b.l.d.g1("Failed to add google native ad listener", e);
                }
                h.d.b.b.a.s.a videoOptionsBuilder = new h.d.b.b.a.s.a();
                videoOptionsBuilder.a = false;
                h.d.b.b.a.s videoOptions = videoOptionsBuilder.a();
                h.d.b.b.a.u.d.a nativeAdOptionsBuilder = new h.d.b.b.a.u.d.a();
                nativeAdOptionsBuilder.e = videoOptions;
                h.d.b.b.a.u.d nativeAdOptions = nativeAdOptionsBuilder.a();
                try {
                    nativeAdLoader.m3(new x2(nativeAdOptions));
                } catch (RemoteException e2) {
                    h.d.b.b.b.l.d.g1("Failed to specify native ad options", e2);
                }
                // If the Google ad fails to load, this listener hides both the Google container
                // and the ad card.
                HideAdViewsListener adListener = new HideAdViewsListener(activity);
                try {
                    nativeAdLoader.v0(new tj2(adListener));
                } catch (RemoteException e3) {
                    h.d.b.b.b.l.d.g1("Failed to set AdListener.", e3);
                }
                h.d.b.b.a.d adLoader = null;
                try {
                    adLoader = new h.d.b.b.a.d(activity, nativeAdLoader.Z3());
                } catch (RemoteException e4) {
                    h.d.b.b.b.l.d.c1("Failed to build AdLoader.", e4);
                }
                hn2 adRequestBuilder = new hn2();
                adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                in2 adRequest = new in2(adRequestBuilder);
                try {
                    adLoader.b.W0(ak2.a(adLoader.a, adRequest));
                } catch (RemoteException e5) {
                    h.d.b.b.b.l.d.c1("Failed to load ad.", e5);
                }
            }
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Play_Video_Activity", "Native ad impression logged!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Play_Video_Activity", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdCard.setVisibility(View.VISIBLE);
        // Clears any earlier view registration before the new layout is registered below.
        nativeAd.unregisterView();

        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // The layout is inflated without attaching it, then added explicitly, so its layout params
        // come from facebookNativeLayout.
        LinearLayout nativeAdLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(nativeAdLayout);

        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
        // After the clear, the options view is the only child of the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action take clicks. The media and the icon are passed to
        // registration separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

}
