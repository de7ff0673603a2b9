package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

/**
 * Once the download button's jump ends, runs the download path behind the wait dialog: type 0
 * downloads a video that is not yet downloaded and shares nothing.
 */
public class DownloadAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public DownloadAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Play_Video_Activity.runAfterDelay(activity, 0);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
