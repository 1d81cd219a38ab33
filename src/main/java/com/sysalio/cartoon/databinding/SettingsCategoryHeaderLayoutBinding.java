/*
 * Binds the settings_category_header_layout layout, which exposes no child views: the binding
 * holds only its LinearLayout root, and inflate simply produces that root and passes it to bind.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysalio.cartoon.R;

public final class SettingsCategoryHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SettingsCategoryHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCategoryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCategoryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_category_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCategoryHeaderLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against null here, because there is no id lookup to
    // fail. Casting null to LinearLayout succeeds in Java and would otherwise leave getRoot()
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new SettingsCategoryHeaderLayoutBinding((LinearLayout) rootView);
  }
}
