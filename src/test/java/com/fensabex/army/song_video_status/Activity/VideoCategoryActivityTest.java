/*
 * Drives the tabbed video screen under Robolectric against the stub video API server. It checks
 * that the bottom icons and swipes select the same pages, that the back key unwinds search before
 * it unwinds pages, and that tapping a video on each tab starts the player with the expected
 * extras. Each test calls open() to build the activity, finds a page by its fragment tag, waits
 * for that page's list to fill from the server or the local database, then taps an item. The tests
 * read results from the started-activity queue, the latest toast and view visibility.
 */
package com.fensabex.army.song_video_status.Activity;

import static com.fensabex.army.song_video_status.TestSupport.idle;
import static com.fensabex.army.song_video_status.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.song_video_status.R;
import com.fensabex.army.song_video_status.TestSupport;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.category.CategoryFragment;
import app.data.local.VideoDatabaseHelper;
import app.data.remote.ApiClient;
import stubs.api.VideoApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCategoryActivityTest {

    /**
     * The controller is kept so that tests can recreate the activity or tear it down; activity
     * must be read again from the controller after a recreate.
     */
    private ActivityController<Video_Category_Activity> controller;
    private Video_Category_Activity activity;

    @Before
    public void setUp() {
        // Points ApiClient.baseUrl at the shared server before every test, so each test begins
        // there even if an earlier test moved it.
        TestSupport.server();
    }

    private void open() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        controller = Robolectric.buildActivity(Video_Category_Activity.class).setup();
        activity = controller.get();
    }

    /**
     * Finds a page's view through its fragment tag, "f" plus the position, so "f2" is Downloads; a
     * page that has not been created fails the test instead of yielding null.
     */
    private View page(int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getTag().equals("f" + position)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("page " + position + " not created");
    }

    /**
     * Lists fill asynchronously, so this waits for at least one item and then idles 100 ms so that
     * view holders get laid out; tap() finds no holder for an item that is not laid out.
     */
    private RecyclerView loadedList(View root, int id) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        idle(100);
        return list;
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int drawable(View view, int id) {
        // Drawables cannot be compared directly, so this compares the resource id that the shadow
        // records for the drawable of the ImageView.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The three arrays are parallel by index, and only the icon equal to pressedId may show its
     * pressed drawable. For example, pressedId imgDown expects download_presed at index 2 and the
     * unpressed drawable for the other three icons.
     */
    private void assertTab(int page, String title, int pressedId) {
        assertEquals(page, activity.viewPager.getCurrentItem());
        assertEquals(title, Video_Category_Activity.titleText.getText().toString());
        int[] ids = {R.id.imgHome, R.id.imgFav, R.id.imgDown, R.id.imgset};
        int[] pressed = {R.drawable.categories_presed, R.drawable.popular_presed, R.drawable.download_presed, R.drawable.setting_presed};
        int[] plain = {R.drawable.categories_unpresed, R.drawable.popular_unpresed, R.drawable.download_unpresed, R.drawable.setting_unpresed};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i] == pressedId ? pressed[i] : plain[i], drawable(activity.getWindow().getDecorView(), ids[i]));
        }
    }

    private Intent playerIntent() {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // next start or null; a null intent fails at getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Play_Video_Activity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void bottomIconsAndSwipesSelectPages() {
        open();
        // Titles and icons are indexed by page: imgFav selects Trending (page 1) and imgset
        // selects Favourite (page 3).
        String[] titles = {"Category", "Trending", "Downloads", "Favourite"};
        int[] icons = {R.id.imgHome, R.id.imgFav, R.id.imgDown, R.id.imgset};
        // Clicks go from the last icon to the first so that every click moves to a new page.
        // Swipes then step from 1 to 3, and the final swipe returns to page 0.
        for (int i = 3; i >= 0; i--) {
            activity.findViewById(icons[i]).performClick();
            idle(500);
            assertTab(i, titles[i], icons[i]);
        }
        for (int i = 1; i < 4; i++) {
            activity.viewPager.setCurrentItem(i);
            idle(500);
            assertTab(i, titles[i], icons[i]);
        }
        activity.viewPager.setCurrentItem(0);
        idle(500);
        assertTab(0, "Category", R.id.imgHome);
    }

    @Test
    public void menuIconOpensThePopup() {
        open();
        activity.findViewById(R.id.ic_menu).performClick();
        idle(500);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void backClosesResultsThenBoxThenReturnsToFirstPageThenLeaves() {
        open();
        // search(null) toggles the search box; touching the box is what swaps the pager for the
        // results list.
        activity.search(null);
        touch(activity.searchEditText);
        assertEquals(View.VISIBLE, activity.searchRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.viewPager.getVisibility());

        // The first back closes both the results list and the box and brings the pager back.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.searchRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.searchEditText.getVisibility());
        assertEquals(View.VISIBLE, activity.viewPager.getVisibility());

        activity.findViewById(R.id.imgDown).performClick();
        idle(500);
        // Here the box is open but has not been touched. Back closes only the box and the page
        // stays at 2, the next back returns to page 0, and only a back on page 0 finishes the
        // activity.
        activity.search(null);
        activity.onBackPressed();
        assertEquals(View.GONE, activity.searchEditText.getVisibility());
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.onBackPressed();
        idle(500);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends only ACTION_DOWN at (1,1), with no ACTION_UP; the tests rely on that alone to reveal
     * the results list.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void categoryTabLoadsEnglishThenTheTappedLanguage() {
        open();
        View root = page(0);
        // English is selected when the page opens and gives 4 items. Tapping Marathi reloads the
        // grid with 2 items and switches which language icon is selected.
        RecyclerView grid = loadedList(root, R.id.recyclerview);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_sel_english, drawable(root, R.id.english_I));

        root.findViewById(R.id.lout_marathi).performClick();
        idle(500);
        // The drop from 4 to 2 items shows that the Marathi answer has arrived, because the reload
        // is asynchronous.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(R.drawable.ic_sel_marathi, drawable(root, R.id.marathi_I));
        assertEquals(R.drawable.ic_english, drawable(root, R.id.english_I));
        assertEquals(R.drawable.ic_hindi, drawable(root, R.id.hindi_I));
    }

    @Test
    public void categoryAnswerWithoutStatusOneShowsNoData() throws Exception {
        open();
        // The first load uses the shared server. Only afterwards is baseUrl switched, so only the
        // Hindi tap reaches the second server, whose videos.json has a token and an empty list but
        // no status.
        loadedList(page(0), R.id.recyclerview);
        Path data = Files.createTempDirectory("data");
        Files.write(data.resolve("videos.json"), "{\"token\":\"other\",\"videos\":[]}".getBytes());
        VideoApiServer other = VideoApiServer.start(data);
        ApiClient.baseUrl = other.url();
        try {
            page(0).findViewById(R.id.lout_hindi).performClick();
            idle(500);
            waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The finally block stops the extra server even if the toast never appears; setUp
            // restores baseUrl for the next test.
            other.stop();
        }
    }

    @Test
    public void rotationRecreatesTheCategoryPage() {
        open();
        // recreate() destroys the activity and builds a new instance, so activity is read again
        // before page(0) is looked up on the new fragments.
        controller.recreate();
        activity = controller.get();
        assertEquals(4, loadedList(page(0), R.id.recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void trendingErrorStatusShowsNoData() {
        open();
        loadedList(page(0), R.id.recyclerview);
        // Appending "missing/" sends the Trending request to a path under it, and that answer ends
        // in the "No Data Found" toast.
        ApiClient.baseUrl = ApiClient.baseUrl + "missing/";
        activity.findViewById(R.id.imgFav).performClick();
        idle(500);
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void categoryVideoOpensThePlayerAlternatingTheWaitDialog() {
        open();
        // The fragment is fetched by tag "f0" so that its progressDialog can be checked.
        CategoryFragment fragment = (CategoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView grid = loadedList(page(0), R.id.recyclerview);

        // The first tap shows the wait dialog and starts nothing yet. After 1000 ms of idle the
        // player intent is queued and the dialog is gone.
        tap(grid, 0);
        assertTrue(fragment.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1000);
        Intent intent = playerIntent();
        assertVideo(intent, "7", "Rain Dance Status", ApiClient.baseUrl + "videos/7.mp4");
        // The extra "getView" carries the server's value for video 7 as a string.
        assertEquals("21700", intent.getStringExtra("getView"));
        assertFalse(fragment.progressDialog.isShowing());

        // The second tap starts the player at once, with no idle, unlike the first.
        tap(grid, 1);
        assertEquals("8", playerIntent().getStringExtra("getVideoID"));
    }

    @Test
    public void trendingVideoOpensThePlayer() {
        open();
        activity.findViewById(R.id.imgFav).performClick();
        idle(500);
        RecyclerView grid = loadedList(page(1), R.id.recyclerview_trending);
        // Trending lists 15 videos, and position 1 is video 14.
        assertEquals(15, grid.getAdapter().getItemCount());

        tap(grid, 1);
        idle(1000);
        Intent intent = playerIntent();
        assertVideo(intent, "14", "Ganpati Bappa Morya", ApiClient.baseUrl + "videos/14.mp4");
    }

    @Test
    public void searchShowsMatchesInPlaceOfThePager() {
        open();
        activity.search(null);
        assertEquals(View.VISIBLE, activity.searchEditText.getVisibility());
        touch(activity.searchEditText);
        activity.searchEditText.setText("rain");
        // The adapter may be null until the first search, so the wait checks for null before
        // counting the 2 matches for "rain".
        waitFor(() -> activity.searchRecyclerView.getAdapter() != null
                && activity.searchRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.viewPager.getVisibility());
        idle(100);

        tap(activity.searchRecyclerView, 0);
        Intent intent = playerIntent();
        assertVideo(intent, "2", "Monsoon Rain Love", ApiClient.baseUrl + "videos/2.mp4");

        // A second search(null) hides the box again.
        activity.search(null);
        assertEquals(View.GONE, activity.searchEditText.getVisibility());
    }

    /**
     * Each tab test inserts exactly one row into the database, so the list must hold one item. The
     * wait varies by tab: 1000 ms for Downloads and 1500 ms for Favourites, before the player
     * intent is read.
     */
    private Intent tapTheOnlyVideoOnTab(int icon, int position, int listId, long wait) {
        activity.findViewById(icon).performClick();
        idle(500);
        RecyclerView list = loadedList(page(position), listId);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        idle(wait);
        return playerIntent();
    }

    private static void assertVideo(Intent intent, String id, String title, String url) {
        assertEquals(id, intent.getStringExtra("getVideoID"));
        assertEquals(title, intent.getStringExtra("getVideoTitle"));
        assertEquals(url, intent.getStringExtra("VideoURl"));
    }

    private static void saveDownload() {
        // The row is written before open(), so the Downloads tab finds it on its first load; its
        // file path is what the player receives as VideoURl.
        new VideoDatabaseHelper(RuntimeEnvironment.getApplication())
                .insertDownloadedVideo("9", "/storage/Video Status/9VID.mp4", "t9", "5200", "d", "0", "Sunset Road Trip");
    }

    @Test
    public void downloadsTabPlaysTheSavedFile() {
        saveDownload();
        open();
        Intent intent = tapTheOnlyVideoOnTab(R.id.imgDown, 2, R.id.download, 1000);
        assertVideo(intent, "9", "Sunset Road Trip", "/storage/Video Status/9VID.mp4");
    }

    @Test
    public void downloadTappedJustBeforeLeavingOpensNothing() {
        saveDownload();
        open();
        activity.findViewById(R.id.imgDown).performClick();
        idle(500);
        tap(loadedList(page(2), R.id.download), 0);
        // The activity is torn down after the tap but before its delayed start runs, and 1000 ms
        // of idle then produce no player intent.
        controller.pause().stop().destroy();
        idle(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favouritesTabPlaysTheLikedVideo() {
        // The liked row is inserted before open(), so the Favourites tab lists it when it first
        // loads.
        new VideoDatabaseHelper(RuntimeEnvironment.getApplication())
                .insertLikedVideo("12", "http://host/videos/12.mp4", "t12", "7400", "d", "0", "Kannada Friendship Song");
        open();
        Intent intent = tapTheOnlyVideoOnTab(R.id.imgset, 3, R.id.recyclerview_favourite, 1500);
        assertVideo(intent, "12", "Kannada Friendship Song", "http://host/videos/12.mp4");
    }
}
