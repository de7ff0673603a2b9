package app.ui.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;
import com.fensabex.army.song_video_status.R;

import app.data.remote.ApiClient;
import app.data.remote.CategoryApi;
import app.data.local.AppConstants;

/**
 * View.OnTouchListener for the search action.
 */
public final class SearchTouchListener implements View.OnTouchListener {
    public final Video_Category_Activity activity;

    public SearchTouchListener(Video_Category_Activity activity) {
        this.activity = activity;
    }

    /**
     * The action is not checked, so every touch event (down, move, up) enqueues its own search
     * request.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Get the query from the EditText
        String query = activity.searchEditText.getText().toString();

        // Create an API instance and enqueue the search request
        ApiClient.getClient().create(CategoryApi.class)
                .searchVideos(
                        activity.getResources().getString(R.string.token),
                        activity.searchEditText.getText().toString(),
                        AppConstants.defaultCount)
                .enqueue(new VideoCategoryCallback(activity));

        // Switch from the content layout to the search results
        activity.viewPager.setVisibility(View.GONE);
        // Results arrive later through VideoCategoryCallback, so the list is shown before any data
        // is in it.
        activity.searchRecyclerView.setVisibility(View.VISIBLE);

        // Hide the keyboard if it's currently in focus
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
