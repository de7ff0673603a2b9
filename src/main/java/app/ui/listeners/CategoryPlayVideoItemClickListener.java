/*
 * Opens the video player screen for a tapped item in a category list. It holds the Retrofit
 * response that fed the list. On each tap it reads the entry at the tapped position from the
 * response body and copies nine of its fields as string extras into an intent for
 * Play_Video_Activity. That intent is started from the activity reached through the callback.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;
import com.fensabex.army.song_video_status.Activity.Video_Category_Activity.SearchListener.VideoCategoryActivityCallback;

import app.data.model.CategoryVideosResponse;
import app.ui.adapter.VideoListAdapter;
import retrofit2.Response;

public final class CategoryPlayVideoItemClickListener implements VideoListAdapter.VideoItemClickCallback {
    /**
     * Raw Response whose body onItemClick casts to CategoryVideosResponse, so it must be the
     * response whose data list the adapter shows.
     */
    public final Response response;
    public final VideoCategoryActivityCallback callback;

    @Override
    public final void onItemClick(int position) {
        VideoCategoryActivityCallback callback = this.callback;
        Response response = this.response;
        // The activity is reached through callback.searchListener; position must index the same
        // data list the adapter shows.
        Intent intent = new Intent(callback.searchListener.activity.getApplicationContext(), Play_Video_Activity.class);
        // String.valueOf turns a null object field into the text "null" instead of leaving the
        // extra out; every key here has to match, spelling included, the key the receiving
        // activity reads.
        intent.putExtra("getVideoID", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoId()));
        intent.putExtra("VideoURl", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoUrl()));
        intent.putExtra("getThumbUrl", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getThumbUrl()));
        intent.putExtra("getVideoTitle", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoTitle()));
        intent.putExtra("VideoTag", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoTag()));
        intent.putExtra("getLiked", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getLiked()));
        intent.putExtra("getView", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getView()));
        intent.putExtra("getCategoey", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getCategory()));
        intent.putExtra("getDownload", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getDownload()));
        callback.searchListener.activity.startActivity(intent);
    }

    public CategoryPlayVideoItemClickListener(VideoCategoryActivityCallback callback, Response response) {
        super();
        this.callback = callback;
        this.response = response;
    }
}
