/*
 * Hides the video view's controls panel when tapped; it only sets the panel to GONE and never
 * shows it again.
 */
package app.player;

import android.view.View;

import androidx.annotation.NonNull;

import com.fensabex.army.song_video_status.exoplayer.ui.ExoVideoView;

public final class HideControlsClickListener implements View.OnClickListener
{
    public final ExoVideoView videoView;

    public HideControlsClickListener(@NonNull ExoVideoView videoView)
    {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View v)
    {


        // hide controls when user click on them
        videoView.controls.setVisibility(View.GONE);

    }
}
