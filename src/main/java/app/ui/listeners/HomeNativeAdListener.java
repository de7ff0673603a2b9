/*
 * Drives the home screen's native ad slot from Audience Network callbacks. When the native ad
 * loads, it inflates fb_native_ad_unit into the activity's Facebook layout, binds the ad's text,
 * AdChoices icon and media, and registers the title and call-to-action for clicks. When loading
 * fails before any ad has loaded, it shows the Google native layout. If a network is available, it
 * then requests an AdMob native ad whose results go to HomeLoaderListener and whose failures go to
 * HomeAdFailureListener, which hides the slot again.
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
import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.fensabex.army.song_video_status.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.ArrayList;

public class HomeNativeAdListener implements NativeAdListener {
    /**
     * The activity owns the layouts this listener toggles and fills. The native ad is read for its
     * load state and its assets in the callbacks.
     */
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
            // This branch runs only if no ad has loaded yet, so an error after a successful load
            // leaves the shown ad alone. The Google layout is made visible before the connectivity
            // check, so it stays visible even when offline.
            activity.googleNativeLayout.setVisibility(View.VISIBLE);
            // Load Google native ad when Facebook ad is not loaded
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, which counts as offline and
            // skips the fallback request.
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

            if (isConnected) {
                String adUnitId = activity.getString(R.string.google_native_home);
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adUnitId);

                // Listener for loaded native ads
                HomeLoaderListener loaderListener = new HomeLoaderListener(activity);
                adLoaderBuilder.forUnifiedNativeAd(loaderListener);

                // Native ad options
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.setStartMuted(false);
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.setVideoOptions(videoOptions);
                NativeAdOptions adOptions = adOptionsBuilder.build();
                adLoaderBuilder.withNativeAdOptions(adOptions);

                // General listener for failed loads.
                HomeAdFailureListener failureListener = new HomeAdFailureListener(activity);
                adLoaderBuilder.withAdListener(failureListener);

                AdLoader adLoader = adLoaderBuilder.build();

                // Load the request asynchronously.
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequest adRequest = requestBuilder.build();
                // loadAd returns immediately, and results arrive later through the two listeners
                // registered on the builder.
                adLoader.loadAd(adRequest);
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad has loaded, show it
        activity.adsCardView.setVisibility(View.VISIBLE);
        // Unregistering first detaches the ad from any views it was bound to earlier, before it is
        // registered again on the newly inflated layout.
        nativeAd.unregisterView();

        // Inflate the fb_native_ad_unit.xml file
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // Inflating with the parent but with attachToRoot false gives the view the container's
        // layout params; the view is then added explicitly on the next line.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
        // Clearing the container first makes the AdOptionsView its only child, inserted at index
        // 0.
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action are clickable; the media and icon views are passed
        // separately to the registration call.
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
