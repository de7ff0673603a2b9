/*
 * Posted for FavouriteFragment. When run while attached, it builds a Play_Video_Activity intent
 * from the favourite at the stored position, starts it, shows an interstitial if one is ready and
 * dismisses the progress dialog.
 */
package app.category;

import android.content.Intent;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

public final class PlayIndexedVideoRunnable implements Runnable {
    public final DelayedPlayAnimationListener favourite;
    public final int position;

    public PlayIndexedVideoRunnable(DelayedPlayAnimationListener favourite, int position) {
        this.favourite = favourite;
        this.position = position;
    }

    @Override
    public final void run() {
        // The screen may have gone during the delay; a detached fragment can start nothing.
        if (!favourite.fragment.isAdded()) {
            return;
        }
        DelayedPlayAnimationListener listener = this.favourite;
        // The row is looked up when the runnable runs, not when it is posted, so the favourites
        // list at that moment decides which video plays.
        int index = this.position;
        Intent intent = new Intent(listener.fragment.getActivity(), Play_Video_Activity.class);
        // String.valueOf turns each field into text; a null object field becomes the text "null".
        intent.putExtra("getVideoID", String.valueOf(listener.fragment.favourites.get(index).videoId));
        intent.putExtra("VideoURl", String.valueOf(listener.fragment.favourites.get(index).videoPath));
        intent.putExtra("getThumbUrl", String.valueOf(listener.fragment.favourites.get(index).imagePath));
        intent.putExtra("getVideoTitle", String.valueOf(listener.fragment.favourites.get(index).videoTitle));
        intent.putExtra("VideoView", String.valueOf(listener.fragment.favourites.get(index).views));
        intent.putExtra("getDownload", String.valueOf(listener.fragment.favourites.get(index).download));
        intent.putExtra("getLiked", String.valueOf(listener.fragment.favourites.get(index).liked));
        // views is sent under both VideoView and getView.
        intent.putExtra("getView", String.valueOf(listener.fragment.favourites.get(index).views));
        // getTag is empty on this path, while the trending grid sends "1".
        intent.putExtra("getTag", "");
        listener.fragment.startActivity(intent);
        FavouriteFragment.showInterstitialIfReady(listener.fragment);
        listener.fragment.progressDialog.dismiss();
    }
}
