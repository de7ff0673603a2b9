/*
 * Handles a click in DownloadFragment's list. It builds a Play_Video_Activity intent from the
 * saved video at that position and opens it through the same alternating delayed-or-immediate
 * scheme as the trending grid, counting clicks in SharedPreferences.
 */
package app.category;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import app.adapter.DownloadAdapter;
import app.data.local.AppConstants;
import common.util.AppHelpers;

public final class VideoItemClickListener implements
        DownloadAdapter.ItemClickListener {
    public final DownloadFragment fragment;

    public VideoItemClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        DownloadFragment downloadFragment = this.fragment;
        Intent intent = new Intent(downloadFragment.getContext(), Play_Video_Activity.class);
        // Fields are passed as stored; only videoId goes through String.valueOf.
        intent.putExtra("VideoURl", downloadFragment.videos.get(position).videoPath);
        intent.putExtra("getDownload", downloadFragment.videos.get(position).download);
        intent.putExtra("getLiked", downloadFragment.videos.get(position).liked);
        intent.putExtra("getThumbUrl", downloadFragment.videos.get(position).imagePath);
        intent.putExtra("getVideoID", String.valueOf(downloadFragment.videos.get(position).videoId));
        intent.putExtra("getVideoTitle", downloadFragment.videos.get(position).videoTitle);
        // views goes only under getView here, not also under VideoView as on the other paths.
        intent.putExtra("getView", downloadFragment.videos.get(position).views);
        intent.putExtra("getTag", "");
        SharedPreferences preferences = downloadFragment.preferences;
        String preferenceKey = AppConstants.emptyValue;
        // The stored count picks the path. Even counts, 0 included, open the player after 1 s
        // through DownloadPlayRunnableA; odd counts open it at once. Counts 0,1,2,3 give delayed,
        // immediate, delayed, immediate.
        int clickCount = preferences.getInt(null, 0);
        Handler handler;
        if (clickCount % 2 == 0) {
            handler = AppHelpers.getHandler(downloadFragment.progressDialog);
            DownloadPlayRunnableA playRunnable = new DownloadPlayRunnableA(downloadFragment, intent);
            handler.postDelayed(playRunnable, 1000L);
        } else if (clickCount != 0) {
            // The immediate path starts the player without touching progressDialog.
            downloadFragment.startActivity(intent);
        } else {
            handler = AppHelpers.getHandler(downloadFragment.progressDialog);
            DownloadPlayRunnableC dismissRunnable = new DownloadPlayRunnableC(downloadFragment, intent);
            handler.postDelayed(dismissRunnable, 1000L);
        }

        // videoIndex is the click count plus one. It is saved before any posted runnable runs, so
        // the next click takes the other path.
        int videoIndex = clickCount + 1;
        AppHelpers.saveInt(downloadFragment.preferences, null, videoIndex);
    }
}
