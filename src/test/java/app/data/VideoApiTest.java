/*
 * Exercises the category API, created from the shared ApiClient, against the stub server that
 * setUp starts. It covers category filtering and the count limit, the trending order, title search
 * and the reply to a wrong token. Each call runs synchronously with execute() and reads the parsed
 * body.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensabex.army.song_video_status.TestSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.model.CategoryVideosResponse;
import app.data.model.VideoListResponse;
import app.data.remote.ApiClient;
import app.data.remote.CategoryApi;

/** The video API as the screens call it, answered by the stub server. */
@RunWith(RobolectricTestRunner.class)
public class VideoApiTest {

    private static final String TOKEN = "song-video-status-token";
    private CategoryApi api;

    @Before
    public void setUp() {
        TestSupport.server();
        api = ApiClient.getClient().create(CategoryApi.class);
    }

    @Test
    public void categoryAnswersOnlyThatCategory() throws IOException {
        // The arguments are token, category id and count. Category 4 asked for 15 returns 4
        // videos, all of category 4; the second call, with count 2, cuts the result to 2.
        VideoListResponse body = api.getCategories(TOKEN, "4", "15").execute().body();
        assertEquals(1, body.getStatus());
        assertEquals(4, body.getData().size());
        for (VideoListResponse.VideoItem item : body.getData()) {
            assertEquals("4", item.getCategory());
            // Video URLs come back absolute, under the same base URL the client uses.
            assertTrue(item.getVideoUrl().startsWith(ApiClient.baseUrl));
        }
        assertEquals(2, api.getCategories(TOKEN, "4", "2").execute().body().getData().size());
    }

    @Test
    public void trendingIsMostViewedFirst() throws IOException {
        // The two-argument form, token and count, returns the trending list, and asking for 15
        // returns exactly 15.
        List<VideoListResponse.VideoItem> data = api.getCategories(TOKEN, "15").execute().body().getData();
        assertEquals(15, data.size());
        assertEquals("Rain Dance Status", data.get(0).getVideoTitle());
        for (int i = 1; i < data.size(); i++) {
            // View counts arrive as strings and are parsed as long; each must be at least the next
            // one, so the list is in non-increasing order of views.
            assertTrue(Long.parseLong(data.get(i - 1).getView()) >= Long.parseLong(data.get(i).getView()));
        }
    }

    @Test
    public void searchFindsTheTwoTitlesWithTheWord() throws IOException {
        // Search takes token, query and count; its body type differs from the category call, but
        // its items are the same VideoItem.
        CategoryVideosResponse body = api.searchVideos(TOKEN, "rain", "15").execute().body();
        assertEquals(1, body.getStatus());
        List<String> titles = new ArrayList<>();
        for (VideoListResponse.VideoItem item : body.getData()) {
            titles.add(item.getVideoTitle());
        }
        // Exactly two titles contain the word; their order is not fixed, so contains is used
        // instead of index checks.
        assertEquals(2, titles.size());
        assertTrue(titles.contains("Monsoon Rain Love"));
        assertTrue(titles.contains("Rain Dance Status"));
    }

    @Test
    public void wrongTokenAnswersStatusZeroWithoutVideos() throws IOException {
        // A wrong token still yields a parsed body, with status 0 and an empty data list, and
        // search answers status 0 as well.
        VideoListResponse body = api.getCategories("wrong", "4", "15").execute().body();
        assertEquals(0, body.getStatus());
        assertTrue(body.getData().isEmpty());
        assertEquals(0, api.searchVideos("wrong", "rain", "15").execute().body().getStatus());
    }
}
