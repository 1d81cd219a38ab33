/*
 * Shows PlayQueueItems in the platform's two-line row, title over uploader, and turns a tap into
 * navigation: the item's link type picks the detail, channel or playlist screen through
 * NavigationHelper, using the adapter's FragmentManager.
 */
package com.sysalio.cartoon.fragments.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysalio.cartoon.player.playqueue.PlayQueue;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;
import com.sysalio.cartoon.util.NavigationHelper;

import java.util.List;

/**
 * Rows of title and uploader. A tap opens the item by its link type; a stream opens with the
 * list as its play queue.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    /**
     * The list is kept as given, and it also becomes the play queue when a stream is tapped.
     */
    private final List<PlayQueueItem> items;
    private final FragmentManager fragmentManager;

    public ItemAdapter(final List<PlayQueueItem> items, final FragmentManager fragmentManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        final PlayQueueItem item = items.get(position);
        holder.title.setText(item.title);
        holder.uploader.setText(item.uploader);
        // The listener captures the position at bind time, and open reads the item again from the
        // list.
        holder.itemView.setOnClickListener(v -> open(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void open(final int position) {
        final PlayQueueItem item = items.get(position);
        // A link type other than these three falls through, and the tap does nothing.
        switch (item.linkType) {
            case STREAM:
                // A stream opens without autoplay, in a queue of the whole list starting at the
                // tapped index; tapping the third row gives PlayQueue(2, items).
                NavigationHelper.openVideoDetailFragment(fragmentManager, item.serviceId, item.url,
                        item.title, false, new PlayQueue(position, items));
                break;
            case CHANNEL:
                NavigationHelper.openChannelFragment(fragmentManager, item.serviceId, item.url,
                        item.title);
                break;
            case PLAYLIST:
                NavigationHelper.openPlaylistFragment(fragmentManager, item.serviceId, item.url,
                        item.title);
                break;
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView uploader;

        ItemHolder(final View itemView) {
            super(itemView);
            // simple_list_item_2 holds its two texts under android.R.id.text1 and text2, which are
            // found once per holder.
            title = itemView.findViewById(android.R.id.text1);
            uploader = itemView.findViewById(android.R.id.text2);
        }
    }
}
