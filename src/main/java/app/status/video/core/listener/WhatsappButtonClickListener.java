package app.status.video.core.listener;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import app.ui.listeners.WhatsAppShareListener;

public final class WhatsappButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View view) {
        // The shared animation takes one listener, so the WhatsApp share runs when this jump ends.
        view.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new WhatsAppShareListener(activity));
    }

    public WhatsappButtonClickListener(Play_Video_Activity play_video_activity) {
        this.activity = play_video_activity;
    }
}
