/*
 * Binds the top_fragment layout: a CoordinatorLayout root holding an empty-state view, an error
 * panel, a ProgressBar and a RecyclerView. The empty-state view and error panel are exposed as
 * their own binding objects rather than raw views. bind finds each of those two views by id and
 * passes it to LayoutEmptyViewBinding.bind or ErrorRetryBinding.bind. The inflate overloads create
 * the tree and delegate to bind, which returns a complete binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalio.cartoon.R;

public final class TopFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding whose root is the view found under R.id.empty_state_view; its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private TopFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyStateView, @NonNull ErrorRetryBinding errorPanel,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CoordinatorLayout root; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is empty_state_view, error_panel, progress_bar, recycler_view. Each nested bind runs
    // immediately after its view is found, before later ids are checked.
    missingId: {
      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Any failure inside LayoutEmptyViewBinding.bind propagates from here before error_panel,
      // progress_bar or recycler_view are looked up.
      LayoutEmptyViewBinding binding_emptyStateView = LayoutEmptyViewBinding.bind(emptyStateView);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // The error panel is wrapped at once, so its own bind runs before the progress bar and list
      // are checked.
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Declared as RecyclerView, so a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four children and both nested
      // bindings have succeeded.
      return new TopFragmentBinding((CoordinatorLayout) rootView, binding_emptyStateView,
          binding_errorPanel, progressBar, recyclerView);
    }
    // Resolves the id that failed to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
