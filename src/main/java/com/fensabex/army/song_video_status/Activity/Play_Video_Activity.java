/*
 * Plays one video passed in through the launching Intent, surrounds it with banner, interstitial
 * and native ads, and lets the user like, download or share it. onCreate copies the intent extras
 * into fields, wires the button listeners, starts a Facebook banner with a Google banner as its
 * fallback, builds the player through setupPlayer and requests a related-video list whose handler
 * fills a two-column grid. shareVideo either hands an already downloaded file to another app
 * through a FileProvider URI, or first downloads it into the "Video Status" folder and records it
 * in VideoDatabaseHelper. Playback position survives recreation through onSaveInstanceState and
 * onRestoreInstanceState, and onStart requests a new Google interstitial each time the screen
 * becomes visible.
 */
package com.fensabex.army.song_video_status.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fensabex.army.song_video_status.R;
import com.fensabex.army.song_video_status.exoplayer.ui.ExoVideoView;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import app.status.video.core.listener.BackButtonClickListener;
import app.ui.listeners.InterstitialAdErrorListener;
import app.ui.listeners.InterstitialAdLoadListener;
import app.ui.listeners.NativeAdLoadListener;
import app.ui.listeners.SongResponseCallback;
import app.ui.listeners.PlayVideoRunnable;
import app.ui.listeners.DownloadButtonClickListener;
import app.ui.listeners.InstagramButtonClickListener;
import app.ui.listeners.ShareButtonClickListener;
import app.ui.listeners.FacebookButtonClickListener;
import app.status.video.core.listener.WhatsappButtonClickListener;
import app.ui.listeners.LikeButtonClickListener;
import app.ui.adapter.VideoListAdapter;
import app.data.model.VideoListResponse;
import app.data.remote.ApiClient;
import app.data.remote.CategoryApi;
import app.status.video.core.player.adapter.VideoQualityAdapter;
import app.status.video.core.player.source.VideoSource;
import app.status.video.core.player.source.QualityItem;
import app.status.video.core.player.source.MediaSourceFactory;
import app.status.video.core.player.source.PlayerEventListener;
import app.status.video.core.player.source.item.VideoItem;
import app.player.VideoViewCallback;
import app.player.VideoItemSelector;
import app.player.HideControlsClickListener;
import app.player.VideoPlayerController;
import app.data.local.VideoDatabaseHelper;
import app.data.local.ConstantsInt;
import app.data.local.AppConstants;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Play_Video_Activity extends AppCompatActivity {

    /**
     * Name of the preference file opened in onCreate, where the FIRST_RUN flag is read with a
     * default of false.
     */
    private static final String PREFS_NAME = "PREFS_NAME";

    /**
     * Keeps like and download state keyed by videoId; shareVideo chooses between sharing and
     * downloading by asking it whether this video was already downloaded.
     */
    public VideoDatabaseHelper downloadHelper;
    public int backPressCount = 0;
    public ImageView shareButton, likeButton, downloadButton, headerView, whatsappButton,  facebookButton, instagramButton, headerIcon, backButton;
    /**
     * Filled from intent extras in onCreate; a missing extra leaves the field null, and videoId
     * also forms the saved file name and the database key.
     */
    public String downloadUrl, likedStatus, videoTitle, thumbUrl, videoId, videoUrl, viewCount, videoTag;
    public ImageView notNowButton, rateButton;
    /**
     * Static, so it holds the title view of the most recently created instance of this activity
     * and outlives that instance.
     */
    public static TextView videoTitleView;
    public Animation jumpAnimation;
    public SharedPreferences preferences;
    public SharedPreferences sharedPrefs;
    /**
     * Set by setupPlayer; holds the playback uri and the list of quality entries shown in the
     * selector.
     */
    public VideoSource mediaSource;
    public ExoVideoView videoView;
    /**
     * Playback position in milliseconds, written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    public int seekPosition;
    /**
     * Taken from the "video" extra, 0 when the extra is absent.
     */
    public int videoIndex;

    public GridLayoutManager gridLayoutManager;
    public RecyclerView recycleView;

    /**
     * Created by onCreateDialog only when dialog id 0 is requested.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Shown by runAfterDelay just before the delayed PlayVideoRunnable is posted.
     */
    public ProgressDialog waitDialog;
    /**
     * Captured when the screen turns landscape, so that turning back to portrait can restore the
     * original size and margins; it stays null until the first landscape change.
     */
    public RelativeLayout.LayoutParams portraitLayoutParams;
    public AdView googleBannerView;
    public LinearLayout bannerContainer;
    public com.facebook.ads.AdView facebookBannerView;
    /**
     * Created in onCreate, loaded in loadInterstitial on every onStart, and shown by
     * showInterstitial ahead of the Facebook one.
     */
    public com.google.android.gms.ads.InterstitialAd googleInterstitialHelper;
    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookInterstitialListener;
    public View videoLayout;
    public NativeAdLayout facebookNativeLayout;
    public UnifiedNativeAd googleNativeAd;
    public LinearLayout googleNativeLayout;
    public CardView nativeAdCard;


    /**
     * Reports whether a package with the given name is installed: getPackageInfo succeeds for an
     * installed package and throws NameNotFoundException otherwise, which becomes false.
     */
    public static boolean isAppInstalled(Play_Video_Activity mcontext, String uri) {
        PackageManager pm = mcontext.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
    /**
     * Shows the wait dialog, then runs PlayVideoRunnable with the given quality 1000 ms later; new
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one, such as the main thread.
     */
    public static void runAfterDelay(Play_Video_Activity activity, int quality) {
        activity.waitDialog.show();
        Handler handler = new Handler();
        Runnable runnable = new PlayVideoRunnable(activity, quality);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Google's interstitial wins when both are loaded; Facebook's is shown only when Google's is
     * missing or not loaded, and when neither is ready nothing happens.
     */
    public final void showInterstitial(){
        if (googleInterstitialHelper != null && googleInterstitialHelper.isLoaded()) {
            googleInterstitialHelper.show();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()){
            facebookInterstitial.show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        // Mobile Ads is initialized before any Google ad object below is created or loaded.
        MobileAds.initialize(this, getString(R.string.Google_App_ID));
        final Intent getExtra = getIntent();
        // Extra keys must match the sender exactly, including the "VideoURl" spelling, or the
        // field stays null.
        this.videoUrl = getExtra.getStringExtra("VideoURl");
        this.downloadUrl = getExtra.getStringExtra("getDownload");
        this.thumbUrl = getExtra.getStringExtra("getThumbUrl");
        this.videoId = getExtra.getStringExtra("getVideoID");
        this.videoTitle = getExtra.getStringExtra("getVideoTitle");
        this.viewCount = getExtra.getStringExtra("getView");
        this.likedStatus = getExtra.getStringExtra("getLiked");
        sharedPrefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean firstStart = sharedPrefs.getBoolean("FIRST_RUN", false);
        MediaController mediaController = new MediaController(this);
        preferences = getPreferences(MODE_PRIVATE);
        facebookButton = (ImageView) findViewById(R.id.fb);
        downloadHelper = new VideoDatabaseHelper(Play_Video_Activity.this);
        instagramButton = (ImageView) findViewById(R.id.insta);
        likeButton = (ImageView) findViewById(R.id.more);
        whatsappButton = (ImageView) findViewById(R.id.wp);
        shareButton = (ImageView) findViewById(R.id.share);
        downloadButton = (ImageView) findViewById(R.id.download);
        waitDialog = new ProgressDialog(Play_Video_Activity.this);
        waitDialog.setTitle("Please Wait Few Second Show Ads...");
        ProgressBar spinner = (ProgressBar) findViewById(R.id.progress);
        ProgressBar spinner1 = (ProgressBar) findViewById(R.id.progress1);
        backButton = (ImageView) findViewById(R.id.back);

        // The initial like icon comes from the database; refreshViews applies the same rule later.
        if (downloadHelper.isVideoLiked(videoId)) {
            likeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_like));
        } else {
            likeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_unlike));
        }


        likeButton.setOnClickListener(new LikeButtonClickListener(this));
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        videoIndex = getIntent().getIntExtra("video", 0);
        String contentURL = String.valueOf(videoIndex);
        ArrayList arrayList = new ArrayList();
        googleBannerView = findViewById(R.id.adView1);
        // The Google interstitial is only created here; loading happens in onStart through
        // loadInterstitial, which runs after onCreate returns.
        googleInterstitialHelper = new com.google.android.gms.ads.InterstitialAd(this);
        googleInterstitialHelper.setAdUnitId(getString(R.string.Google_Interstitial_Play_Video));
        googleInterstitialHelper.setAdListener(new InterstitialAdLoadListener(this));
        facebookInterstitialListener = new InterstitialAdErrorListener(this);
        facebookInterstitial = new InterstitialAd(this, getString(R.string.Fb_Third_Interstitial));
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container1);
        // The Facebook banner is added to its container before loading, so it appears in place
        // once an ad arrives.
        facebookBannerView = new com.facebook.ads.AdView(this, getString(R.string.Fb_Third_Banner), AdSize.BANNER_HEIGHT_90);
        bannerContainer.addView(facebookBannerView);
        // create a native banner ad listener
        AdListener banneradListener = new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
            }
            // When the Facebook banner fails, its container is hidden and the Google banner is
            // shown and loaded instead, so only one banner occupies the screen.
            @Override
            public void onError(Ad ad, AdError adError) {
                googleBannerView.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = requestBuilder.build();
                googleBannerView.loadAd(adRequest);

            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Initiate a request to load an ad.
        facebookBannerView.loadAd(
                facebookBannerView.buildLoadAdConfig().withAdListener(banneradListener).build());
        // videoView must be found before setupPlayer, which reads it to build the player.
        videoLayout = findViewById(R.id.video_layout);
        videoView = findViewById(R.id.videoview);
        setupPlayer(videoUrl);
        // A shared value of 0 is raised to 1; any other value is kept as it is.
        if (ConstantsInt.value == 0){ConstantsInt.value = 1;}
        String nn=String.valueOf(ConstantsInt.value);

        backButton.setOnClickListener(new BackButtonClickListener(this));


      recycleView = (RecyclerView) findViewById(R.id.recycle);

        // The related videos are laid out in two columns.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recycleView.setLayoutManager(gridLayoutManager);
        CategoryApi apiService = ApiClient.getClient().create(CategoryApi.class);
        // The list request carries the token string and the AppConstants values; it runs
        // asynchronously and its result goes to PlayVideoActivityResultHandler.
        Call<VideoListResponse> call = apiService.getCategories(getString(R.string.token), AppConstants.emptyValue, AppConstants.defaultCount);

        // Retrofit on Android delivers this callback on the main thread, so the handler can set
        // the adapter directly.
        call.enqueue(new PlayVideoActivityResultHandler());
        videoTitleView = (TextView) findViewById(R.id.nm);
        videoTitleView.setText(videoTitle);
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each listener receives this activity and reaches its public fields and methods, such as
        // shareVideo.
        downloadButton.setOnClickListener(new DownloadButtonClickListener(this));
        whatsappButton.setOnClickListener(new WhatsappButtonClickListener(this));
        facebookButton.setOnClickListener(new FacebookButtonClickListener(this));
        instagramButton.setOnClickListener(new InstagramButtonClickListener(this));
        shareButton.setOnClickListener(new ShareButtonClickListener(this));

    }

    /**
     * The type selects the target for a downloaded video: 1 WhatsApp, 3 Instagram, 4 the system
     * chooser, 5 the chooser plus a toast, 6 Facebook; any other type does nothing once the file
     * exists.
     */
    public final void shareVideo(int type) {
        // Without storage permission it is asked for and nothing is saved or shared; the user taps
        // again once it is granted.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // The folder sits at the root of external storage; the mkdirs calls create it when absent
        // and leave an existing one untouched.
        final File mediaStorage = new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status");

        mediaStorage.mkdirs();
        if (!mediaStorage.exists()) {
            mediaStorage.mkdirs();
        }
        // The progress dialog is built on every call but shown only on the download branch below.
        Dialog dialog = new Dialog(Play_Video_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.download_dailoge);
        final TextView percent = (TextView) dialog.findViewById(R.id.txt_percent);
        final ProgressBar mProgressbar = (ProgressBar) dialog.findViewById(R.id.progressbarr);
        googleNativeLayout = (LinearLayout) dialog.findViewById(R.id.google_native_lay1);
        nativeAdCard = (CardView) dialog.findViewById(R.id.ads_native);
        facebookNativeLayout = (NativeAdLayout) dialog.findViewById(R.id.facebook_native_lay1);
        // An already downloaded video is shared from "Video Status/" plus videoId plus "VID.mp4";
        // for example id "42" gives "Video Status/42VID.mp4", the same name the download branch
        // writes.
        if (downloadHelper.isVideoDownloaded(String.valueOf(videoId))) {
            if (type == 1) {
                if (isAppInstalled(this, "com.whatsapp")) {
                    // The FileProvider authority is the package name plus ".provider" and has to
                    // match the provider declared in the manifest, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + videoId + "VID.mp4"));
                    Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                    whatsappIntent.setType("video/*");
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the receiving app read the content URI without holding storage
                    // permission itself.
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The accompanying text is this app's store link, built from its package name.
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                    // Setting the package sends the intent straight to WhatsApp with no chooser.
                    whatsappIntent.setPackage("com.whatsapp");
                    this.startActivity(whatsappIntent);
                    return;
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
            if (type == 3) {
                if (isAppInstalled(this, "com.instagram.android")) {
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + videoId + "VID.mp4"));
                    Intent instagramIntent = new Intent(android.content.Intent.ACTION_SEND);
                    instagramIntent.setType("video/*");
                    instagramIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    instagramIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                    instagramIntent.setPackage("com.instagram.android");
                    this.startActivity(instagramIntent);
                    return;
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
            if (type == 4) {
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + videoId + "VID.mp4"));
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("video/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                // createChooser lets the user pick any app that accepts a video.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return;
            }
            if (type == 5) {
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + videoId + "VID.mp4"));
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("video/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                Toast toast = Toast.makeText(getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            if (type == 6) {
                // The Facebook app is looked up by package name; when it is absent a toast is
                // shown and nothing is shared.
                if (isAppInstalled(this, "com.facebook.katana")) {
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + videoId + "VID.mp4"));
                    Intent facebookIntent = new Intent(android.content.Intent.ACTION_SEND);
                    facebookIntent.setType("video/*");
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    facebookIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                    facebookIntent.setPackage("com.facebook.katana");
                    this.startActivity(facebookIntent);
                    return;
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
        } else {

            // The dialog's ad layouts were stored in fields above before this native ad load
            // starts.
            NativeAd nativeAd = new NativeAd(Play_Video_Activity.this, getString(R.string.Fb_Home_Native_Ad));
            // Create a native ad listener
            NativeAdListener nativeAdListener = new NativeAdLoadListener(this ,nativeAd);
            // Load a new ad
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());

            dialog.show();
            String folder_main = "Video Status";
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + folder_main);

            // The file is fetched from videoUrl, the same address the player streams; downloadUrl
            // is only stored in the database row.
            final String url = videoUrl;
            Uri folderUri = Uri.fromFile(f);
            // The name matches the path the sharing branch looks for, so the next call can share
            // the file directly.
            String fileName = videoId + "VID.mp4";
            DownloadTask downloadTask = new DownloadTask(url, folderUri, 0, 4096, 16384, 65536, 2000, true, 16, null, fileName,
                    false, false, null, null, null);

            // Callbacks arrive on the main thread: progress fills the dialog, and the end saves a
            // completed file to tbl_download_video and closes the dialog.
            downloadTask.enqueue(new DownloadListener1() {
                @Override
                public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
                }

                @Override
                public void retry(DownloadTask task, ResumeFailedCause cause) {
                }

                @Override
                public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                }

                @Override
                public void progress(DownloadTask task, long currentOffset, long totalLength) {
                    // Multiplying before dividing keeps whole percentages: 2,500,000 of 10,000,000
                    // bytes gives 250,000,000 / 10,000,000 = 25; an unknown or zero total shows 0
                    // instead of dividing by zero.
                    int done = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
                    mProgressbar.setProgress(done);
                    percent.setText(done + "%");
                }

                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
                    // The dialog closes for every end cause, successful or not.
                    dialog.dismiss();
                    if (cause == EndCause.COMPLETED) {
                        // Only a completed download is recorded, so after a failure or
                        // cancellation the next tap downloads again.
                        downloadHelper.insertDownloadedVideo(videoId, task.getFile().getPath(), thumbUrl, viewCount, downloadUrl, likedStatus, videoTitle);
                    } else {
                        Toast.makeText(getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    /**
     * Requests a new Google interstitial with a request naming a test device; load events go to
     * the InterstitialAdLoadListener set in onCreate, and showInterstitial displays the ad once it
     * is loaded.
     */
    public void loadInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = this.googleInterstitialHelper;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Builds a VideoSource for the given uri with two quality entries that both point to that same
     * uri, so picking either entry plays the same stream.
     */
    public final void setupPlayer(String str) {
        this.mediaSource = new VideoSource(str);
        ArrayList<VideoItem> arrayList = new ArrayList<>();
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(-256);
        SpannableString label1080 = new SpannableString("1080p");
        // Each label is coloured across its full length, from index 0 to its length.
        label1080.setSpan(yellowSpan, 0, label1080.length(), 17);
        arrayList.add(new QualityItem(label1080, this.mediaSource.uri));
        SpannableString label720 = new SpannableString("720p");
        label720.setSpan(new ForegroundColorSpan(-3355444), 0, label720.length(), 17);
        arrayList.add(new QualityItem(label720, this.mediaSource.uri));
        VideoSource source = this.mediaSource;
        source.items = arrayList;

        // Build a fresh player for the view
        ExoVideoView exoVideoView = this.videoView;
        // Any earlier player is released before a new one is built; the second check releases
        // again only if a player is still attached.
        exoVideoView.releasePlayer();
        MediaSourceFactory sourceFactory = new MediaSourceFactory(exoVideoView.getContext().getApplicationContext());
        if (exoVideoView.player != null) {
            exoVideoView.releasePlayer();
        }
        Context context = exoVideoView.getContext();
        DefaultTrackSelector trackSelector = sourceFactory.trackSelector;
        // The new player reports state changes to the view and to the factory's event listener,
        // which also receives metadata.
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        player.addListener(exoVideoView.componentListener);
        player.addListener(sourceFactory.eventListener);
        PlayerEventListener eventListener = sourceFactory.eventListener;
        player.addMetadataOutput(eventListener);
        exoVideoView.setPlayer(player);
        VideoPlayerController controller = exoVideoView.controller;
        if (controller != null) {
            // The controller receives the source so it can show and switch its qualities.
            controller.setMediaSource(source);
        }
        // The quality selector is only built when several qualities are enabled
        if (exoVideoView.multiQualityEnabled) {
            List<VideoItem> items = source.items;
            if (items != null && !items.isEmpty()) {
                // Picks the label of the first entry whose uri equals the source uri; since both
                // entries share the uri, the "1080p" label is always the one shown.
                for (VideoItem item : source.items) {
                    if (!TextUtils.equals(item.getUri().toString(), source.uri.toString())) {
                        continue;
                    }
                    VideoPlayerController itemController = exoVideoView.controller;
                    if (itemController != null) {
                        CharSequence name = item.getName();
                        TextView qualityTextView = itemController.qualityTextView;
                        if (qualityTextView != null) {
                            qualityTextView.setText(name);
                        }
                    }
                    break;
                }
                VideoPlayerController callbackController = exoVideoView.controller;
                if (callbackController != null) {
                    callbackController.setVisibilityCallback(new VideoViewCallback(exoVideoView));
                }
                // Rows come from the source's quality list, and a tapped row is handled by
                // VideoItemSelector.
                VideoQualityAdapter qualityAdapter = new VideoQualityAdapter(source.items, new VideoItemSelector(exoVideoView));
                // Old selector views are removed so that calling setupPlayer again does not stack
                // a second selector.
                exoVideoView.qualityContainer.removeAllViews();
                View selectorView = LayoutInflater.from(exoVideoView.getContext())
                        .inflate(R.layout.exo_player_quality_selector, null, false);
                // The quality container starts hidden.
                exoVideoView.qualityContainer.setVisibility(View.GONE);
                RecyclerView qualityList = (RecyclerView) selectorView.findViewById(R.id.exo_player_quality_container);
                qualityList.setAdapter(qualityAdapter);
                qualityList.setLayoutManager(new LinearLayoutManager(exoVideoView.getContext()));
                selectorView.setOnClickListener(new HideControlsClickListener(exoVideoView));
                View containerWrapper = selectorView.findViewById(R.id.containerWrapper);
                int backgroundRes = exoVideoView.qualityBackgroundRes;
                // A resource id of 0 means no custom background, so the wrapper keeps its layout
                // default.
                if (backgroundRes != 0) {
                    containerWrapper.setBackgroundResource(backgroundRes);
                }
                exoVideoView.qualityContainer.addView(selectorView);
            }
        }
        // Playback always starts from the source uri; the selected quality entry does not change
        // it here.
        MediaSource playbackSource = sourceFactory.createMediaSource(source.uri, null);
        exoVideoView.player.prepare(playbackSource);
        // Starts from the beginning; after recreation, onRestoreInstanceState moves to the saved
        // position.
        exoVideoView.player.seekTo(0L);
        // Whether playback starts at once follows the view's own play-when-ready setting.
        exoVideoView.player.setPlayWhenReady(exoVideoView.getPlayWhenReady());
    }

    /**
     * Android calls this instead of recreating the activity only for changes the manifest declares
     * as handled; landscape gives the video a full-screen, margin-free, centred copy of its
     * layout, and portrait puts back the saved layout. Any exception is caught, so a failed resize
     * leaves the current layout as it was.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                portraitLayoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    layoutParams = new RelativeLayout.LayoutParams(portraitLayoutParams);
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                videoView.setLayoutParams(layoutParams);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoView.setLayoutParams(portraitLayoutParams);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only id 0 gets a dialog: a horizontal progress dialog with a transparent window background
     * that neither a back press nor an outside touch can close; every other id gets null.
     */
    @Override
    public Dialog onCreateDialog(int i) {
        if (i != 0) {
            return null;
        }
        this.progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        return this.progressDialog;
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d("Play_Video_Activity", "onPause ");
        // Playback pauses whenever the activity leaves the foreground; onResume does not restart
        // it.
        videoView.pausePlayer();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key matches onSaveInstanceState; getInt yields 0 when it is absent, which keeps
        // playback at the start.
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        // The re-created player resumes where the saved one was.
        videoView.player.seekTo(seekPosition);
        Log.d("Play_Video_Activity", new StringBuilder("onRestoreInstanceState Position=").append(seekPosition).toString());
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The position is cast from long milliseconds to int, which holds values up to about 24
        // days.
        seekPosition = (int) videoView.player.getCurrentPosition();
        savedInstanceState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new interstitial request is made every time the activity becomes visible, including
        // when the user returns from another app.
        loadInterstitial();
    }

    /**
     * Shows the current video's title and its like state.
     */
    public void refreshViews() {
        // Writes through the static title view, so it updates the view of the most recently
        // created instance.
        videoTitleView.setText(videoTitle);
        likeButton.setImageDrawable(getResources().getDrawable(downloadHelper.isVideoLiked(videoId)
                ? R.drawable.ic_icon_like : R.drawable.ic_icon_unlike));
    }

    /**
     * Fills the related-videos grid; a tap plays that video in this screen.
     */
    public class PlayVideoActivityResultHandler implements Callback<VideoListResponse> {
        /**
         * Holds the enclosing activity for code that receives this handler, such as
         * SongResponseCallback.
         */
        public final Play_Video_Activity activity = Play_Video_Activity.this;

        @Override
        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
            // A missing body or a status other than 1 leaves the grid without an adapter, so it
            // stays empty.
            if (response.body() != null) {
                if (response.body().getStatus() == 1) {
                    // SongResponseCallback receives this handler and the full response, so it can
                    // reach both the activity and the returned list when a row is tapped.
                    VideoListAdapter adapter = new VideoListAdapter(Play_Video_Activity.this, response.body().getData(), new SongResponseCallback(this, response));
                    adapter.notifyDataSetChanged();
                    recycleView.setAdapter(adapter);
                }
            }
        }

        /**
         * A failed request is ignored; the grid stays empty and no message is shown.
         */
        @Override
        public void onFailure(Call<VideoListResponse> call, Throwable t) {
        }
    }
}
