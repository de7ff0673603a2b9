package app.category;

import android.content.Intent;
import android.content.SharedPreferences;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import common.util.AppHelpers;
import retrofit2.Response;

import app.data.model.VideoListResponse;
import app.ui.adapter.VideoListAdapter;

/**
 * Category grid item click handler. Holds the callback and the response that built the category
 * list, and opens the player for the tapped item the way the trending grid does.
 */
public final class CategoryLoadAction implements VideoListAdapter.VideoItemClickCallback {

    public final CategoryFragment.CategoryCallback callback;
    public final Response response;

    public CategoryLoadAction(CategoryFragment.CategoryCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        CategoryFragment fragment = callback.getFragment();
        VideoListResponse.VideoItem item = ((VideoListResponse) response.body()).getData().get(position);
        Intent intent = new Intent(fragment.getActivity(), Play_Video_Activity.class);
        intent.putExtra("getVideoID", String.valueOf(item.getVideoId()));
        intent.putExtra("VideoURl", item.getVideoUrl());
        intent.putExtra("getThumbUrl", item.getThumbUrl());
        intent.putExtra("getVideoTitle", item.getVideoTitle());
        intent.putExtra("VideoView", item.getView());
        intent.putExtra("getDownload", item.getDownload());
        intent.putExtra("getLiked", item.getLiked());
        intent.putExtra("getView", item.getView());
        intent.putExtra("getTag", "1");
        SharedPreferences preferences = fragment.sharedPref;
        int clickCount = preferences.getInt(null, 0);

        // Even counts, 0 included, wait 1 s behind the dialog and offer an interstitial; odd counts
        // open the player at once.
        if (clickCount % 2 == 0) {
            AppHelpers.getHandler(fragment.progressDialog).postDelayed(new FragmentIntentTask(callback, intent), 1000L);
        } else if (clickCount != 0) {
            fragment.startActivity(intent);
            fragment.progressDialog.dismiss();
        } else {
            AppHelpers.getHandler(fragment.progressDialog).postDelayed(new AdIntentTask(callback, intent), 1000L);
        }
        AppHelpers.saveInt(preferences, null, ++clickCount);
    }

}
