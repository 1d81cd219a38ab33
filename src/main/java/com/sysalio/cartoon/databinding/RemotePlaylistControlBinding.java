/*
 * Binds the remote_playlist_control layout: a LinearLayout root with two anchor Views and three
 * MaterialButtons for play all, popup play and share. The inflate overloads inflate the resource
 * without attaching, optionally add the root to a parent, and hand the root to bind. bind checks
 * each required child by id in a fixed sequence. It builds the binding only when all are present,
 * and otherwise throws a NullPointerException whose message carries the resource name of the first
 * absent id.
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

public final class RemotePlaylistControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not its widget
   * class.
   */
  @NonNull
  public final View anchorLeft;

  @NonNull
  public final View anchorRight;

  /**
   * Same instance as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout playlistControl;

  @NonNull
  public final MaterialButton playlistCtrlPlayAllButton;

  @NonNull
  public final MaterialButton playlistCtrlPlayPopupButton;

  @NonNull
  public final MaterialButton playlistCtrlShare;

  private RemotePlaylistControlBinding(@NonNull LinearLayout rootView, @NonNull View anchorLeft,
      @NonNull View anchorRight, @NonNull LinearLayout playlistControl,
      @NonNull MaterialButton playlistCtrlPlayAllButton,
      @NonNull MaterialButton playlistCtrlPlayPopupButton,
      @NonNull MaterialButton playlistCtrlShare) {
    this.rootView = rootView;
    this.anchorLeft = anchorLeft;
    this.anchorRight = anchorRight;
    this.playlistControl = playlistControl;
    this.playlistCtrlPlayAllButton = playlistCtrlPlayAllButton;
    this.playlistCtrlPlayPopupButton = playlistCtrlPlayPopupButton;
    this.playlistCtrlShare = playlistCtrlShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemotePlaylistControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotePlaylistControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing false keeps the inflated root as the
    // return value, and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.remote_playlist_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two failure modes exist: NullPointerException when a required id is absent, and
   * ClassCastException when the root or a child is not of the declared type.
   */
  @NonNull
  public static RemotePlaylistControlBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is anchorLeft, anchorRight, play-all, popup, share. The exception names the first
    // missing id in that order, even when several later ones are also absent.
    missingId: {
      id = R.id.anchorLeft;
      View anchorLeft = ViewBindings.findChildViewById(rootView, id);
      if (anchorLeft == null) {
        break missingId;
      }

      id = R.id.anchorRight;
      View anchorRight = ViewBindings.findChildViewById(rootView, id);
      if (anchorRight == null) {
        break missingId;
      }

      // The root cast comes after the anchor checks. A missing anchor therefore surfaces as the
      // missing-id exception even if the root is also of the wrong type.
      LinearLayout playlistControl = (LinearLayout) rootView;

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

      // Typed as MaterialButton, so a view with this id of any other class makes this assignment
      // throw ClassCastException rather than returning null.
      id = R.id.playlist_ctrl_share;
      MaterialButton playlistCtrlShare = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlShare == null) {
        break missingId;
      }

      return new RemotePlaylistControlBinding((LinearLayout) rootView, anchorLeft, anchorRight,
          playlistControl, playlistCtrlPlayAllButton, playlistCtrlPlayPopupButton,
          playlistCtrlShare);
    }
    // Converts the last attempted id to its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
