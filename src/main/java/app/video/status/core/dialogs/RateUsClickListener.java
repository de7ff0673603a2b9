/*
 * Acts as both the click and the animation listener of a row in Home's dialog. A click starts the
 * helper's jump animation on the row, and the end of that animation opens this app's store page
 * and dismisses the dialog. ExitClickListener reuses the click step and replaces only the end
 * step.
 */
package app.video.status.core.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * "Rate us" in Home's dialog: after the jump it opens the store page of this app and dismisses the
 * dialog.
 */
public class RateUsClickListener implements View.OnClickListener, Animation.AnimationListener {
    public final RateUsHelper helper;
    public final LinearLayout layout;
    public final Dialog dialog;

    public RateUsClickListener(RateUsHelper helper, LinearLayout layout, Dialog dialog) {
        this.helper = helper;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        layout.startAnimation(helper.jumpAnimation);
        // The jump animation is shared through the helper, so setting the listener here decides
        // which row's onAnimationEnd runs: the one tapped last.
        helper.jumpAnimation.setAnimationListener(this);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        helper.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + helper.activity.getPackageName())));
        dialog.dismiss();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
