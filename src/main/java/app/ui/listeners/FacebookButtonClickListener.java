package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class FacebookButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View view) {
        // Starting the shared animation and then swapping its listener means a
        // FacebookShareListener runs when this jump ends.
        view.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new FacebookShareListener(activity));
    }

    public FacebookButtonClickListener(Play_Video_Activity play_video_activity) {
        super();
        this.activity = play_video_activity;
    }
}
