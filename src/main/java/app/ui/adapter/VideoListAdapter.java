package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.song_video_status.R;

import java.util.List;

import app.data.model.VideoListResponse.VideoItem;

/**
 * The one grid of videos from the API: each cell shows the title over a placeholder thumbnail and
 * reports a tap by position.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {

    /**
     * Receives the adapter position of the tapped video.
     */
    public interface VideoItemClickCallback {
        void onItemClick(int position);
    }

    public final Context context;
    public final List<VideoItem> videos;
    public final VideoItemClickCallback callback;

    public VideoListAdapter(Context context, List<VideoItem> videos, VideoItemClickCallback callback) {
        this.context = context;
        this.videos = videos;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(videos.get(position).getVideoTitle());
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
            itemView.setOnClickListener(v -> callback.onItemClick(getAdapterPosition()));
        }
    }
}
