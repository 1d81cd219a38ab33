/*
 * Lists the items stored under LocalDatabase's history list, newest first, through
 * BaseListFragment's loading and display.
 */
package com.sysalio.cartoon.local.history;

import com.sysalio.cartoon.R;
import com.sysalio.cartoon.fragments.list.BaseListFragment;
import com.sysalio.cartoon.local.LocalDatabase;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import java.util.List;

/** The streams opened in the player, the latest first. */
public class HistoryFragment extends BaseListFragment {
    @Override
    protected CharSequence getTitle() {
        return getString(R.string.tab_history);
    }

    @Override
    protected List<PlayQueueItem> loadItems() {
        return LocalDatabase.getItems(requireContext(), LocalDatabase.HISTORY);
    }
}
