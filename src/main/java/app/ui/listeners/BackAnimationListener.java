/*
 * Animation listener that calls the category activity's back handling from its end callback, so
 * the back press takes effect only after the animation has run.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;

public class BackAnimationListener implements Animation.AnimationListener {
    public final Video_Category_Activity activity;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs from the end callback, not the start callback.
        activity.onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public BackAnimationListener(Video_Category_Activity activity) {
        this.activity = activity;
    }
}
