/*
 * Lists the items stored under LocalDatabase's library list, newest first, through
 * BaseListFragment's loading and display.
 */
package com.sysalio.cartoon.library;

import com.sysalio.cartoon.R;
import com.sysalio.cartoon.fragments.list.BaseListFragment;
import com.sysalio.cartoon.local.LocalDatabase;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import java.util.List;

/** The streams appended to the library from the player. */
public class LibraryFragment extends BaseListFragment {
    @Override
    protected CharSequence getTitle() {
        return getString(R.string.tab_library);
    }

    @Override
    protected List<PlayQueueItem> loadItems() {
        return LocalDatabase.getItems(requireContext(), LocalDatabase.LIBRARY);
    }
}
