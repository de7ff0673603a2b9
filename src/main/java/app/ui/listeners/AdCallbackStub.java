package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
import com.google.android.gms.ads.VideoController;

/**
 * The constructor ignores activity, and onVideoEnd() does nothing.
 */
public class AdCallbackStub extends VideoController.VideoLifecycleCallbacks {
    public AdCallbackStub(Play_Video_Activity activity) {

    }

    @Override
    public void onVideoEnd() {

    }
}
