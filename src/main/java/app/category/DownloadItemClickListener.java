/*
 * Opens Play_Video_Activity for a tapped downloaded video, packing that video's fields into the
 * extras the player reads. A tap counter in the fragment's preferences picks the path. Odd counts
 * start the player at once. Even counts, zero included, post DownloadPlayRunnableD one second
 * later; that runnable starts the player, shows an interstitial and dismisses the progress dialog,
 * provided the fragment is still added.
 */
package app.category;

import android.content.Intent;
import android.os.Handler;

import app.adapter.DownloadAdapter;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import common.util.AppHelpers;

public final class DownloadItemClickListener implements DownloadAdapter.ItemClickListener {
    public final DownloadFragment fragment;

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(fragment.getContext(), Play_Video_Activity.class);
        intent.putExtra("VideoURl", fragment.videos.get(position).videoPath);
        intent.putExtra("getDownload", fragment.videos.get(position).download);
        intent.putExtra("getLiked", fragment.videos.get(position).liked);
        intent.putExtra("getThumbUrl", fragment.videos.get(position).imagePath);
        intent.putExtra("getVideoID", String.valueOf(fragment.videos.get(position).videoId));
        intent.putExtra("getVideoTitle", fragment.videos.get(position).videoTitle);
        intent.putExtra("getView", fragment.videos.get(position).views);
        intent.putExtra("getTag", "");


        // The counter is read under a null key with default 0. For example, 0 takes the delayed
        // path and is saved as 1; the next tap reads 1, starts directly and saves 2.
        int count = fragment.preferences.getInt(null, 0);
        if (count % 2 != 0 && count != 0) {
            fragment.startActivity(intent);
        } else if (count % 2 == 0) {
            Handler handler2 = AppHelpers.getHandler(fragment.progressDialog);
            Runnable r = new DownloadPlayRunnableD(fragment, intent);
            handler2.postDelayed(r, 1000);

        } else if (count == 0) {
            Handler handler = AppHelpers.getHandler(fragment.progressDialog);
            Runnable r = new DownloadPlayRunnableB(fragment, intent);
            handler.postDelayed(r, 1000);
        }

        // Incremented after every branch, so the delayed path and the direct path alternate from
        // tap to tap.
        AppHelpers.saveInt(fragment.preferences, null, ++count);

    }

    public DownloadItemClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }
}
