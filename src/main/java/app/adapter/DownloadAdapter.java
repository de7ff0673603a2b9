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

import app.data.local.VideoDatabaseHelper;
import app.model.DownloadedVideo;

/**
 * Grid of the rows of tbl_download_video; a tap reports the row's position.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final ArrayList<DownloadedVideo> videos;
    public final VideoDatabaseHelper dataStore;
    public final ItemClickListener listener;

    public DownloadAdapter(Context context, ArrayList<DownloadedVideo> videos, VideoDatabaseHelper dataStore,
                           ItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.dataStore = dataStore;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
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
            itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        }
    }
}
