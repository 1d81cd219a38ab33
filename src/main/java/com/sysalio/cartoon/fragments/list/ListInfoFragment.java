/*
 * Lists the items of a channel or playlist: getInstance puts the service id, URL and title in the
 * arguments, and loadItems, run by BaseListFragment, asks ListInfo for the items.
 */
package com.sysalio.cartoon.fragments.list;

import android.os.Bundle;

import com.annimon.stream.Stream;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import org.schabi.newpipe.extractor.ListInfo;

import java.io.IOException;
import java.util.List;

/** The items of a channel or a playlist, as the extractor answers them. */
public class ListInfoFragment extends BaseListFragment {
    public static ListInfoFragment getInstance(final int serviceId, final String url,
                                               final String title) {
        final ListInfoFragment fragment = new ListInfoFragment();
        final Bundle args = new Bundle();
        args.putInt(KEY_SERVICE_ID, serviceId);
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<PlayQueueItem> loadItems() throws IOException {
        // Each extractor item becomes a PlayQueueItem; an IOException goes up to BaseListFragment,
        // which shows the error panel.
        return Stream.of(ListInfo.getItems(requireArguments().getInt(KEY_SERVICE_ID),
                requireArguments().getString(KEY_URL))).map(PlayQueueItem::new).toList();
    }
}
