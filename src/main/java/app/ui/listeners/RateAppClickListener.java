/*
 * Click handler for a dialog's rate action: opens the app's store page and stores FIRST_RUN as
 * true in the activity's preferences. It then dismisses the dialog and finishes the activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import common.util.AppHelpers;

public final class RateAppClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Play_Video_Activity play_video_activity = this.activity;
        Dialog dialog = this.dialog;
        try {
            // Tries the market: scheme first; if no installed app handles it, the
            // ActivityNotFoundException branch opens an http store URL instead.
            play_video_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + play_video_activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            play_video_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelpers.newBuilder("http://play.google.com/store/apps/details?id=").append(play_video_activity.getPackageName()).toString())));
        }
        SharedPreferences.Editor editor = play_video_activity.sharedPrefs.edit();
        // This handler writes true while the dismiss handler writes false, so the stored flag
        // shows which of the two choices was taken.
        editor.putBoolean("FIRST_RUN", true);
        editor.commit();
        dialog.dismiss();
        play_video_activity.finish();
    }

    public RateAppClickListener(Play_Video_Activity play_video_activity, Dialog dialog) {
        super();
        this.activity = play_video_activity;
        this.dialog = dialog;
    }
}
