/*
 * Plays the activity's shared jump animation on the tapped view, then replaces that animation's
 * listener with a new InstagramShareListener. Sharing therefore starts only when the jump ends,
 * and the listener is swapped again on every tap.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class InstagramButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View view) {
        view.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new InstagramShareListener(activity));
    }

    public InstagramButtonClickListener(Play_Video_Activity play_video_activity) {
        super();
        this.activity = play_video_activity;
    }
}
