package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import h.d.b.b.a.r.a;

/**
 * The constructor ignores activity, and a() does nothing.
 */
public class AdCallbackStub extends a {
    public AdCallbackStub(Play_Video_Activity activity) {

    }

    @Override
    public void a() {

    }
}
