/*
 * Checks the local store behind likes and downloads only through its public methods, using the
 * Robolectric application context. Likes and downloads are kept in separate tables; each test
 * inserts rows and then checks them by id lookup, by listing and by removal.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.data.local.VideoDatabaseHelper;
import app.model.DownloadedVideo;
import app.model.LikedVideo;

/** The local store as the player and the Downloads and Favourites tabs use it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDatabaseHelperTest {

    /**
     * The counts asserted below assume every test starts with empty tables.
     */
    private final VideoDatabaseHelper store = new VideoDatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void likedVideoIsFoundListedAndRemoved() {
        // Argument order, as the read-back asserts show: id, video path, image path, views, two
        // fields this test does not read, and finally the title.
        store.insertLikedVideo("7", "http://host/videos/7.mp4", "http://host/thumbs/7.jpg", "21700", "d", "0", "Rain Dance Status");
        store.insertLikedVideo("8", "u8", "t8", "9600", "d", "0", "Broken Heart Lyrics");

        assertTrue(store.isVideoLiked("7"));
        assertFalse(store.isVideoLiked("9"));
        ArrayList<LikedVideo> liked = store.getLikedVideos();
        assertEquals(2, liked.size());
        // The first listed row is the first one inserted, id 7, with every stored field read back
        // unchanged.
        LikedVideo first = liked.get(0);
        assertEquals("7", first.videoId);
        assertEquals("Rain Dance Status", first.videoTitle);
        assertEquals("http://host/videos/7.mp4", first.videoPath);
        assertEquals("http://host/thumbs/7.jpg", first.imagePath);
        assertEquals("21700", first.views);

        // Removal is by video id and leaves the other liked row, id 8, in place.
        store.removeLikedVideo("7");
        assertFalse(store.isVideoLiked("7"));
        assertTrue(store.isVideoLiked("8"));
        assertEquals(1, store.getLikedVideos().size());
    }

    @Test
    public void removingAnUnlikedVideoKeepsTheOthers() {
        store.insertLikedVideo("8", "u8", "t8", "9600", "d", "0", "Broken Heart Lyrics");
        // Removing an id that was never liked changes nothing, so the one row stays.
        store.removeLikedVideo("99");
        assertEquals(1, store.getLikedVideos().size());
    }

    @Test
    public void downloadedVideoGoesToItsOwnTable() {
        // A download stores a local file path, unlike the URL stored for a like.
        store.insertDownloadedVideo("9", "/sdcard/Video Status/9VID.mp4", "t9", "5200", "d", "0", "Sunset Road Trip");
        assertTrue(store.isVideoDownloaded("9"));
        // A download does not count as a like: id 9 exists only in the downloads table.
        assertFalse(store.isVideoLiked("9"));
        ArrayList<DownloadedVideo> downloads = store.getDownloadedVideos();
        assertEquals(1, downloads.size());
        assertEquals("/sdcard/Video Status/9VID.mp4", downloads.get(0).videoPath);
        assertEquals("Sunset Road Trip", downloads.get(0).videoTitle);
    }
}
