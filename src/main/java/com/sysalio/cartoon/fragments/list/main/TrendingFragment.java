/*
 * The main screen uses its own fragment_trending layout, asks ListInfo for service 0's items with
 * no URL, and shows them through BaseListFragment.
 */
package com.sysalio.cartoon.fragments.list.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.sysalio.cartoon.R;
import com.sysalio.cartoon.databinding.FragmentTrendingBinding;
import com.sysalio.cartoon.fragments.list.BaseListFragment;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import org.schabi.newpipe.extractor.ListInfo;

import java.io.IOException;
import java.util.List;

/** The main screen: the trending streams of the service. */
public class TrendingFragment extends BaseListFragment {
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final FragmentTrendingBinding binding =
                FragmentTrendingBinding.inflate(inflater, container, false);
        // The layout's own ids are passed to bindList, which the base class needs before onResume
        // reloads.
        return bindList(binding.getRoot(), binding.itemsList, binding.loadingProgressBar,
                binding.emptyStateView.getRoot(), binding.errorPanel.getRoot());
    }

    @Override
    protected CharSequence getTitle() {
        // Overridden so that the title comes from the app name, and no KEY_TITLE argument is
        // needed.
        return getString(R.string.app_name);
    }

    @Override
    protected List<PlayQueueItem> loadItems() throws IOException {
        // Asks for service 0 with a null URL; an IOException shows the error panel through the
        // base class.
        return Stream.of(ListInfo.getItems(0, null)).map(PlayQueueItem::new).toList();
    }
}
