/*
 * Runs when the jump animation ends after a back tap on the video screen. It counts these ends on
 * the activity and, on the seventh, shows a rate dialog instead of leaving. That dialog's buttons
 * are stored on the activity and get their own click listeners.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
import com.fensabex.army.song_video_status.R;

public class RateUsAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The seventh time shows the rate dialog instead of leaving
        if (++activity.backPressCount == 7) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.rateus);
            // A transparent window background lets the rate layout's own shape show, with no
            // default dialog frame behind it.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            activity.notNowButton = (ImageView) dialog.findViewById(R.id.notnow);
            activity.rateButton = (ImageView) dialog.findViewById(R.id.rate);
            // Each button gets the dialog, so its listener can close it.
            activity.rateButton.setOnClickListener(new RateAppClickListener(activity, dialog));
            activity.notNowButton.setOnClickListener(new DismissRateClickListener(activity, dialog));
            dialog.show();
        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    public RateUsAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }
}
