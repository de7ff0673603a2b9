/*
 * Click handler for a dialog's dismiss action: it stores FIRST_RUN as false in the activity's
 * shared preferences, closes the dialog and finishes the player activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class DismissRateClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Play_Video_Activity play_video_activity = this.activity;
        Dialog dialog = this.dialog;
        SharedPreferences.Editor editor = play_video_activity.sharedPrefs.edit();
        editor.putBoolean("FIRST_RUN", false);
        // commit() writes synchronously, so the flag is stored before finish() closes the activity
        // on the next lines.
        editor.commit();
        dialog.dismiss();
        play_video_activity.finish();
    }

    public DismissRateClickListener(Play_Video_Activity play_video_activity, Dialog dialog) {
        super();
        this.activity = play_video_activity;
        this.dialog = dialog;
    }
}
