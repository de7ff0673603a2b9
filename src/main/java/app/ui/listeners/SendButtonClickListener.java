/*
 * Plays the activity's jump animation on the tapped view and points that animation's listener at a
 * new SendShareListener, which opens the send chooser when the jump finishes.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class SendButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View view) {
        view.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new SendShareListener(activity));
    }

    public SendButtonClickListener(Play_Video_Activity play_video_activity) {
        super();
        this.activity = play_video_activity;
    }
}
