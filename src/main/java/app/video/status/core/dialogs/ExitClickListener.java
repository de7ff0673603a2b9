package app.video.status.core.dialogs;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * "Exit" in Home's dialog: the same jump as "rate us", after which it dismisses the dialog and
 * closes the app.
 */
public class ExitClickListener extends RateUsClickListener {

    public ExitClickListener(RateUsHelper helper, LinearLayout layout, Dialog dialog) {
        super(helper, layout, dialog);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
        helper.activity.finishAffinity();
    }
}
