package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fensabex.army.song_video_status.R;

import java.util.List;

import app.data.model.VideoListResponse.VideoItem;

/**
 * The one grid of videos from the API; a tap is reported by position.
 */
public class VideoListAdapter extends TitleGridAdapter<VideoItem> {

    /**
     * Receives the adapter position of the tapped video.
     */
    public interface VideoItemClickCallback {
        void onItemClick(int position);
    }

    public final VideoItemClickCallback callback;

    public VideoListAdapter(Context context, List<VideoItem> videos, VideoItemClickCallback callback) {
        super(context, videos, R.layout.item_video);
        this.callback = callback;
    }

    @Override
    protected CharSequence titleOf(VideoItem item) {
        return item.getVideoTitle();
    }

    @Override
    protected void onTap(int position, View cell) {
        callback.onItemClick(position);
    }
}
