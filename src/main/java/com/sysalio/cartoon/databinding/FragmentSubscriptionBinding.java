/*
 * Inflates or adopts the fragment_subscription layout and holds typed references to its named
 * views. Both inflate overloads end in bind, the only caller of the private constructor. bind
 * resolves each id under the root in a fixed order and either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find. The empty-state and
 * error views are included layouts, each wrapped in its own binding class.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sysalio.cartoon.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  private FragmentSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutEmptyViewBinding emptyStateView,
      @NonNull ErrorRetryBinding errorPanel, @NonNull RecyclerView itemsList,
      @NonNull ConstraintLayout linearLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout nativeAdLayout, @NonNull NestedScrollView nestedScrollView2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.linearLayout = linearLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.nativeAdLayout = nativeAdLayout;
    this.nestedScrollView2 = nestedScrollView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the returned root has no parent and no layout
    // parameters generated from one; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root's
    // layout parameters are generated for it. Attaching is done here by addView, so attachToParent
    // true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. If several ids are missing, for example
      // items_list and native_ad_layout, the error names items_list because lookups stop at the
      // first failure in this order.
      return new FragmentSubscriptionBinding((CoordinatorLayout) rootView, appbar,
          binding_emptyStateView, binding_errorPanel, itemsList, linearLayout, loadingProgressBar,
          nativeAdLayout, nestedScrollView2);
    }
    // A missing view raises an exception instead of returning null, so callers get either a
    // complete binding or nothing. The name has the form "com.sysalio.cartoon:id/items_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
