/*
 * Item click handler for the list built by VideoCategoryCallback. On a tap it takes the entry at
 * that position from the stored Retrofit response and copies nine of its fields as string extras
 * into an intent for Play_Video_Activity. It then starts that activity from the callback's
 * activity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import app.data.model.CategoryVideosResponse;
import app.ui.adapter.VideoListAdapter;
import retrofit2.Response;

public final class PlayVideoItemClickListener implements VideoListAdapter.VideoItemClickCallback {

    public final VideoCategoryCallback callback;
    /**
     * Raw Response whose body is cast to CategoryVideosResponse on each tap. It is the same
     * response whose data list feeds the adapter, so list positions match indexes here.
     */
    public final Response response;

    @Override
    public final void onItemClick(int position) {
        VideoCategoryCallback callback = this.callback;
        Response response = this.response;
        Intent intent = new Intent(callback.activity.getApplicationContext(), Play_Video_Activity.class);
        // String.valueOf turns a null object field into the text "null"; each key must match what
        // the receiving activity reads, including its spelling.
        intent.putExtra("getVideoID", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoId()));
        intent.putExtra("VideoURl", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoUrl()));
        intent.putExtra("getThumbUrl", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getThumbUrl()));
        intent.putExtra("getVideoTitle", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoTitle()));
        intent.putExtra("VideoTag", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getVideoTag()));
        intent.putExtra("getLiked", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getLiked()));
        intent.putExtra("getView", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getView()));
        intent.putExtra("getCategoey", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getCategory()));
        intent.putExtra("getDownload", String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getDownload()));
        callback.activity.startActivity(intent);
    }

    public PlayVideoItemClickListener(VideoCategoryCallback callback, Response response) {
        super();
        this.callback = callback;
        this.response = response;
    }
}
