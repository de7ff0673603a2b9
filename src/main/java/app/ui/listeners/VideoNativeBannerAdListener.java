/*
 * Switches the video category screen's banner slot between an Audience Network native banner and
 * an AdMob banner. A successful load hides the AdMob banner, shows the container, inflates
 * nativebanner into it, and binds the ad's text, icon, AdChoices view and call-to-action. An error
 * that arrives while no native banner has loaded shows the AdMob banner, hides the container and
 * loads the banner with a default request.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;
import com.fensabex.army.song_video_status.R;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Handles native banner ads for the Video_Category_Activity.
 */
public class VideoNativeBannerAdListener implements NativeAdListener {
    public final Video_Category_Activity activity;
    /**
     * The ad object's load state decides in onError whether to fall back, and its assets fill the
     * inflated views in onAdLoaded.
     */
    public final NativeBannerAd nativeBannerAd;

    public VideoNativeBannerAdListener(Video_Category_Activity activity, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Hide the fallback banner and show the container for the native banner
        activity.adView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);

        // Unregister the ad view to clean up previous inflated layouts
        nativeBannerAd.unregisterView();

        // Inflate the native banner layout
        LinearLayout nativeBannerView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.nativebanner, activity.bannerContainer, false);
        // Inflated with the container as parent but not attached, so it gets the container's
        // layout params before this explicit add.
        activity.bannerContainer.addView(nativeBannerView);

        // Add ad choices container
        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.bannerContainer);
        // Emptying the container first leaves the AdOptionsView as its single child at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Bind views with ad data
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        // Set ad data values
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE instead of GONE reserves the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to the whole banner view, with the icon shown in the MediaView and only the
        // title and button passed as clickable.
        nativeBannerAd.registerViewForInteraction(nativeBannerView, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error after the native banner has loaded is ignored, so a shown ad is never swapped
        // out.
        if (!nativeBannerAd.isAdLoaded()) {
            // Show a default AdMob banner ad if Facebook ad fails
            activity.adView.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);

            // Load AdMob ad
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            activity.adView.loadAd(adRequest);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
