/*
 * Handles Facebook native ad events for the video screen. On a load it shows the ad card, inflates
 * an ad unit into the Facebook container, fills its texts and registers it for clicks. On an error
 * with no ad loaded, it shows the Google container and, if a network is connected or connecting,
 * requests a Google unified native ad instead. Its HideAdViewsListener hides both containers if
 * that request fails too. The other three events only log. All views it touches are fields shared
 * with the activity.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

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
        // An error that arrives after this ad has already loaded starts no fallback, so the
        // Facebook ad stays in place.
        if (!nativeAd.isAdLoaded()) {
            activity.googleNativeLayout.setVisibility(View.VISIBLE);
            boolean connectionStatus = false;
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo
            // returns null with no active network, which the null check treats as offline, so no
            // request is made.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                connectionStatus = true;
            }
            // Falls back to a Google native ad while a network is available
            if (connectionStatus) {
                Context context = activity;
                String adUnit = activity.getString(R.string.google_native_dailoge);
                AdLoader.Builder nativeAdLoader = new AdLoader.Builder(context, adUnit);
                // A successfully loaded unified ad is handed to NativeAppInstallListener, which
                // gets the activity to fill in the views.
                nativeAdLoader.forUnifiedNativeAd(new NativeAppInstallListener(activity));
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                // Video inside the Google ad starts with sound, not muted.
                videoOptionsBuilder.setStartMuted(false);
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
                nativeAdOptionsBuilder.setVideoOptions(videoOptions);
                NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
                nativeAdLoader.withNativeAdOptions(nativeAdOptions);
                HideAdViewsListener adListener = new HideAdViewsListener(activity);
                nativeAdLoader.withAdListener(adListener);
                AdLoader adLoader = nativeAdLoader.build();
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // Requests from the device registered under this id are served as test ads.
                adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequest adRequest = adRequestBuilder.build();
                adLoader.loadAd(adRequest);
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
        // The card is shown before it has content, so it takes its place as soon as the load event
        // arrives.
        activity.nativeAdCard.setVisibility(View.VISIBLE);
        // Any earlier registration of this ad is dropped before the new layout is registered
        // below.
        nativeAd.unregisterView();

        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // The view is inflated with attachToRoot false so it takes layout params from the
        // container without being attached; the next line adds it explicitly.
        LinearLayout nativeAdLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(nativeAdLayout);

        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
        // The container is cleared first and the options view goes in at index 0, so it holds just
        // this one options view.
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
        // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift. The text
        // is still set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to taps; the media and icon views are
        // passed separately to the registration below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

}
