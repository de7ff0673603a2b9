/*
 * Runs when the jump animation ends after a like tap. It toggles the current video's liked state
 * in the activity's downloadHelper and swaps the like button's icon to match the new state.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
import com.fensabex.army.song_video_status.R;

public class LikeAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The saved state is read again at animation end, not at tap time, so the toggle uses
        // whatever is stored when the bounce finishes.
        if (activity.downloadHelper.isVideoLiked(activity.videoId)) {
            activity.likeButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_unlike));
            activity.downloadHelper.removeLikedVideo(activity.videoId);
        } else {
            // The stored row is built from the activity's current video fields, which must already
            // be filled for the playing video, for example by LoadVideoDetailsRunnable.
            activity.downloadHelper.insertLikedVideo(activity.videoId, activity.videoUrl, activity.thumbUrl, activity.viewCount, activity.downloadUrl, activity.likedStatus, activity.videoTitle);
            activity.likeButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_like));
        }

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    public LikeAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }
}
