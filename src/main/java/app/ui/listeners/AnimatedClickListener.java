/*
 * Click handler that plays the activity's shared jump animation on the image view fixed at
 * construction, not on the clicked view, and then routes that animation's callbacks to a
 * BackAnimationListener.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;

/**
 * Custom View.OnClickListener that plays the jump animation on an image view before handling the click.
 */
public final class AnimatedClickListener implements View.OnClickListener {
    public final Video_Category_Activity activity;
    public final ImageView imageView;

    public AnimatedClickListener(Video_Category_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {

        imageView.startAnimation(activity.jumpAnimation);
        // The animation object is shared, so this replaces any listener that an earlier click
        // attached to it.
        activity.jumpAnimation
                .setAnimationListener(new BackAnimationListener(activity));

    }
}
