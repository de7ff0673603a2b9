/*
 * Click handler for the download button: it plays the activity's shared jump animation on the
 * tapped view and hands the end of that animation to a DownloadAnimationListener, so the download
 * work starts only after the bounce.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class DownloadButtonClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    @Override
    public final void onClick(View it) {
        it.startAnimation(activity.jumpAnimation);
        // The listener goes on the shared animation object, replacing whatever listener a previous
        // click had set. It is attached right after the start, before the animation can end, so it
        // still receives the end callback.
        activity.jumpAnimation.setAnimationListener(new DownloadAnimationListener(activity));
    }

    public DownloadButtonClickListener(Play_Video_Activity activity) {
        this.activity = activity;
    }
}
