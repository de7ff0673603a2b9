/*
 * Holds the ExoVideoView it was given; as a VideoListener it declares no methods of its own.
 */
package app.player;

import com.fensabex.army.song_video_status.exoplayer.ui.ExoVideoView;

import app.video.listener.VideoListener;

public final class VideoViewCallback implements VideoListener {

    public final ExoVideoView videoView;

    public VideoViewCallback(ExoVideoView videoView) {
        this.videoView = videoView;
    }

}
