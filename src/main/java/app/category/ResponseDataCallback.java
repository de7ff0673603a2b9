/*
 * Handles a click in TrendingFragment's video grid. It builds a Play_Video_Activity intent from
 * the clicked item in the kept Retrofit response, then opens it either after a one-second delay or
 * at once, alternating by a click count kept in SharedPreferences.
 */
package app.category;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import retrofit2.Response;

import app.data.local.AppConstants;
import app.data.model.VideoListResponse;
import app.ui.adapter.VideoListAdapter;
import common.util.AppHelpers;

public final class ResponseDataCallback implements VideoListAdapter.VideoItemClickCallback {
  public final TrendingFragment fragment;
  public final Response<VideoListResponse> response;

 public ResponseDataCallback(TrendingFragment fragment,  Response<VideoListResponse> response) {
    this.fragment = fragment;
    this.response = response;
  }

  @Override
  public final void onItemClick(final int position) {
    final TrendingFragment trendingFragment = this.fragment;
    final Response<VideoListResponse> categoryResponse = this.response;


    Intent intent = new Intent(trendingFragment.getActivity(), Play_Video_Activity.class);
    // Each extra re-reads body().getData().get(position). Only the video id is turned into text;
    // the other fields go in as their getters return them.
    intent.putExtra("getVideoID",(String.valueOf(categoryResponse.body().getData().get(position).getVideoId())));
    intent.putExtra("VideoURl",(categoryResponse.body()).getData().get(position).getVideoUrl());
    intent.putExtra("getThumbUrl",(categoryResponse.body()).getData().get(position).getThumbUrl());
    intent.putExtra("getVideoTitle",(categoryResponse.body()).getData().get(position).getVideoTitle());
    intent.putExtra("VideoView",(categoryResponse.body()).getData().get(position).getView());
    intent.putExtra("getDownload",(categoryResponse.body()).getData().get(position).getDownload());
    intent.putExtra("getLiked",(categoryResponse.body()).getData().get(position).getLiked());
    intent.putExtra("getView",(categoryResponse.body()).getData().get(position).getView());
    // getTag is "1" here, while the favourites and downloads paths send an empty tag.
    intent.putExtra("getTag",("1"));
    SharedPreferences preferences = trendingFragment.preferences;
    String preferenceKey = AppConstants.emptyValue;

    int clickCount = preferences.getInt(null, 0);

    // Counts 0, 1, 2, 3 give delayed, immediate, delayed, immediate. Even counts post
    // CallbackPlayRunnable for 1000 ms, and it dismisses the dialog itself; odd counts open the
    // player and dismiss the dialog at once.
    if (clickCount % 2 == 0) {
      Handler handler = AppHelpers.getHandler(trendingFragment.progressDialog);
      CallbackPlayRunnable playRunnable = new CallbackPlayRunnable(trendingFragment, intent);
      handler.postDelayed(playRunnable, 1000L);
    } else if (clickCount != 0) {
      trendingFragment.startActivity(intent);
      trendingFragment.progressDialog.dismiss();
    } else {
      Handler handler = AppHelpers.getHandler(trendingFragment.progressDialog);
      CallbackDismissRunnable dismissRunnable = new CallbackDismissRunnable(trendingFragment, intent);
      handler.postDelayed(dismissRunnable, 1000L);
    }

    // The incremented count is saved before the delayed runnable runs, so the next click already
    // sees the new parity.
    ++clickCount;
    AppHelpers.saveInt(trendingFragment.preferences, null, clickCount);
  }
}
