/*
 * Inflates or adopts the item_search_suggestion2 layout, whose root is a RelativeLayout, and keeps
 * typed references to three of its child views plus the root itself. inflate passes its result to
 * bind, the only caller of the private constructor, so a binding exists only after all three ids
 * were found; otherwise a NullPointerException names the first missing one.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalio.cartoon.R;

public final class ItemSearchSuggestion2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSuggestionIcon;

  @NonNull
  public final TextView itemSuggestionQuery;

  @NonNull
  public final LinearLayout suggestionRemove;

  /**
   * Refers to the same object as the private root returned by getRoot, so changes through either
   * affect one view.
   */
  @NonNull
  public final RelativeLayout suggestionSearch;

  private ItemSearchSuggestion2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSuggestionIcon, @NonNull TextView itemSuggestionQuery,
      @NonNull LinearLayout suggestionRemove, @NonNull RelativeLayout suggestionSearch) {
    this.rootView = rootView;
    this.itemSuggestionIcon = itemSuggestionIcon;
    this.itemSuggestionQuery = itemSuggestionQuery;
    this.suggestionRemove = suggestionRemove;
    this.suggestionSearch = suggestionSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_suggestion2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestion2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_suggestion_icon;
      ImageView itemSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.item_suggestion_query;
      TextView itemSuggestionQuery = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionQuery == null) {
        break missingId;
      }

      id = R.id.suggestion_remove;
      LinearLayout suggestionRemove = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRemove == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so this cast and the one below both require
      // the root to be a RelativeLayout and throw ClassCastException otherwise.
      RelativeLayout suggestionSearch = (RelativeLayout) rootView;

      return new ItemSearchSuggestion2Binding((RelativeLayout) rootView, itemSuggestionIcon,
          itemSuggestionQuery, suggestionRemove, suggestionSearch);
    }
    // id holds the last id assigned before the break, for example suggestion_remove when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
