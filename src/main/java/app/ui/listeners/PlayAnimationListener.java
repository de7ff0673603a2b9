/*
 * Waits for the play button's jump animation to finish, then resumes the current video through the
 * video view's controller; the start and repeat events do nothing.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

/**
 * Once the play button's jump ends, resumes playback of the current video.
 */
public class PlayAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public PlayAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This goes through the activity's public video view, so that view and its controller must
        // already exist when the animation ends.
        activity.videoView.controller.play();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
