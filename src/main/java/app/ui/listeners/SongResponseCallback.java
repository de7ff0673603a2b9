package app.ui.listeners;

import android.view.View;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import app.ui.adapter.VideoListAdapter;
import retrofit2.Response;

/**
 * Related-video tap: plays the jump animation on the tapped cell, and when it ends the video at that
 * position plays in this screen.
 */
public final class SongResponseCallback implements VideoListAdapter.VideoItemClickCallback {
    public final Play_Video_Activity.PlayVideoActivityResultHandler owner;
    public final Response response;

    public SongResponseCallback(Play_Video_Activity.PlayVideoActivityResultHandler owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onItemClick(int position) {
        Play_Video_Activity activity = owner.activity;
        View cell = activity.recycleView.getLayoutManager().findViewByPosition(position);
        cell.startAnimation(activity.jumpAnimation);
        activity.jumpAnimation.setAnimationListener(new VideoPlayAnimationListener(owner, response, position));
    }
}
