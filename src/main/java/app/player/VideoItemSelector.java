/*
 * Switches the ExoVideoView to a chosen VideoItem unless the view's own selection listener takes
 * it, then shows the item's name in the controller title and hides the controls. The new source
 * starts at the old item's playback position and keeps its play state, subject to auto-play.
 */
package app.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fensabex.army.song_video_status.exoplayer.ui.ExoVideoView;
import com.google.android.exoplayer2.source.MediaSource;

import app.status.video.core.player.source.MediaSourceFactory;
import app.status.video.core.player.source.item.VideoItem;
import app.video.listener.VideoSelectionListener;

public final class VideoItemSelector implements VideoSelectionListener
{

    public final ExoVideoView videoView;

    public VideoItemSelector(@NonNull ExoVideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public final boolean playItem(VideoItem item)
    {

        // Without a player, nothing changes, not even the title or the controls.
        if (videoView.player == null) return false;

        // call external listener, to see if user is handling item selection by itself
        if (videoView.selectionListener == null || !videoView.selectionListener.playItem(item))
        {
            // Both values are read before prepare replaces the source. For example, a switch made
            // at 42 s starts the new item at 42 s.
            long playerPosition = videoView.player.getCurrentPosition();
            boolean playWhenReady = videoView.player.getPlayWhenReady();

            // create a media source
            MediaSourceFactory sourceFactory = new MediaSourceFactory(videoView.getContext().getApplicationContext());
            MediaSource mediaSource = sourceFactory.createMediaSource(item.getUri(), null);

            // The new item plays on only when auto-play is enabled and the player was already set
            // to play.
            videoView.player.setPlayWhenReady(videoView.isAutoPlayEnabled() && playWhenReady);
            videoView.player.prepare(mediaSource);
            videoView.player.seekTo(playerPosition);

        }

        // Reached whether or not the selection listener handled the item, so the title and
        // controls are always updated.
        if (videoView.controller != null)
        {
            // update title when its view is available
            CharSequence title = item.getName();
            TextView titleView = videoView.controller.titleView;

            if (titleView != null)
            {
                titleView.setText(title);
            }
        }

        // hide controls
        videoView.controls.setVisibility(View.GONE);
        // Returns false in every case that gets here, even after the item has been handled.
        return false;
    }

}
