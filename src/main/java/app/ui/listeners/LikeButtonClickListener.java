/*
 * Click handler for the like button: it bounces the tapped view with the shared jump animation,
 * and a LikeAnimationListener toggles the like when the bounce ends.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class LikeButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View it) {
       it.startAnimation(activity.jumpAnimation);
       activity.jumpAnimation.setAnimationListener(new LikeAnimationListener(activity));
    }

    public LikeButtonClickListener(Play_Video_Activity activity) {
        this.activity = activity;
    }
}
