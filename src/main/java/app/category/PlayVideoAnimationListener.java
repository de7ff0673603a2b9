/*
 * When the favourites click animation ends, opens Play_Video_Activity for the liked video at the
 * stored position, converting each extra to a String with String.valueOf. A counter in the
 * fragment's preferences decides whether the player starts at once or after a delayed runnable.
 * The counter is then incremented so the two paths alternate.
 */
package app.category;

import android.content.Intent;
import android.os.Handler;
import android.view.animation.Animation;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import common.util.AppHelpers;

public class PlayVideoAnimationListener implements Animation.AnimationListener {
    public final int position;
    public final FavouriteFragment fragment;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(fragment.getActivity(), Play_Video_Activity.class);
        intent.putExtra("getVideoID", String.valueOf(fragment.favourites.get(position).videoId));
        intent.putExtra("VideoURl", String.valueOf(fragment.favourites.get(position).videoPath));
        intent.putExtra("getThumbUrl", String.valueOf(fragment.favourites.get(position).imagePath));
        intent.putExtra("getVideoTitle", String.valueOf(fragment.favourites.get(position).videoTitle));
        // views is sent twice, as "VideoView" and as "getView"; String.valueOf turns a null object
        // field into the text "null".
        intent.putExtra("VideoView", String.valueOf(fragment.favourites.get(position).views));
        intent.putExtra("getDownload", String.valueOf(fragment.favourites.get(position).download));
        intent.putExtra("getLiked", String.valueOf(fragment.favourites.get(position).liked));
        intent.putExtra("getView", String.valueOf(fragment.favourites.get(position).views));
        intent.putExtra("getTag", "");

        // The counter is read under a null key, default 0. Trace: 0 is even, so
        // PlayAfterDismissRunnable runs after 1000 ms and 1 is saved; 1 starts the player directly
        // and saves 2; 2 takes the delayed path again.
        int count = fragment.preferences.getInt(null, 0);

        if (count % 2 == 0) {
            Handler handler = AppHelpers.getHandler(fragment.progressDialog);
            Runnable r = new PlayAfterDismissRunnable(this, intent);
            handler.postDelayed(r, 1000);

        } else if (count != 0) {
            fragment.startActivity(intent);
        } else {
            Handler handler = AppHelpers.getHandler(fragment.progressDialog);
            Runnable r = new PlayAfterDelayRunnable(this, intent);
            handler.postDelayed(r, 1000);
        }

        // Saved whichever branch ran, which keeps the delayed and direct paths alternating.
        AppHelpers.saveInt(fragment.preferences, null, ++count);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public PlayVideoAnimationListener(FavouriteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
