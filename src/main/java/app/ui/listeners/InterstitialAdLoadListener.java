package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import h.d.b.b.a.c;
import h.d.b.b.a.l_2;

/**
 * q restarts loading through loadInterstitial. v switches to loading the Facebook interstitial
 * with the activity's listener.
 */
public class InterstitialAdLoadListener extends c {
    public final Play_Video_Activity activity;

    public InterstitialAdLoadListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        activity.loadInterstitial();
    }

    @Override
    public void D() {

    }

    @Override
    public void v(l_2 adError) {
        activity.facebookInterstitial.loadAd(activity.facebookInterstitial.buildLoadAdConfig().withAdListener(activity.facebookInterstitialListener).build());
    }

    @Override
    public void A() {

    }
}
