package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

/**
 * Plays the video at position, refreshes the views, and only then closes the loading dialog.
 */
public final class PlayVideoRunnable implements Runnable {
    public final Play_Video_Activity activity;
    public final int position;

    @Override
    public final void run() {
        // The screen may have been closed during the delay; its dialogs can no longer show.
        if (activity.isDestroyed()) {
            return;
        }
        activity.shareVideo(position);
        activity.refreshViews();
        activity.waitDialog.dismiss();
    }

    public PlayVideoRunnable(Play_Video_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
