/*
 * Drives Play_Video_Activity under Robolectric against the stub server: playback and quality
 * switching, sensor rotation, liking, downloading to external storage, sharing to installed apps,
 * related videos, and the rate dialog reached by pressing back. setUp starts the server, grants
 * storage access and registers the download library's provider; open then launches the screen with
 * the extras for video 7. Downloads finish off the main thread, so tests poll with waitFor until
 * the store or a toast shows the result.
 */
package com.fensabex.army.song_video_status.Activity;

import static com.fensabex.army.song_video_status.TestSupport.idle;
import static com.fensabex.army.song_video_status.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.song_video_status.R;
import com.fensabex.army.song_video_status.TestSupport;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.local.AppConstants;
import app.data.local.VideoDatabaseHelper;
import app.data.remote.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    private ActivityController<Play_Video_Activity> controller;
    private Play_Video_Activity activity;
    private String url;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.grantStorage();
        AppConstants.emptyValue = "4";
        // The host's part: Android starts the manifest's providers, Robolectric does not.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // The video URL sits on the stub server's base URL, so playback and download both reach
        // the stub; a test may replace it before calling open.
        url = ApiClient.baseUrl + "videos/7.mp4";
    }

    private void open() {
        // The extra keys must match the activity's spelling exactly, VideoURl included; the title
        // and the view count are what the screen displays.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Play_Video_Activity.class)
                .putExtra("VideoURl", url).putExtra("getVideoID", "7")
                .putExtra("getVideoTitle", "Rain Dance Status").putExtra("getView", "21700");
        controller = Robolectric.buildActivity(Play_Video_Activity.class, intent).setup();
        activity = controller.get();
        // A short idle after setup lets work posted during creation run before any assertion.
        idle(100);
    }

    private int likeIcon() {
        // Reads which drawable resource the like button's current image came from, which tells
        // liked apart from unliked.
        return shadowOf(activity.likeButton.getDrawable()).getCreatedFromResId();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Every tap is followed by 500, so click animations can end and their listeners can run.
        idle(500);
    }

    private File savedFile() {
        // A download of video 7 is saved in the Video Status folder of external storage, named
        // with the id followed by VID.mp4.
        return new File(Environment.getExternalStorageDirectory(), "Video Status/7VID.mp4");
    }

    @Test
    public void playsTheUrlOffersQualitiesAndPausesWhenLeft() {
        open();
        // The player's media source carries the URL from the intent, and playback is set to start
        // as soon as it is ready.
        assertEquals(Uri.parse(url), activity.videoView.player.getMediaSource().uri);
        assertTrue(activity.videoView.player.getPlayWhenReady());
        assertEquals("Rain Dance Status", ((TextView) activity.findViewById(R.id.nm)).getText().toString());

        // Clicking the controller's quality label fills the quality list; the RecyclerView is then
        // measured and laid out by hand so that its view holders exist.
        activity.videoView.controller.qualityTextView.performClick();
        RecyclerView qualities = activity.videoView.qualityContainer.findViewById(R.id.exo_player_quality_container);
        qualities.measure(0, 0);
        qualities.layout(0, 0, 200, 400);
        // Two qualities are offered, highest first: 1080p, then 720p.
        assertEquals(2, qualities.getAdapter().getItemCount());
        assertEquals("1080p", ((TextView) qualities.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("720p", ((TextView) qualities.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        // Keeps the current source and seeks to 4000 ms, so the test can show that picking a
        // quality builds a new source yet resumes at the same position.
        Object first = activity.videoView.player.getMediaSource();
        activity.videoView.player.seekTo(4000);
        qualities.findViewHolderForAdapterPosition(1).itemView.performClick();
        // This compares references: the source object must be new even though its URI is the same
        // URL.
        assertTrue(first != activity.videoView.player.getMediaSource());
        assertEquals(Uri.parse(url), activity.videoView.player.getMediaSource().uri);
        assertEquals(4000, activity.videoView.player.getCurrentPosition());
        // The picked quality's label replaces the controller title.
        assertEquals("720p", activity.videoView.controller.titleView.getText().toString());

        // Pausing the activity turns play-when-ready off.
        controller.pause();
        assertFalse(activity.videoView.player.getPlayWhenReady());
    }

    @Test
    public void rotationTurnsTheScreenAndTheVideoFillsIt() {
        // With auto-rotate on, sensor readings may change the requested orientation.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 1);
        open();
        // The tracker's orientation listener is called directly with readings in degrees.
        OrientationEventListener sensor = activity.videoView.controller.tracker.listener;
        // 92 and then 130 give landscape, 185 gives portrait, 271 gives landscape again and 3
        // gives portrait.
        sensor.onOrientationChanged(92);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        sensor.onOrientationChanged(130);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        sensor.onOrientationChanged(185);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        sensor.onOrientationChanged(271);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        sensor.onOrientationChanged(3);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // The portrait height is saved here so the test can check that it returns after landscape.
        int portraitHeight = activity.videoView.getLayoutParams().height;
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The configuration change is delivered by hand; in landscape the video view's width and
        // height both become MATCH_PARENT.
        activity.onConfigurationChanged(config);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.videoView.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.videoView.getLayoutParams().width);
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        activity.onConfigurationChanged(config);
        // Back in portrait, the height returns to the saved value.
        assertEquals(portraitHeight, activity.videoView.getLayoutParams().height);
    }

    @Test
    public void rotationIsIgnoredWithAutoRotateOff() {
        // With auto-rotate off, a landscape reading leaves the requested orientation unspecified.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0);
        open();
        activity.videoView.controller.tracker.listener.onOrientationChanged(92);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void likeTogglesAndSurvivesReopening() {
        open();
        // A fresh video starts unliked; tapping the more button flips the icon and stores the
        // like.
        assertEquals(R.drawable.ic_icon_unlike, likeIcon());
        tap(R.id.more);
        assertEquals(R.drawable.ic_icon_like, likeIcon());
        assertTrue(new VideoDatabaseHelper(activity).isVideoLiked("7"));

        // Opening again reads the like back from the store, so the icon starts liked, and a second
        // tap removes the like.
        open();
        assertEquals(R.drawable.ic_icon_like, likeIcon());
        tap(R.id.more);
        assertEquals(R.drawable.ic_icon_unlike, likeIcon());
        assertFalse(new VideoDatabaseHelper(activity).isVideoLiked("7"));
    }

    @Test
    public void downloadSavesTheServersFileAndListsIt() throws Exception {
        open();
        // Tapping download first shows the wait dialog; after a further 1000, another dialog has
        // replaced it while the file downloads.
        tap(R.id.download);
        assertTrue(activity.waitDialog.isShowing());
        idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.waitDialog.isShowing());

        VideoDatabaseHelper store = new VideoDatabaseHelper(activity);
        // waitFor polls until the store records the download, and by then the download dialog has
        // closed.
        waitFor(() -> store.isVideoDownloaded("7"));
        assertFalse(dialog.isShowing());
        // The saved file must equal the stub's file byte for byte, and the stored path is that
        // file's path.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/videos/7.mp4")), Files.readAllBytes(savedFile().toPath()));
        assertEquals(savedFile().getPath(), store.getDownloadedVideos().get(0).videoPath);
    }

    @Test
    public void failedDownloadClosesTheDialogAndSaysSo() {
        // The stub has no file at this URL, so the download fails.
        url = ApiClient.baseUrl + "videos/missing.mp4";
        open();
        tap(R.id.download);
        idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The failure is reported by a toast once the dialog has closed, and no download row is
        // written.
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertFalse(new VideoDatabaseHelper(activity).isVideoDownloaded("7"));
    }

    @Test
    public void downloadWithoutStoragePermissionAsksForItAndSavesNothing() {
        // Write access is denied for this test only, overriding the grant made in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        tap(R.id.download);
        idle(1000);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.waitDialog.isShowing());
        // Nothing was saved: even the Video Status folder does not exist.
        assertFalse(savedFile().getParentFile().exists());
    }

    @Test
    public void shareDownloadsFirst() {
        open();
        // Sharing a video that is not yet downloaded toasts and downloads it first, and no share
        // intent is started.
        tap(R.id.wp);
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());
        idle(1000);
        waitFor(() -> new VideoDatabaseHelper(activity).isVideoDownloaded("7"));
        assertTrue(savedFile().exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadedVideoIsSentToEachApp() throws Exception {
        // Sets up video 7 as already downloaded: a three-byte file at the saved path and a
        // matching download row, so open finds it on disk.
        savedFile().getParentFile().mkdirs();
        Files.write(savedFile().toPath(), new byte[] {1, 2, 3});
        new VideoDatabaseHelper(RuntimeEnvironment.getApplication())
                .insertDownloadedVideo("7", savedFile().getPath(), "t", "21700", "d", "0", "Rain Dance Status");
        open();
        // The content URI every share intent must carry: the app's provider authority, the
        // video_status path and the file name.
        Uri content = Uri.parse("content://com.fensabex.army.song_video_status.provider/video_status/7VID.mp4");

        // With none of the three target apps installed, each button only shows a toast saying that
        // its app is missing.
        tap(R.id.wp);
        assertEquals("whatsapp is not installed", ShadowToast.getTextOfLatestToast());
        tap(R.id.insta);
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        tap(R.id.fb);
        assertEquals("facebook is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Installing the three packages in the shadow package manager lets each button start a
        // send intent.
        for (String app : new String[] {"com.whatsapp", "com.instagram.android", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        tap(R.id.wp);
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        // The first target is addressed by component and the other two by package; all three send
        // the same content URI.
        assertEquals("com.whatsapp", whatsapp.getComponent().getPackageName());
        tap(R.id.insta);
        Intent instagram = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        tap(R.id.fb);
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getPackage());
        for (Intent sent : new Intent[] {whatsapp, instagram, facebook}) {
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(content, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        // The generic share button wraps the same send intent in a chooser.
        tap(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(content, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void relatedVideoPlaysHereAlternatingTheWaitDialog() {
        open();
        RecyclerView grid = activity.recycleView;
        // Related videos arrive asynchronously, so the test waits until the grid has an adapter,
        // then idles so its rows get bound.
        waitFor(() -> grid.getAdapter() != null);
        idle(100);
        assertEquals(4, grid.getAdapter().getItemCount());

        // Tapping row 1 plays video 8 on this screen, with the wait dialog shown first and closed
        // after a further 1000.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(500);
        assertTrue(activity.waitDialog.isShowing());
        idle(1000);
        assertFalse(activity.waitDialog.isShowing());
        assertEquals("8", activity.videoId);
        assertEquals("Broken Heart Lyrics", ((TextView) activity.findViewById(R.id.nm)).getText().toString());
        assertEquals(Uri.parse(ApiClient.baseUrl + "videos/8.mp4"), activity.videoView.player.getMediaSource().uri);

        // After a like for video 9 is stored, a second tap on row 1 opens Sunset Road Trip without
        // the wait dialog, and its like icon is read from the store.
        new VideoDatabaseHelper(activity).insertLikedVideo("9", "u", "t", "v", "d", "0", "Sunset Road Trip");
        idle(100);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(500);
        assertFalse(activity.waitDialog.isShowing());
        assertEquals("Sunset Road Trip", ((TextView) activity.findViewById(R.id.nm)).getText().toString());
        assertEquals(R.drawable.ic_icon_like, likeIcon());
    }

    private Dialog pressBackSevenTimes() {
        // The first back press already marks the activity as finishing; the test still delivers
        // further taps.
        tap(R.id.back);
        assertTrue(activity.isFinishing());
        // Presses 2 through 7 follow, and after the seventh the rate dialog is showing.
        for (int press = 2; press <= 7; press++) {
            tap(R.id.back);
        }
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        return rate;
    }

    @Test
    public void backLeavesAndTheSeventhPressShowsTheRateDialog() {
        open();
        Dialog rate = pressBackSevenTimes();
        ((ImageView) rate.findViewById(R.id.rate)).performClick();
        // Rate opens the store page, closes the dialog and stores FIRST_RUN as true.
        assertEquals("market://details?id=com.fensabex.army.song_video_status",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());
        assertTrue(activity.sharedPrefs.getBoolean("FIRST_RUN", false));
    }

    @Test
    public void notNowClosesTheRateDialog() {
        open();
        Dialog rate = pressBackSevenTimes();
        ((ImageView) rate.findViewById(R.id.notnow)).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Not now closes the dialog without starting anything and stores FIRST_RUN as false,
        // because an absent key would return the default true.
        assertFalse(activity.sharedPrefs.getBoolean("FIRST_RUN", true));
    }
}
