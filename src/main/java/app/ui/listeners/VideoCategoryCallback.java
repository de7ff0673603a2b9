/*
 * Retrofit callback for a category video request. When the body has status 1, it builds a
 * VideoListAdapter over the returned data with taps wired to PlayVideoItemClickListener. It then
 * installs that adapter on the activity's search list.
 */
package app.ui.listeners;

import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;

import app.data.model.CategoryVideosResponse;
import app.ui.adapter.VideoListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoCategoryCallback implements Callback<CategoryVideosResponse> {

    public final Video_Category_Activity activity;

    @Override
    public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
        // A null body or any other status leaves the current adapter in place, and onFailure does
        // nothing either.
        if (response.body() != null && response.body().getStatus() == 1) {
            VideoListAdapter adapter = new VideoListAdapter(activity.getApplicationContext(), response.body().getData(), new app.ui.listeners.PlayVideoItemClickListener(this, response));
            activity.searchRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<CategoryVideosResponse> call, Throwable error) {

    }

    public VideoCategoryCallback(Video_Category_Activity activity) {
        this.activity = activity;
    }
}
