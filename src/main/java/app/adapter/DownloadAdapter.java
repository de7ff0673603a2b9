/*
 * Shows downloaded videos in the shared title grid: each cell is built from item_download and
 * titled with the row's videoTitle. The base class turns a cell tap into onTap, which hands only
 * the position on, so the listener must read the item from the same list it passed in.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.fensabex.army.song_video_status.R;

import java.util.ArrayList;

import app.data.local.VideoDatabaseHelper;
import app.model.DownloadedVideo;
import app.ui.adapter.TitleGridAdapter;

/**
 * Grid of the rows of tbl_download_video; a tap reports the row's position.
 */
public class DownloadAdapter extends TitleGridAdapter<DownloadedVideo> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public final VideoDatabaseHelper dataStore;
    public final ItemClickListener listener;

    public DownloadAdapter(Context context, ArrayList<DownloadedVideo> videos, VideoDatabaseHelper dataStore,
                           ItemClickListener listener) {
        super(context, videos, R.layout.item_download);
        this.dataStore = dataStore;
        this.listener = listener;
    }

    @Override
    protected CharSequence titleOf(DownloadedVideo item) {
        return item.videoTitle;
    }

    @Override
    protected void onTap(int position, View cell) {
        // The position comes straight from getAdapterPosition in the base class, so it can be -1
        // while the list is being relaid out.
        listener.onItemClick(position);
    }
}
