/*
 * Shows a two-column grid of videos for one language category, with nine language tiles that
 * switch it. onCreateView loads the tap animation, the progress dialog and both interstitials,
 * fetches category 4 and records it in AppConstants.emptyValue, then gives every tile a click
 * listener. Tile animation listeners such as EnglishAnimationListener later call loadCategory with
 * their own id. loadCategory enqueues a Retrofit request, and its CategoryCallback fills the grid
 * with an adapter whose taps go to CategoryLoadAction. The Google interstitial is requested in
 * onResume and after each close, a failed Google load starts a Facebook load, and showInterstitial
 * prefers Google.
 */
package app.category;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.fensabex.army.song_video_status.R;
import com.google.android.gms.ads.AdRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.local.AppConstants;
import app.data.local.VideoDatabaseHelper;
import app.data.remote.ApiClient;
import app.data.remote.CategoryApi;
import app.data.model.VideoListResponse;
import app.ui.adapter.VideoListAdapter;

public class CategoryFragment extends Fragment {

    /**
     * Click listeners such as HindiClickListener start this one instance and then set their own
     * listener on it, so the listener of the latest tap receives the end.
     */
    public Animation clickAnimation;
    public ImageView englishIcon, hindiIcon, punjabiIcon, gujaratiIcon;
    public ImageView kannadaIcon, marathiIcon, malayalamIcon, teluguIcon,bhojpuriIcon;
    /**
     * Created in onCreateView; the delayed tasks started from CategoryLoadAction dismiss it after
     * they start the player.
     */
    public ProgressDialog progressDialog;
    /**
     * Both ad fields stay null until onCreateView, which is why showInterstitial checks them for
     * null.
     */
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    /**
     * CategoryLoadAction keeps its tap counter in these preferences.
     */
    public SharedPreferences sharedPref;
    /**
     * Replaced by a new adapter on each successful category response.
     */
    public VideoListAdapter categoryAdapter;

    /**
     * The system re-creates the fragment (rotation, process restore) through this constructor.
     */
    public CategoryFragment() {
    }

    public CategoryFragment(ViewPager2 viewPager2) {
    }

