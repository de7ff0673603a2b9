/*
 * Switches the home screen's banner slot between an Audience Network native banner and an AdMob
 * banner. On load it hides the AdMob banner, shows the banner container and inflates the
 * nativebanner layout into it. It then binds the title, social context, sponsored label, icon and
 * call-to-action. On an error before any ad has loaded, it shows the AdMob banner instead, hides
 * the container and loads a plain ad request.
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
import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.fensabex.army.song_video_status.R;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class HomeNativeBannerAdListener implements NativeAdListener {
    public final Home_Activity activity;
    public final NativeBannerAd nativeBannerAd;

    public HomeNativeBannerAdListener(Home_Activity activity, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Handle ad loading errors
        if (!nativeBannerAd.isAdLoaded()) {
            // This is skipped once the native banner has loaded, so a later error does not replace
            // an ad already on screen. Here the two slots swap: AdMob becomes visible and the
            // native container is hidden.
            activity.adView.setVisibility(View.VISIBLE);

            activity.bannerContainer.setVisibility(View.GONE);

            // Create an AdRequest
            AdRequest.Builder builder1 = new AdRequest.Builder();
            AdRequest adRequest = builder1.build();

            // Load the AdMob Banner ad
            activity.adView.loadAd(adRequest);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Hide the fallback banner and show the native banner container
        activity.adView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);

        // Detaches the ad from previously registered views before binding it to the new layout
        // below.
        nativeBannerAd.unregisterView();

        // Add the Ad view to the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.nativebanner, activity.bannerContainer, false);
        activity.bannerContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built against the container and placed as the only child of
        // ad_choices_container, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.bannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when there is no call to action, so the title and
        // label positions stay fixed.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action take clicks; the icon view is passed as the ad's icon
        // rather than as a clickable view.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
