/*
 * Inflates or adopts the fragment_trending layout and keeps typed references to its views, with
 * bind as the one path that builds an instance. Lookups run under the root in a fixed order and
 * stop at the first missing id, which is reported by a NullPointerException; otherwise every field
 * is set once and is never null. Three of the views are included layouts, each wrapped in its own
 * nested binding, including the toolbar held as included.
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

import com.google.android.material.appbar.AppBarLayout;
import com.sysalio.cartoon.R;

public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  /**
   * The included toolbar layout's binding; its own views are read through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutMainToolbarBinding included;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentTrendingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutEmptyViewBinding emptyStateView,
      @NonNull ErrorRetryBinding errorPanel, @NonNull LayoutMainToolbarBinding included,
      @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.included = included;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyStateView = LayoutEmptyViewBinding.bind(emptyStateView);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      id = R.id.included;
      // Looked up as a plain View because only LayoutMainToolbarBinding.bind needs its type; that
      // nested bind is called only after the view is found.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutMainToolbarBinding binding_included = LayoutMainToolbarBinding.bind(included);

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, after all six lookups, so a root of another
      // class fails with a ClassCastException only when every id was present.
      return new FragmentTrendingBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_emptyStateView, binding_errorPanel, binding_included, itemsList,
          loadingProgressBar);
    }
    // id still holds the value set just before the failed lookup, so the resource name reported is
    // that view's, for example the included id if the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
