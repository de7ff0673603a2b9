/*
 * Lists downloaded videos from VideoDatabaseHelper in a two-column grid and keeps an interstitial
 * ad loaded for the moment a video opens. onCreate makes the context, progress dialog and database
 * helper that the later callbacks use. onCreateView builds the grid with
 * DownloadItemClickListener, then onStart rebuilds it with VideoItemClickListener, so the second
 * listener handles taps once the screen has started. onResume asks Google for an ad; a Google
 * failure loads the Facebook ad instead, a Facebook error asks Google again, and
 * showInterstitialAd shows whichever one is loaded.
 */
package app.category;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DownloadAdapter;
import app.data.local.VideoDatabaseHelper;
import app.model.DownloadedVideo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.fensabex.army.song_video_status.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends Fragment {
    /**
     * The adapter receives this same list, and click listeners index it by adapter position, so it
     * has to match what the grid shows.
     */
    public List<DownloadedVideo> videos;
    public VideoDatabaseHelper dataStore;
    public InterstitialAd interstitialAd;
    /**
     * Kept as a field because the Google failure callback attaches it when it loads the Facebook
     * ad; createFacebookInterstitial only builds it.
     */
    public InterstitialAdListener interstitialAdListener;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public SharedPreferences preferences;
    public Context context;
    public ProgressDialog progressDialog;
    public View rootView;

    public DownloadFragment() {
    }

    @Override
    public void onStart() {

        super.onStart();
        RecyclerView recyclerView = rootView.findViewById(R.id.download);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        interstitialAd = createFacebookInterstitial();
        googleInterstitial = createGoogleInterstitial();
        // Mode 0 is MODE_PRIVATE, so these are preferences private to the app and scoped to the
        // hosting activity; the click listener keeps its tap counter here.
        preferences = getActivity().getPreferences(0);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Read again on every start so the grid matches the database, and the new adapter replaces
        // the one set in onCreateView.
        videos = dataStore.getDownloadedVideos();
        recyclerView.setAdapter(new DownloadAdapter(context, (ArrayList<DownloadedVideo>) videos, dataStore,
            new VideoItemClickListener(this)));

    }

    @Override
    public void onResume() {
        super.onResume();

        // onStart has already built googleInterstitial by the time this runs, so the request
        // refills the ad each time the screen comes back.
        requestInterstitialAd();

    }

    public final void requestInterstitialAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        googleInterstitial.loadAd(adRequest);

    }


    public final void showInterstitialAd() {
        // Google takes priority. The Facebook ad is shown only when no Google ad is loaded, and
        // when neither is loaded nothing is shown.
        if (googleInterstitial != null && googleInterstitial.isLoaded()) {
            googleInterstitial.show();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are created before onCreateView runs, because the view setup reads dataStore and
        // the click paths use the dialog.
        context = getActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
        dataStore = new VideoDatabaseHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.download);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        interstitialAd = createFacebookInterstitial();
        googleInterstitial = createGoogleInterstitial();
        preferences = getActivity().getPreferences(0);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        videos = dataStore.getDownloadedVideos();
        recyclerView.setAdapter(new DownloadAdapter(context, (ArrayList<DownloadedVideo>) videos, dataStore,
            new DownloadItemClickListener(this)));
        return rootView;
    }

    public final InterstitialAd createFacebookInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(getActivity(),
            getString(R.string.Fb_Second_interstitialAd));
        // The listener is stored but not attached to the ad here; it takes effect only through the
        // load config built in the Google failure callback.
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error falls back to a fresh Google request, so failures pass back and
                // forth between the two networks until one loads.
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
        interstitialAd2.setAdUnitId(getString(R.string.Google_Interstitial_Tranding));
        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorInfo) {
                // Uses the fragment's current interstitialAd and interstitialAdListener fields.
                // Both are set in onCreateView and onStart before any load request can trigger
                // this callback.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {

                // Preloads the next Google ad as soon as the shown one closes.
                requestInterstitialAd();
            }
        });
        return interstitialAd2;
    }


}
