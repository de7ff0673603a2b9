/*
 * Lists quality entries in a RecyclerView. Each row is inflated from item_quality and shows the
 * item's getName(). A tap maps the row's current position back to an item in the same list and
 * passes it to VideoSelectionListener.playItem. The list is kept by reference, so any change to it
 * needs a notify call before the rows match.
 */
package app.status.video.core.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.song_video_status.R;

import java.util.List;

import app.status.video.core.player.source.item.VideoItem;
import app.video.listener.VideoSelectionListener;

/**
 * The quality list: one row per item showing its name; a tap hands the item to the listener.
 */
public class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.Holder> {

    public final List<VideoItem> items;
    public final VideoSelectionListener listener;

    public VideoQualityAdapter(List<VideoItem> items, VideoSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder is an inner class so its click handler can reach items and listener.
     */
    public class Holder extends RecyclerView.ViewHolder {
        // the row layout's root is the TextView itself
        public final TextView name;

        Holder(View itemView) {
            super(itemView);
            // If the layout root is not a TextView, this cast throws ClassCastException.
            name = (TextView) itemView;
            itemView.setOnClickListener(v -> {
                // The position is read at tap time because the holder is rebound to other rows.
                // The -1 seen during a pending layout is skipped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.playItem(items.get(position));
                }
            });
        }
    }
}
