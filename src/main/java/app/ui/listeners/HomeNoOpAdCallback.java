package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Home_Activity;

/**
 * The single override has an empty body and the activity argument is dropped, so using this
 * callback changes nothing.
 */
public class HomeNoOpAdCallback extends h.d.b.b.a.r.a {

    // The activity is not used
    public HomeNoOpAdCallback(Home_Activity activity) {}

    @Override
    public void a() {
    }
}
