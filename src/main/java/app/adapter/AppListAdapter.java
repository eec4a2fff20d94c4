/*
 * Shows installed apps as ItemView rows and narrows them with a search. allItems holds the full
 * list from setItems and items holds the rows shown: setItems points both at the same list, while
 * filter replaces items with a fresh list of matches and refreshes the view. getItem and the click
 * listener's position both index into items, so while a search is on they refer to the filtered
 * rows. Labels and icons are loaded from the PackageManager on every bind rather than stored.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.android.view.ItemView;

import java.util.ArrayList;
import java.util.List;

import app.model.AppItem;

/**
 * The apps of the whitelist screen, one ItemView an app: icon, label and package name, the label in
 * blue while the app is whitelisted. A search shows the matching apps only; the others are pinned.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private final Context context;
    // Every app of the list, and the ones shown (the search results while searching)
    private List<AppItem> allItems = new ArrayList<>();
    /**
     * Starts as the very same list as allItems, so every app is shown until a search runs.
     */
    private List<AppItem> items = allItems;
    private boolean searchMode;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AppListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the view, so the caller must refresh it after this call.
     */
    public void setItems(List<AppItem> items) {
        this.allItems = items;
        this.items = items;
    }

    public List<AppItem> getItems() {
        return items;
    }

    public AppItem getItem(int position) {
        return items.get(position);
    }

    /**
     * The apps that a search hides, so that their whitelist state still counts.
     */
    public List<AppItem> getPinnedItems() {
        // AppItem does not override equals, so removeAll drops the shown entries by identity. With
        // no search both lists are the same object and the result is empty.
        List<AppItem> pinned = new ArrayList<>(allItems);
        pinned.removeAll(items);
        return pinned;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    // Shows only the apps whose label or package name contains the query
    public void filter(String query) {
        List<AppItem> result = new ArrayList<>();
        for (AppItem item : allItems) {
            // The match is case-sensitive, and an empty query keeps every app, since every string
            // contains "".
            if (label(item).contains(query) || item.getInfo().packageName.contains(query)) {
                result.add(item);
            }
        }
        items = result;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private String label(AppItem item) {
        return item.getInfo().applicationInfo.loadLabel(context.getPackageManager()).toString();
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
        AppItem item = items.get(position);
        ApplicationInfo info = item.getInfo().applicationInfo;
        PackageManager packageManager = context.getPackageManager();
        holder.row.icon.setImageDrawable(info.loadIcon(packageManager));
        holder.row.primaryText.setText(label(item));
        // Bit 1 of flags marks a whitelisted app: flags 3 gives a blue label, flags 2 a black one.
        holder.row.primaryText.setTextColor((item.flags & 1) != 0 ? Color.BLUE : Color.BLACK);
        holder.row.secondaryText.setText(item.getInfo().packageName);
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Read at click time so it follows the filtered list; it can be
                    // RecyclerView.NO_POSITION while the row is being removed.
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
