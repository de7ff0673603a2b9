/*
 * Shows the videos the database marks as liked in a two-column grid and keeps an interstitial ad
 * loaded for the play path. onCreateView makes the database helper, progress dialog, jump
 * animation and preferences, then fills the grid with ItemSlideInListener. onStart reloads the
 * list and swaps in an adapter with ItemSlideOutListener. onResume requests a Google ad; on
 * failure the Facebook ad is loaded, a Facebook error requests Google again, and
 * showInterstitialIfReady shows whichever ad is ready.
 */
package app.category;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FavouriteAdapter;
import app.data.local.VideoDatabaseHelper;
import app.model.LikedVideo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.fensabex.army.song_video_status.R;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list, and the play listeners read items from it by position.
     */
    public ArrayList<LikedVideo> favourites;
    public VideoDatabaseHelper dataStore;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public ProgressDialog progressDialog;
    public Animation jumpAnimation;
    public View rootView;
    /**
     * Set only in onCreateView, so it is null until the view exists; PlayVideoAnimationListener
     * keeps its tap counter here.
     */
    public SharedPreferences preferences;


    public FavouriteFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        recyclerView = rootView.findViewById(R.id.recyclerview_favourite);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Empties the list the current adapter still holds; a fresh list read from the database
        // replaces it a few lines below.
        if (favourites != null) {
            favourites.clear();
        }

        jumpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.jump);
        googleInterstitial = createGoogleInterstitial();
        interstitialAd = createFacebookInterstitial();
        // Read again on every start so the grid shows the database's current liked set.
        favourites = dataStore.getLikedVideos();
        FavouriteAdapter adapter = new FavouriteAdapter(getActivity(),
            favourites, new ItemSlideOutListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStart has already built googleInterstitial when this runs, so the load goes to a live
        // object.
        requestInterstitialAd();
    }

    public final void requestInterstitialAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        googleInterstitial.loadAd(adRequest);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // Created here rather than in onCreate, so the helper, dialog and preferences exist only
        // once the view does.
        dataStore = new VideoDatabaseHelper(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");

        recyclerView = rootView.findViewById(R.id.recyclerview_favourite);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        if (favourites != null) {
            favourites.clear();
        }

        jumpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.jump);
        googleInterstitial = createGoogleInterstitial();
        interstitialAd = createFacebookInterstitial();
        preferences = getActivity().getPreferences(0);
        favourites = dataStore.getLikedVideos();
        FavouriteAdapter adapter = new FavouriteAdapter(getActivity(),
            favourites, new ItemSlideInListener(this));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    public final InterstitialAd createFacebookInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(getActivity(),
            getString(R.string.Fb_Second_interstitialAd));
        // Stored but not attached here; the Google failure callback passes it in the Facebook load
        // config.
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error starts a new Google request, so failures pass back and forth
                // between the two networks until one loads.
                requestInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        return interstitialAd;
    }

    public final com.google.android.gms.ads.InterstitialAd createGoogleInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitialAd2 =
            new com.google.android.gms.ads.InterstitialAd(getActivity());
        // Uses a different Google ad unit resource from the one DownloadFragment uses.
        interstitialAd2.setAdUnitId(getString(R.string.Google_Interstitial_Favurite));
        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorInfo) {
                // Relies on createFacebookInterstitial having set both interstitialAd and
                // interstitialAdListener. onCreateView and onStart build Google first and Facebook
                // second, and this callback fires only after a later load request.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {

                // Requests the next Google ad once the shown one closes.
                requestInterstitialAd();
            }
        });
        return interstitialAd2;
    }

    /**
     * Static helper that takes the fragment as an argument. The Google ad is shown when it is
     * loaded; otherwise the Facebook ad is shown if it is loaded; otherwise nothing is shown.
     */
    public static void showInterstitialIfReady(FavouriteFragment favouriteFragment) {
        if (favouriteFragment.googleInterstitial != null
            && favouriteFragment.googleInterstitial.isLoaded()) {
            favouriteFragment.googleInterstitial.show();
        } else if (favouriteFragment.interstitialAd != null && favouriteFragment.interstitialAd.isAdLoaded()) {
            favouriteFragment.interstitialAd.show();
        }

    }


}
