package app.adapter;

import android.content.Context;
import android.view.View;

import com.fensabex.army.song_video_status.R;

import java.util.ArrayList;

import app.model.LikedVideo;
import app.ui.adapter.TitleGridAdapter;

/**
 * Grid of the rows of tbl_liked_video; a tap hands the position and the tapped cell on, so the
 * listener can animate the cell before playing.
 */
public class FavouriteAdapter extends TitleGridAdapter<LikedVideo> {

    public interface ItemSlideListener {
        void onItemSlide(int position, View view);
    }

    public final ItemSlideListener listener;

    public FavouriteAdapter(Context context, ArrayList<LikedVideo> videos, ItemSlideListener listener) {
        super(context, videos, R.layout.item_favourite);
        this.listener = listener;
    }

    @Override
    protected CharSequence titleOf(LikedVideo item) {
        return item.videoTitle;
    }

    @Override
    protected void onTap(int position, View cell) {
        listener.onItemSlide(position, cell);
    }
}
