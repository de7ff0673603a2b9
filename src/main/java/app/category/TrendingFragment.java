package app.category;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.song_video_status.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.data.local.AppConstants;
import app.data.model.VideoListResponse;
import app.data.remote.ApiClient;
import app.data.remote.CategoryApi;
import app.ui.adapter.VideoListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Grid of category videos from the API. Two interstitial sources are kept: adMobInterstitial is
 * tried first and interstitialAd is the fallback.
 */
public class TrendingFragment extends Fragment {
  public ProgressBar progressBar;
  public RecyclerView recyclerView;

  public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
  public ProgressDialog progressDialog;


  public SharedPreferences preferences;

  public InterstitialAd interstitialAd;
  public InterstitialAdListener interstitialAdListener;

  public TrendingFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_fourth, container, false);
    MobileAds.initialize(getActivity(), getActivity().getString(R.string.Google_App_ID));


    progressBar = view.findViewById(R.id.progress_video);
    recyclerView = view.findViewById(R.id.recyclerview_trending);
    // Two columns per row.
    GridLayoutManager layoutParams = new GridLayoutManager(getActivity(), 2);
    recyclerView.setLayoutManager(layoutParams);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // With nested scrolling off, an enclosing scroll container drives the list's scrolling.
    recyclerView.setNestedScrollingEnabled(false);

    // The play runnables dismiss this dialog after starting the player.
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setMessage("Show Ads...");

    // Activity-scoped preferences. ResponseDataCallback reads and advances its click count here.
    preferences = getActivity().getPreferences(Context.MODE_PRIVATE);

    interstitialAd = new InterstitialAd(getActivity(),
        getString(R.string.Fb_Second_interstitialAd));
    // Each ad source's listener requests the other source on error, so loading keeps going until
    // one of them loads.
    interstitialAdListener = new InterstitialAdCallback2(this);


    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(getActivity());
    adMobInterstitial.setAdUnitId(getString(R.string.Google_Interstitial_Poupular));
    adMobInterstitial.setAdListener( new AdMobInterstitialListener( this));

    // defaultCount is the String "15", sent with the token.
    final Call<VideoListResponse> call = ApiClient.getClient().create(CategoryApi.class)
        .getCategories(getString(R.string.token), AppConstants.defaultCount);
    call.enqueue(new Callback<VideoListResponse>() {

      @Override
      public void onResponse(@NonNull Call<VideoListResponse> call,
          @NonNull Response<VideoListResponse> response) {
        // Only a body with status 1 fills the grid. Any other answer shows a toast and leaves the
        // progress bar visible.
        if (response.body() != null && response.body().getStatus() == 1) {

          progressBar.setVisibility(View.GONE);
          final VideoListAdapter adapter =
              new VideoListAdapter(TrendingFragment.this.getActivity(), response.body().getData(),
                  new ResponseDataCallback(TrendingFragment.this, response));
          recyclerView.setAdapter(adapter);
        } else {
          Toast.makeText(TrendingFragment.this.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
      }

      // On failure the progress bar stays visible and the same toast shows.
      @Override public void onFailure(@NonNull Call<VideoListResponse> call, @NonNull Throwable t) {
        // The view's context stays set after the fragment has left its screen.
        Toast.makeText(progressBar.getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
      }
    });
    return view;
  }



  /**
   * Shows at most one ad. adMobInterstitial is shown when it has loaded, otherwise
   * interstitialAd only if loaded; if neither is ready, nothing is shown.
   */
  public static void showInterstitialAd(TrendingFragment fragment) {
    if (fragment.adMobInterstitial != null && fragment.adMobInterstitial.isLoaded()) {
      fragment.adMobInterstitial.show();
    } else {
      if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded()) {
        fragment.interstitialAd.show();
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Each onResume() call issues a fresh adMobInterstitial request.
    loadAdMobInterstitial();
  }

  /**
   * Builds a request with one fixed test device id, then loads it into adMobInterstitial. Both ad listeners also call this.
   */
  public final void loadAdMobInterstitial() {
    com.google.android.gms.ads.InterstitialAd interstitialAd = adMobInterstitial;
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
    AdRequest adRequest = adRequestBuilder.build();
    interstitialAd.loadAd(adRequest);
  }



}
