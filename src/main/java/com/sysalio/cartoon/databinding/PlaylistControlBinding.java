/*
 * Binds the playlist_control layout, whose root is a LinearLayout holding a play-all button and a
 * popup-play button. inflate creates the tree, optionally adds it to a parent, then delegates to
 * bind. bind resolves the two buttons by id in a fixed order and fails fast with a
 * NullPointerException naming the missing id. Callers get either a binding whose fields are all
 * non-null or an exception, never a partly filled object.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sysalio.cartoon.R;

public final class PlaylistControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, produced by casting the root in bind, so getRoot() and this field return
   * the same view.
   */
  @NonNull
  public final LinearLayout playlistControl;

  @NonNull
  public final MaterialButton playlistCtrlPlayAllButton;

  @NonNull
  public final MaterialButton playlistCtrlPlayPopupButton;

  private PlaylistControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playlistControl, @NonNull MaterialButton playlistCtrlPlayAllButton,
      @NonNull MaterialButton playlistCtrlPlayPopupButton) {
    this.rootView = rootView;
    this.playlistControl = playlistControl;
    this.playlistCtrlPlayAllButton = playlistCtrlPlayAllButton;
    this.playlistCtrlPlayPopupButton = playlistCtrlPlayPopupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root, which bind
    // expects. The parent argument still supplies layout params.
    View root = inflater.inflate(R.layout.playlist_control, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistControlBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, the cast throws ClassCastException before either button
    // is searched for.
    LinearLayout playlistControl = (LinearLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run play-all first, then popup. If both are missing, only the play-all id is
    // reported, because the first break exits the block.
    missingId: {
      id = R.id.playlist_ctrl_play_all_button;
      MaterialButton playlistCtrlPlayAllButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayAllButton == null) {
        break missingId;
      }

      id = R.id.playlist_ctrl_play_popup_button;
      MaterialButton playlistCtrlPlayPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayPopupButton == null) {
        break missingId;
      }

      return new PlaylistControlBinding((LinearLayout) rootView, playlistControl,
          playlistCtrlPlayAllButton, playlistCtrlPlayPopupButton);
    }
    // The resource name (for example "…:id/playlist_ctrl_play_all_button") replaces the bare int
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
