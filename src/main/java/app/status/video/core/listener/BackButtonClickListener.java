package app.status.video.core.listener;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import app.ui.listeners.RateUsAnimationListener;

/**
 * The back icon: after the jump, RateUsAnimationListener leaves the screen, or on the 7th press
 * shows the rate dialog.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View view) {
        view.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new RateUsAnimationListener(activity));
    }

    public BackButtonClickListener(Play_Video_Activity play_video_activity) {
        this.activity = play_video_activity;
    }
}
