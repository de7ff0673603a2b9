package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import app.video.status.core.helper.callback.Callback;
import retrofit2.Response;

/**
 * Holds the result handler and the Retrofit response. The class defines no behaviour of its own.
 */
public final class SongResponseCallback implements Callback {
    public final Play_Video_Activity.PlayVideoActivityResultHandler owner;
    public final Response response;

    public SongResponseCallback(Play_Video_Activity.PlayVideoActivityResultHandler owner, Response response) {
        this.owner = owner;
        this.response = response;
    }
}
