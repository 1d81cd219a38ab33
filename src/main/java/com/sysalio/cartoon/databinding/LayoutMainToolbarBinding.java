/*
 * Wraps the layout_main_toolbar root in a binding: inflate builds the tree, adds it to the parent
 * on request, and passes it to bind for the check and cast.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sysalio.cartoon.R;

/**
 * Binds layout_main_toolbar, a layout with no id'd children, so only the root Toolbar is kept.
 */
public final class LayoutMainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private LayoutMainToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView does it only when attachToParent
    // is true, so parent cannot be null then.
    View root = inflater.inflate(R.layout.layout_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainToolbarBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, and a root that is not
    // a Toolbar throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMainToolbarBinding((Toolbar) rootView);
  }
}
