/*
 * Binds the toolbar_search_layout layout: a FrameLayout root with a clear control and an EditText.
 * inflate inflates the resource, optionally adds the root to a parent, and calls bind. bind treats
 * the root itself as searchView and resolves the other two children by id. It returns a complete
 * binding or throws a NullPointerException naming the first absent id.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalio.cartoon.R;

public final class ToolbarSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout searchView;

  /**
   * The clear control is a FrameLayout, not a Button; bind requires a FrameLayout with this id.
   */
  @NonNull
  public final FrameLayout toolbarSearchClear;

  @NonNull
  public final EditText toolbarSearchEditText;

  private ToolbarSearchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchView, @NonNull FrameLayout toolbarSearchClear,
      @NonNull EditText toolbarSearchEditText) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbarSearchClear = toolbarSearchClear;
    this.toolbarSearchEditText = toolbarSearchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; its layout attributes are not applied until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view is this layout's root even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.toolbar_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
    // Runs before any lookup, so a non-FrameLayout root throws ClassCastException before either
    // child is searched for.
    FrameLayout searchView = (FrameLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // toolbar_search_clear is checked before toolbar_search_edit_text. If both are absent, only
    // the clear control's id appears in the message.
    missingId: {
      id = R.id.toolbar_search_clear;
      FrameLayout toolbarSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchClear == null) {
        break missingId;
      }

      id = R.id.toolbar_search_edit_text;
      EditText toolbarSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchEditText == null) {
        break missingId;
      }

      return new ToolbarSearchLayoutBinding((FrameLayout) rootView, searchView, toolbarSearchClear,
          toolbarSearchEditText);
    }
    // Converts the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
