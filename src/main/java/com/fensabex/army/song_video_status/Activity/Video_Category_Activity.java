/*
 * Hosts four pages in a ViewPager2 (category, trending, downloads, favourites) under a title and
 * bottom icons, with a native banner ad loaded into the layout. Tapping an icon moves the pager
 * and marks that icon pressed. The search box sends a search request on each text change and puts
 * the results into a two-column grid. Back unwinds state in steps: visible results first, then an
 * open search box, then a page other than the first, and only then does it leave the activity.
 */
package com.fensabex.army.song_video_status.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fensabex.army.song_video_status.R;

import app.ui.listeners.AnimatedClickListener;
import app.ui.listeners.AnimatedViewClickListener;
import app.ui.listeners.CategoryPageChangeListener;
import app.ui.listeners.CategoryPlayVideoItemClickListener;
import app.ui.listeners.SearchTouchListener;
import app.ui.listeners.VideoNativeBannerAdListener;
import app.video.status.core.adapters.CategoryPagerAdapter;
import app.ui.adapter.VideoListAdapter;
import app.data.model.CategoryVideosResponse;
import app.data.remote.ApiClient;
import app.data.remote.CategoryApi;
import app.category.CategoryFragment;
import app.category.DownloadFragment;
import app.category.FavouriteFragment;
import app.category.TrendingFragment;
import app.data.local.AppConstants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Video_Category_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it points at the title view of whichever instance ran onCreate last.
     */
    public static TextView titleText;
    public EditText searchEditText;
    public RecyclerView searchRecyclerView;

    public NativeAdLayout bannerContainer;

    public AdView adView;
    public ViewPager2 viewPager;

    public Animation jumpAnimation;

    public ImageView homeIcon, downloadIcon, favIcon, settingIcon;

    /**
     * Traces: with results shown it hides them, clears and hides the box and shows the pager; with
     * no results, page 0 and the box hidden it uses default back; on page 2 with the box hidden it
     * jumps to page 0; with the box visible on any page it only hides the box.
     */
    @Override
    public void onBackPressed() {

        if (searchRecyclerView.getVisibility() == View.GONE) {
            if (viewPager.getCurrentItem() == 0) {
                if (searchEditText.getVisibility() != View.VISIBLE) {
                    super.onBackPressed();
                } else {
                    searchEditText.setVisibility(View.GONE);
                }
            } else if (searchEditText.getVisibility() != View.VISIBLE) {
                viewPager.setCurrentItem(0);
            } else {
                searchEditText.setVisibility(View.GONE);
            }
        } else {
            searchRecyclerView.setVisibility(View.GONE);
            // setText fires SearchListener, so clearing sends one more search with an empty query.
            searchEditText.setText("");
            searchEditText.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, getString(R.string.Google_App_ID));


        homeIcon = (ImageView) findViewById(R.id.imgHome);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);

        // The banner loads asynchronously, and its listener gets this activity and the ad.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Second_Native_Banner));
        VideoNativeBannerAdListener adListener = new VideoNativeBannerAdListener(this, nativeBannerAd);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

        favIcon = (ImageView) findViewById(R.id.imgFav);
        downloadIcon = (ImageView) findViewById(R.id.imgDown);
        settingIcon = (ImageView) findViewById(R.id.imgset);


        // The initial icon states mark the first page, matching the pager's start at item 0.
        homeIcon.setImageResource(R.drawable.categories_presed);
        favIcon.setImageResource(R.drawable.popular_unpresed);
        downloadIcon.setImageResource(R.drawable.download_unpresed);
        settingIcon.setImageResource(R.drawable.setting_unpresed);


        homeIcon.setOnClickListener(this);
        favIcon.setOnClickListener(this);
        downloadIcon.setOnClickListener(this);
        settingIcon.setOnClickListener(this);


        new ArrayList<>();


        searchRecyclerView = findViewById(R.id.recyclerview_search);
        // Two items per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        searchRecyclerView.setLayoutManager(mLayoutManager);
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());

        searchEditText = findViewById(R.id.etxt_search);

        ImageView side_menu = findViewById(R.id.ic_menu);
        side_menu.setOnClickListener(new AnimatedViewClickListener(this));
        viewPager = findViewById(R.id.viewpager);


        // This order fixes the page indexes used by onClick and onBackPressed: 0 category, 1
        // trending, 2 downloads, 3 favourites.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Only the category page receives the pager.
        fragmentList.add(new CategoryFragment(viewPager));
        fragmentList.add(new TrendingFragment());
        fragmentList.add(new DownloadFragment());
        fragmentList.add(new FavouriteFragment());

        CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(this, fragmentList);
        viewPager.setAdapter(categoryPagerAdapter);

        viewPager.registerOnPageChangeCallback(new CategoryPageChangeListener(this));

        titleText = findViewById(R.id.txt1);

        ImageView leftNav = findViewById(R.id.ic_back);
        leftNav.setOnClickListener(new AnimatedClickListener(this, leftNav));

        searchEditText.setOnTouchListener(new SearchTouchListener(this));

        // Added after the pager and grid are set up, since each text change uses searchEditText
        // and searchRecyclerView.
        searchEditText.addTextChangedListener(new SearchListener());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case sets the page and title and marks exactly one icon pressed; imgFav opens page
        // 1 (trending) and imgset opens page 3 (favourites). Any other id leaves everything
        // unchanged.
        switch (v.getId()) {
            case R.id.imgHome:
                viewPager.setCurrentItem(0);
                titleText.setText("Category");
                homeIcon.setImageResource(R.drawable.categories_presed);
                favIcon.setImageResource(R.drawable.popular_unpresed);
                downloadIcon.setImageResource(R.drawable.download_unpresed);
                settingIcon.setImageResource(R.drawable.setting_unpresed);
                break;

            case R.id.imgFav:
                viewPager.setCurrentItem(1);
                titleText.setText("Trending");
                homeIcon.setImageResource(R.drawable.categories_unpresed);
                favIcon.setImageResource(R.drawable.popular_presed);
                downloadIcon.setImageResource(R.drawable.download_unpresed);
                settingIcon.setImageResource(R.drawable.setting_unpresed);
                break;

            case R.id.imgDown:
                viewPager.setCurrentItem(2);
                titleText.setText("Downloads");
                homeIcon.setImageResource(R.drawable.categories_unpresed);
                favIcon.setImageResource(R.drawable.popular_unpresed);
                downloadIcon.setImageResource(R.drawable.download_presed);
                settingIcon.setImageResource(R.drawable.setting_unpresed);
                break;

            case R.id.imgset:
                viewPager.setCurrentItem(3);
                titleText.setText("Favourite");
                homeIcon.setImageResource(R.drawable.categories_unpresed);
                favIcon.setImageResource(R.drawable.popular_unpresed);
                downloadIcon.setImageResource(R.drawable.download_unpresed);
                settingIcon.setImageResource(R.drawable.setting_presed);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Search Method
    public void search(View view) {
        // Toggles only the box; results already shown keep their visibility.
        if (searchEditText.getVisibility() == View.GONE) {
            searchEditText.setVisibility(View.VISIBLE);
        } else {
            searchEditText.setVisibility(View.GONE);
        }
    }


    /**
     * Searches on every change of the search box's text, including programmatic ones.
     */
    public class SearchListener implements TextWatcher {
        public final Video_Category_Activity activity = Video_Category_Activity.this;

        /**
         * Reads the box's text rather than s; a new request is sent for each change and none is
         * cancelled, so the grid shows whichever response arrives last.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            s.toString();

            CategoryApi apiService = ApiClient.getClient().create(CategoryApi.class);

            // Passes the token string resource, the current query and AppConstants.defaultCount.
            Call<CategoryVideosResponse> categoryCall = apiService.searchVideos(
                    getResources().getString(R.string.token),
                    searchEditText.getText().toString(),
                    AppConstants.defaultCount);

            categoryCall.enqueue(new VideoCategoryActivityCallback());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        /**
         * Shows the search results, each tap opening the player.
         */
        public class VideoCategoryActivityCallback implements Callback<CategoryVideosResponse> {
            public final SearchListener searchListener = SearchListener.this;

            @Override
            public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {

                // A null body or a status other than 1 leaves the grid unchanged, so the previous
                // results stay.
                if (response.body() != null && response.body().getStatus() == 1) {

                    // Each successful search replaces the adapter; the item listener gets this
                    // callback and the whole response.
                    VideoListAdapter videoListAdapter = new VideoListAdapter(getApplicationContext(),
                            response.body().getData(), new CategoryPlayVideoItemClickListener(this, response));

                    searchRecyclerView.setAdapter(videoListAdapter);

                }
            }

            /**
             * Network failures are ignored, leaving the current grid as it is.
             */
            @Override
            public void onFailure(Call<CategoryVideosResponse> call, Throwable t) {
            }
        }
    }
}