    // creates the fragment view
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_category_home, container, false);
        // Uses the activity as its context, so it needs the fragment to be attached.
        clickAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.jump);
        progressDialog = new ProgressDialog(getActivity());
        new VideoDatabaseHelper(getActivity());
        progressDialog.setMessage("Show Ads...");

        // This ad is loaded only from InterstitialAdCallback.onAdFailedToLoad, which also reads
        // interstitialListener, so both must exist before that callback is attached.
        interstitialAd = new InterstitialAd(getActivity(), getString(R.string.Fb_Second_interstitialAd));
        interstitialListener = new InterstitialListener(this);


        // create the InterstitialAd and set the adUnitId.
        googleInterstitial = new com.google.android.gms.ads.InterstitialAd(getActivity());
        googleInterstitial.setAdUnitId(getString(R.string.Google_Interstitial_category));
        // The listener is attached before any load, so the first request from onResume already
        // reports its close and its failure to InterstitialAdCallback.
        googleInterstitial.setAdListener(new InterstitialAdCallback(this));


        // Kept as fields so tile animation listeners can switch each icon between its plain and
        // its selected drawable.
        englishIcon = view.findViewById(R.id.english_I);
        hindiIcon = view.findViewById(R.id.hindi_I);
        punjabiIcon = view.findViewById(R.id.punjabi_I);
        gujaratiIcon = view.findViewById(R.id.gujarati_I);
        kannadaIcon = view.findViewById(R.id.kannada_I);
        marathiIcon = view.findViewById(R.id.marathi_I);
        malayalamIcon = view.findViewById(R.id.maliyalam_I);
        teluguIcon = view.findViewById(R.id.telugu_I);
        bhojpuriIcon = view.findViewById(R.id.bhojpuri_I);

        // Category 4 is the starting selection. emptyValue is a static field of AppConstants, so
        // the id written here is what tile animation listeners compare against before they reload.
        loadCategory(view, String.valueOf(4));
        AppConstants.emptyValue = String.valueOf(4);

        RelativeLayout adsLayoutNative = view.findViewById(R.id.ads_native);
        NativeAdLayout facebookNativeLinear = view.findViewById(R.id.facebook_native_lay1);


        // Every tile listener gets the tile to animate and the root view, which loadCategory later
        // searches for the grid and the progress bar.
        RelativeLayout loutHindi = view.findViewById(R.id.lout_hindi);
        loutHindi.setOnClickListener(new HindiClickListener(this,loutHindi,view));

        RelativeLayout loutPunjabi = view.findViewById(R.id.lout_punjabi);
        loutPunjabi.setOnClickListener(new PunjabiClickListener(this,loutPunjabi,view));

        RelativeLayout loutEnglish = view.findViewById(R.id.lout_english);
        loutEnglish.setOnClickListener(new EnglishClickListener(this,loutEnglish,view));

        RelativeLayout loutGujarati = view.findViewById(R.id.lout_gujarati);
        loutGujarati.setOnClickListener(new GujaratiClickListener(this,loutGujarati,view));

        RelativeLayout loutmarathi = view.findViewById(R.id.lout_marathi);
        loutmarathi.setOnClickListener(new MarathiClickListener(this,loutmarathi,view));

        RelativeLayout loutmaliyalam = view.findViewById(R.id.lout_maliyalam);
        loutmaliyalam.setOnClickListener(new MalayalamClickListener(this,loutmaliyalam,view));

        RelativeLayout loutTelugu = view.findViewById(R.id.lout_telugu);
        loutTelugu.setOnClickListener(new TeluguClickListener(this,loutTelugu,view));


        RelativeLayout loutkannada = view.findViewById(R.id.lout_kannada);
        loutkannada.setOnClickListener(new KannadaClickListener(this,loutkannada,view));

        RelativeLayout loutBhojpuri = view.findViewById(R.id.lout_bhojpuri);
        loutBhojpuri.setOnClickListener(new BhojpuriClickListener(this,loutBhojpuri,view));

        return view;
    }

    // shows the Google interstitial if loaded, otherwise the Facebook one
    public static void showInterstitial(CategoryFragment fragment) {
        com.google.android.gms.ads.InterstitialAd googleAd = fragment.googleInterstitial;
        // isLoaded stays false until a request has finished, so a tap before any ad is ready shows
        // nothing and the caller carries on.
        if (googleAd != null && googleAd.isLoaded()) {
            fragment.googleInterstitial.show();
        } else {
            // Facebook is tried only when the Google ad is missing or not loaded, and its load is
            // started only after a Google failure.
            InterstitialAd facebookAd = fragment.interstitialAd;
            if (facebookAd != null && facebookAd.isAdLoaded()) {
                fragment.interstitialAd.show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request is made on every call here, besides the reload from
        // InterstitialAdCallback.onAdClosed.
        loadInterstitialAd();
    }

    /**
     * Reads googleInterstitial, which is null until onCreateView assigns it.
     */
    public final void loadInterstitialAd() {

        // Every call builds a fresh request.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest request = requestBuilder.build();

        googleInterstitial.loadAd(request);

    }


    public final void loadCategory(final View view, final String str) {

        // Read again on every call from the activity's private preferences.
        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Keeps the grid from sending nested scroll events to an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        final ProgressBar progressBar = view.findViewById(R.id.progress);
        // Only a success response hides it; the failure and bad-status paths leave it showing.
        progressBar.setVisibility(View.VISIBLE);
        String token = getString(R.string.token);

        //call function of retrofit for load categories
        CategoryApi api = ApiClient.getClient().create(CategoryApi.class);
        // str is the category id, for example "4". The token comes from a string resource, and the
        // page size comes from AppConstants.defaultCount.
        Call<VideoListResponse> call = api.getCategories(token, str, AppConstants.defaultCount);
        // Asynchronous: loadCategory returns at once. Retrofit on Android delivers the callback on
        // the main thread, so it may touch views. Each call binds a new callback to this view's
        // grid.
        call.enqueue(new CategoryCallback(progressBar, recyclerView));
    }

    /**
     * A non-static inner class, so it can reach the fragment's fields. The delayed tasks reach the
     * fragment through getFragment.
     */
    public class CategoryCallback implements Callback<VideoListResponse> {

        private final ProgressBar progressBar;
        private final RecyclerView recyclerView;

        CategoryCallback(ProgressBar progressBar, RecyclerView recyclerView) {
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
        }

        CategoryFragment getFragment() {
            return CategoryFragment.this;
        }

        @Override
        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {

            // Needs both a non-null body and status 1. For example, status 0 shows the toast and
            // keeps the adapter already in place.
            if (null != response.body() && response.body().getStatus() == 1) {
                //if response is successful
                //remove progress bar visibility
                progressBar.setVisibility(View.GONE);

                //pass the list to the adapter and attach it to the recyclerview
                categoryAdapter = new VideoListAdapter(getActivity(), response.body().getData(), new CategoryLoadAction(this, response));
                // The adapter's CategoryLoadAction holds this response, so a tapped position
                // indexes the same list the grid shows.
                recyclerView.setAdapter(categoryAdapter);
            }else {
                Toast.makeText(getContext(),"No Data Found",Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * A failure shows the same toast; the progress bar stays visible.
         */
        @Override
        public void onFailure(Call<VideoListResponse> call, Throwable t) {
            // The view's context stays set after the fragment has left its screen.
            Toast.makeText(progressBar.getContext(),"No Data Found",Toast.LENGTH_SHORT).show();
        }
    }

}
