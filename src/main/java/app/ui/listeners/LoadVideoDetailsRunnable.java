/*
 * Loads a chosen item from a video list response into the playing screen. It copies the item's id,
 * URLs, title, view count and download value onto the activity, removes the item from the list,
 * restarts the player with the new URL, refreshes the views and closes the wait dialog.
 */
package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import app.data.model.VideoListResponse;
import retrofit2.Response;

public final class LoadVideoDetailsRunnable implements Runnable {
    public final VideoPlayAnimationListener owner;
    public final Response response;
    public final int index;

    @Override
    public final void run() {
        Play_Video_Activity activity = owner.host.activity;
        VideoListResponse body = (VideoListResponse) response.body();
        // index must be within body.getData(), or get and remove throw.
        VideoListResponse.VideoItem item = (VideoListResponse.VideoItem) body.getData().get(index);
        // The numeric id is kept as a String, because the activity uses it as its like key.
        activity.videoId = String.valueOf(item.getVideoId());
        activity.videoUrl = item.getVideoUrl();
        activity.thumbUrl = item.getThumbUrl();
        activity.videoTitle = item.getVideoTitle();
        activity.viewCount = item.getView();
        activity.downloadUrl = item.getDownload();
        // Removing the item after reading it keeps it from being offered again, but later items
        // shift down by one: in a list of 5, removing index 2 moves the old index 3 to index 2.
        body.getData().remove(index);
        // The player gets the fresh URL before refreshViews, so the refreshed views and the player
        // describe the same video; the wait dialog is closed only when both are done.
        activity.setupPlayer(activity.videoUrl);
        activity.refreshViews();
        activity.waitDialog.dismiss();
    }

    public LoadVideoDetailsRunnable(VideoPlayAnimationListener owner, Response response, int index) {
        this.owner = owner;
        this.response = response;
        this.index = index;
    }
}
