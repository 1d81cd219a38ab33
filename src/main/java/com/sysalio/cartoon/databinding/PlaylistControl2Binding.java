/*
 * Wraps the inflated playlist_control2 layout and exposes its two MaterialButtons as typed fields.
 * Both inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind looks up each required child by id and either returns a fully populated binding or throws,
 * naming the first child it could not find. Every field is assigned once in the private
 * constructor, so a binding obtained from these factories never holds a null view.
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

public final class PlaylistControl2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the layout root itself to LinearLayout, so this is not a
   * separate child.
   */
  @NonNull
  public final LinearLayout playlistControl;

  @NonNull
  public final MaterialButton playlistCtrlPlayAllButton;

  @NonNull
  public final MaterialButton playlistCtrlPlayPopupButton;

  private PlaylistControl2Binding(@NonNull LinearLayout rootView,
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
  public static PlaylistControl2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is done by hand below, so bind always receives the inflated root and not the parent, which
    // inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.playlist_control2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistControl2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-id exception.
    LinearLayout playlistControl = (LinearLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break leaves id holding the lookup that failed. For example, if the play-all button is
    // found but the popup button is not, id is R.id.playlist_ctrl_play_popup_button when control
    // falls through to the message below.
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

      return new PlaylistControl2Binding((LinearLayout) rootView, playlistControl,
          playlistCtrlPlayAllButton, playlistCtrlPlayPopupButton);
    }
    // getResourceName turns the integer id into its full "package:type/entry" name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
