/*
 * Binds the settings_category_header_title layout, whose root is itself the TextView. bind
 * therefore performs no child lookup, and the title field and getRoot() return the same object.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysalio.cartoon.R;

public final class SettingsCategoryHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical to rootView: the layout is a single TextView, so text set through title changes the
   * root view.
   */
  @NonNull
  public final TextView title;

  private SettingsCategoryHeaderTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_category_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding bind(@NonNull View rootView) {
    // Needed because no lookup follows. Casting null to TextView would succeed and silently leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView title = (TextView) rootView;

    return new SettingsCategoryHeaderTitleBinding((TextView) rootView, title);
  }
}
