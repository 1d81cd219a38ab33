/*
 * Lists the channels stored under LocalDatabase's subscriptions list. It inflates its own layout
 * and hands that layout's list, progress bar, empty view and error panel to BaseListFragment,
 * which loads and shows the items.
 */
package com.sysalio.cartoon.local.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysalio.cartoon.R;
import com.sysalio.cartoon.databinding.FragmentSubscriptionBinding;
import com.sysalio.cartoon.fragments.list.BaseListFragment;
import com.sysalio.cartoon.local.LocalDatabase;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import java.util.List;

/** The channels subscribed to. */
public class SubscriptionFragment extends BaseListFragment {
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflated against the container without attaching to it, because the fragment manager
        // adds the returned view itself.
        final FragmentSubscriptionBinding binding =
                FragmentSubscriptionBinding.inflate(inflater, container, false);
        // bindList connects these views to the base class's loading, empty and error states, and
        // its result is the view this fragment shows.
        return bindList(binding.getRoot(), binding.itemsList, binding.loadingProgressBar,
                binding.emptyStateView.getRoot(), binding.errorPanel.getRoot());
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.tab_subscriptions);
    }

    @Override
    protected List<PlayQueueItem> loadItems() {
        return LocalDatabase.getItems(requireContext(), LocalDatabase.SUBSCRIPTIONS);
    }
}
