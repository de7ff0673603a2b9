/*
 * Video lifecycle callback that ignores the activity it is given and does nothing when a video
 * ends.
 */
package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.google.android.gms.ads.VideoController;

public class HomeNoOpAdCallback extends VideoController.VideoLifecycleCallbacks {

    // The activity is not used
    public HomeNoOpAdCallback(Home_Activity activity) {}

    @Override
    public void onVideoEnd() {
    }
}
