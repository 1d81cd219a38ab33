/*
 * Binds activity_main by looking up the root CoordinatorLayout and its bottom_navigation child
 * once and keeping them as fields; inflate builds the view tree and hands it to bind, which fails
 * at once when that child is absent.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.sysalio.cartoon.R;

/**
 * Holds direct references to the views of R.layout.activity_main. The root CoordinatorLayout is
 * also exposed as coordinator.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinator;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is then added by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each required lookup break out to one shared error path; id holds the
    // last id tried, so the message names the view that is missing.
    missingId: {
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root itself is the coordinator, so no lookup is needed; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigation, coordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
