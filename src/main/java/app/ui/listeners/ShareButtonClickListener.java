/*
 * Runs the activity's jump animation on the tapped view and swaps the animation listener to a new
 * ShareViaListener, so the Share via chooser opens only once the jump completes.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class ShareButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View view) {
        view.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new ShareViaListener(activity));
    }

    public ShareButtonClickListener(Play_Video_Activity play_video_activity) {
        super();
        this.activity = play_video_activity;
    }
}
