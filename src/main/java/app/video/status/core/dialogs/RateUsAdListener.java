/*
 * Handles the Facebook native ad of the rate-us/exit dialog and writes into the view fields kept
 * on the shared RateUsHelper. When the ad loads, it shows the card and the Facebook container,
 * inflates an ad unit into that container and registers the unit for interaction. On an error,
 * unless the ad has already loaded, it hides the Google container and the card. Media, click and
 * impression events are ignored.
 */
package app.video.status.core.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.fensabex.army.song_video_status.R;

import java.util.Collections;

/**
 * Native ad of the rate-us/exit dialog: a loaded ad fills the dialog's Facebook layout, a failed
 * one hides the dialog's ad card.
 */
public class RateUsAdListener implements NativeAdListener {
    public final RateUsHelper helper;
    /**
     * The ad this listener belongs to; onError asks it whether it has loaded.
     */
    public final NativeAd nativeAd;

    public RateUsAdListener(RateUsHelper helper, NativeAd nativeAd) {
        this.helper = helper;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error hides the ad views only when no ad content is loaded, so an ad that is already
        // shown stays visible.
        if (!nativeAd.isAdLoaded()) {
            helper.googleNativeLayout.setVisibility(View.GONE);
            helper.adsCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        helper.adsCardView.setVisibility(View.VISIBLE);
        helper.facebookNativeLayout.setVisibility(View.VISIBLE);
        // The unit is inflated with attachToRoot false, so it takes its layout params from the
        // Facebook container, and the next line adds it explicitly; every load adds one more unit
        // to that container.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(helper.activity)
                .inflate(R.layout.fb_native_ad_unit, helper.facebookNativeLayout, false);
        helper.facebookNativeLayout.addView(adView);
        TextView title = adView.findViewById(R.id.native_ad_title);
        // The title shows the advertiser name, and it is the only view passed as clickable below.
        title.setText(nativeAd.getAdvertiserName());
        MediaView media = adView.findViewById(R.id.native_ad_media);
        MediaView icon = adView.findViewById(R.id.native_ad_icon);
        // Registers the whole unit together with its media and icon views; the clickable list
        // holds just the title.
        nativeAd.registerViewForInteraction(adView, media, icon, Collections.<View>singletonList(title));
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
