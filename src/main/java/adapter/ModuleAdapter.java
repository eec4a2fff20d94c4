/*
 * Fills a RecyclerView with one ItemView row for each ModuleItem of a list the caller owns.
 * onCreateViewHolder builds an empty full-width row, and onBindViewHolder writes the module's name
 * and a version-plus-status line into it. A click on a row is passed on, with the row's current
 * position, to the listener set through setOnItemClickListener.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.android.view.ItemView;

import java.util.List;

import bean.ModuleItem;

/**
 * 墓碑下载列表，每个模块一行 ItemView：名称，以及版本和下载状态。
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {
    /**
     * Held as given and not copied, so later changes by the caller show only after the caller
     * calls one of the adapter's notify methods.
     */
    private final List<ModuleItem> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ModuleAdapter(List<ModuleItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemView itemView = new ItemView(parent.getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModuleItem item = items.get(position);
        holder.row.primaryText.setText(item.getName());
        // A module at version 1.8.5s that is not yet in the download folder reads "1.8.5s  未下载".
        // The state comes from isDownloaded, so initState must have run for it to be current.
        holder.row.secondaryText.setText(item.getVersion() + (item.isDownloaded() ? "  已下载" : "  未下载"));
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after rows move. With no listener set, a click does nothing.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemView row;

        ViewHolder(ItemView itemView) {
            super(itemView);
            this.row = itemView;
        }
    }
}
