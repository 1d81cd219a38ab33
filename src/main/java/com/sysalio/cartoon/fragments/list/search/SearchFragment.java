/*
 * Shows search results in a list whose loading and display BaseListFragment handles, and keeps the
 * query in the fragment's arguments rather than in a field. getInstance stores the service id and
 * the query. onCreateView builds the action-bar search field from them. onResume and onPause swap
 * that field into and out of the action bar. A new search writes the text back into the arguments
 * and calls reload, so the next loadItems call reads the new query and asks the extractor for it.
 */
package com.sysalio.cartoon.fragments.list.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.Stream;
import com.sysalio.cartoon.R;
import com.sysalio.cartoon.databinding.ToolbarSearchLayoutBinding;
import com.sysalio.cartoon.fragments.list.BaseListFragment;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import org.schabi.newpipe.extractor.ListInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Search results. While it shows, the action bar holds the search field: clear empties it and
 * the keyboard's search action asks the extractor for the text.
 */
public class SearchFragment extends BaseListFragment {
    /**
     * Argument key for the query. The editor listener overwrites it, so both a reload and a
     * recreated fragment read the latest text.
     */
    private static final String KEY_SEARCH_STRING = "key_search_string";
    /**
     * Set in onCreateView and put into the action bar by onResume, so onResume relies on
     * onCreateView having run first.
     */
    private ToolbarSearchLayoutBinding searchBinding;

    public static SearchFragment getInstance(final int serviceId, final String searchString) {
        final SearchFragment fragment = new SearchFragment();
        final Bundle args = new Bundle();
        args.putInt(KEY_SERVICE_ID, serviceId);
        args.putString(KEY_SEARCH_STRING, searchString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflated without a parent because its root becomes the action bar's custom view and is
        // never added to this fragment's layout.
        searchBinding = ToolbarSearchLayoutBinding.inflate(inflater);
        searchBinding.toolbarSearchEditText.setText(
                requireArguments().getString(KEY_SEARCH_STRING));
        searchBinding.toolbarSearchClear.setOnClickListener(
                v -> searchBinding.toolbarSearchEditText.setText(""));
        searchBinding.toolbarSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for any other editor action leaves that action to the field's
            // default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The query is stored before reload so that loadItems, which reads only the arguments,
            // sees the new text.
            requireArguments().putString(KEY_SEARCH_STRING, v.getText().toString());
            reload();
            return true;
        });
        // The list view comes from the base class; the search field lives only in the action bar.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.search);
    }

    @Override
    public void onResume() {
        super.onResume();
        final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        actionBar.setCustomView(searchBinding.getRoot());
        actionBar.setDisplayShowCustomEnabled(true);
        // The title is hidden so the custom field takes its place. onPause flips both flags back
        // but leaves the custom view set.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    @Override
    protected List<PlayQueueItem> loadItems() throws IOException {
        final String searchString = requireArguments().getString(KEY_SEARCH_STRING);
        // An empty query gives an empty list without calling the service, for example after
        // pressing clear and then search.
        if (searchString.isEmpty()) {
            return new ArrayList<>();
        }
        // Each result the extractor returns becomes a PlayQueueItem carrying its service, url,
        // name, type and uploader.
        return Stream.of(ListInfo.search(requireArguments().getInt(KEY_SERVICE_ID), searchString))
                .map(PlayQueueItem::new).toList();
    }
}
