package app.video.status.core.network;

import android.os.AsyncTask;

import com.fensabex.army.song_video_status.Activity.Home_Activity;

import app.data.local.VideoDatabaseHelper;

/**
 * Opens the local video database off the main thread when Home starts, so the screens that read it
 * later find it created.
 */
public class AppDataLoadTask extends AsyncTask<Void, Void, Void> {

    public final Home_Activity activity;

    public AppDataLoadTask(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        new VideoDatabaseHelper(activity).getWritableDatabase().close();
        return null;
    }
}
