package com.sysalio.cartoon.fragments.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysalio.cartoon.databinding.TopFragmentBinding;
import com.sysalio.cartoon.fragments.list.main.TrendingFragment;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import java.io.IOException;
import java.util.List;

/**
 * A screen of items in fragment_holder (top_fragment unless a screen binds its own layout): each
 * time it shows, it shows progress, asks for its items, then shows them or the empty state, or
 * its error panel when the ask fails.
 */
public abstract class BaseListFragment extends Fragment {
    protected static final String KEY_SERVICE_ID = "key_service_id";
    protected static final String KEY_URL = "key_url";
    protected static final String KEY_TITLE = "key_title";

    private RecyclerView itemsList;
    private View progressBar;
    private View emptyView;
    private View errorPanel;

    protected abstract List<PlayQueueItem> loadItems() throws IOException;

    protected CharSequence getTitle() {
        return requireArguments().getString(KEY_TITLE);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final TopFragmentBinding binding = TopFragmentBinding.inflate(inflater, container, false);
        return bindList(binding.getRoot(), binding.recyclerView, binding.progressBar,
                binding.emptyStateView.getRoot(), binding.errorPanel.getRoot());
    }

    protected View bindList(final View root, final RecyclerView list, final View progress,
                            final View empty, final View error) {
        itemsList = list;
        progressBar = progress;
        emptyView = empty;
        errorPanel = error;
        itemsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        actionBar.setTitle(getTitle());
        // Every screen above the main one shows the up arrow.
        actionBar.setDisplayHomeAsUpEnabled(!(this instanceof TrendingFragment));
        reload();
    }

    private final Runnable showItems = () -> {
        progressBar.setVisibility(View.GONE);
        final List<PlayQueueItem> items;
        try {
            items = loadItems();
        } catch (final IOException e) {
            errorPanel.setVisibility(View.VISIBLE);
            return;
        }
        itemsList.setAdapter(new ItemAdapter(items, getParentFragmentManager()));
        itemsList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    };

    protected void reload() {
        progressBar.setVisibility(View.VISIBLE);
        itemsList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorPanel.setVisibility(View.GONE);
        itemsList.post(showItems);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A screen that is left before its items came asks for them again when it shows; a
        // screen that is removed must not ask at all.
        itemsList.removeCallbacks(showItems);
    }
}
