package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;

/**
 * Custom View.OnClickListener that plays the jump animation on the clicked view.
 */
public final class AnimatedViewClickListener implements View.OnClickListener {
    public final Video_Category_Activity activity;

    public AnimatedViewClickListener(Video_Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Start the jump animation when the view is clicked
        v.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new MenuAnimationListener(activity, v));
    }
}
