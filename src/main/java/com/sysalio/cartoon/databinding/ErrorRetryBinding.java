/*
 * Wraps the error_retry root in a binding: inflate builds the tree and optionally attaches it,
 * then bind checks the root and casts it.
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

/**
 * Binds error_retry, a layout with no id'd children, so only the root LinearLayout is kept.
 */
public final class ErrorRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ErrorRetryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens only through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorRetryBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException naming rootView; a non-null root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ErrorRetryBinding((LinearLayout) rootView);
  }
}
