/*
 * Base adapter for title grids. Each cell is inflated from the subclass's layout id, its text is
 * bound through titleOf, and taps go out through onTap. The click listener is attached once per
 * holder and reads the adapter position at tap time, so it stays correct after rebinding.
 */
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

/**
 * A grid of video cells, each a title over a placeholder thumbnail. Subclasses name the title of
 * an item and what a tap on a cell does.
 */
public abstract class TitleGridAdapter<T> extends RecyclerView.Adapter<TitleGridAdapter.Holder> {

    public final Context context;
    public final List<T> items;
    private final int itemLayout;

    protected TitleGridAdapter(Context context, List<T> items, int itemLayout) {
        this.context = context;
        this.items = items;
        this.itemLayout = itemLayout;
    }

    protected abstract CharSequence titleOf(T item);

    protected abstract void onTap(int position, View cell);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
        // getAdapterPosition can return -1 (NO_POSITION) during an update, and onTap receives it
        // unchecked.
        holder.itemView.setOnClickListener(v -> onTap(holder.getAdapterPosition(), v));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Items are read by index at bind time from the caller's list, so changes to it must be
        // followed by a notify call.
        holder.title.setText(titleOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        Holder(View itemView) {
            super(itemView);
            // Each item layout needs a TextView with id title. Otherwise title is null and setText
            // throws at bind.
            title = itemView.findViewById(R.id.title);
        }
    }
}
