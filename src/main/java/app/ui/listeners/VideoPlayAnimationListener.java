/*
 * When a play animation ends, loads the chosen list entry into the player activity, choosing
 * between two paths by a stored counter. On an even count it shows the wait dialog and posts a
 * LoadVideoDetailsRunnable one second later. On an odd count it copies the entry's fields into the
 * activity at once, removes the entry from the list, sets up the player and refreshes the views.
 * The counter is then incremented and saved.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity.PlayVideoActivityResultHandler;

import app.data.local.AppConstants;
import app.data.model.VideoListResponse;
import common.util.AppHelpers;
import retrofit2.Response;

public class VideoPlayAnimationListener implements Animation.AnimationListener {
    public final PlayVideoActivityResultHandler host;
    public final Response response;
    public final int position;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final String key = AppConstants.emptyValue;
        // The counter is stored under a null key; on every even count the wait dialog is shown first
        int counts = host.activity.preferences.getInt(null, 0);
        // Example: a stored 0 takes the dialog path and saves 1; the next end reads 1, loads
        // directly and saves 2.
        if (counts % 2 == 0) {
            host.activity.waitDialog.show();
            final Response response = this.response;
            AppHelpers.getHandler(host.activity.waitDialog).postDelayed(new LoadVideoDetailsRunnable(this, response, position), 1000);
        } else {
            final Response response = this.response;
            final int position = this.position;
            host.activity.videoId = String.valueOf(((VideoListResponse) response.body()).getData().get(position).getVideoId());
            host.activity.videoUrl = ((VideoListResponse) response.body()).getData().get(position).getVideoUrl();
            host.activity.thumbUrl = ((VideoListResponse) response.body()).getData().get(position).getThumbUrl();
            host.activity.videoTitle = ((VideoListResponse) response.body()).getData().get(position).getVideoTitle();
            host.activity.videoTag = ((VideoListResponse) response.body()).getData().get(position).getVideoTag();
            host.activity.downloadUrl = ((VideoListResponse) response.body()).getData().get(position).getDownload();
            ((VideoListResponse) response.body()).getData().remove(position);
            host.activity.setupPlayer(host.activity.videoUrl);
            host.activity.refreshViews();

        }
        counts++;
        AppHelpers.saveInt(host.activity.preferences, null, counts);
    }

    public VideoPlayAnimationListener(PlayVideoActivityResultHandler host, Response response, int pos) {
        this.host = host;
        this.response = response;
        this.position = pos;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
