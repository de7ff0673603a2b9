package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.song_video_status.R;

import java.util.ArrayList;

import app.model.LikedVideo;

/**
 * Grid of the rows of tbl_liked_video; a tap hands the position and the tapped cell on, so the
 * listener can animate the cell before playing.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.Holder> {

    public interface ItemSlideListener {
        void onItemSlide(int position, View view);
    }

    public final Context context;
    public final ArrayList<LikedVideo> videos;
    public final ItemSlideListener listener;

    public FavouriteAdapter(Context context, ArrayList<LikedVideo> videos, ItemSlideListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_favourite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(videos.get(position).videoTitle);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(v -> listener.onItemSlide(getAdapterPosition(), v));
        }
    }
}
