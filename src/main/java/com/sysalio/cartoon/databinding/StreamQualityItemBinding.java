/*
 * Binds the stream_quality_item layout: a RelativeLayout root with three TextViews (format name,
 * quality, size) and an ImageView called woSoundIcon. The inflate overloads create the tree and
 * pass its root to bind. bind locates each child by id, stopping at the first absent one, and
 * either returns a binding with every field set or throws a NullPointerException whose message
 * gives that id's resource name.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalio.cartoon.R;

public final class StreamQualityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView streamFormatName;

  @NonNull
  public final TextView streamQuality;

  @NonNull
  public final TextView streamSize;

  /**
   * Required ImageView looked up by R.id.wo_sound_icon; it is the last child checked in bind.
   */
  @NonNull
  public final ImageView woSoundIcon;

  private StreamQualityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView streamFormatName, @NonNull TextView streamQuality,
      @NonNull TextView streamSize, @NonNull ImageView woSoundIcon) {
    this.rootView = rootView;
    this.streamFormatName = streamFormatName;
    this.streamQuality = streamQuality;
    this.streamSize = streamSize;
    this.woSoundIcon = woSoundIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout attributes resolve while keeping the
    // returned view as this item's root.
    View root = inflater.inflate(R.layout.stream_quality_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamQualityItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is stream_format_name, stream_quality, stream_size, wo_sound_icon. Only the first
    // missing id in that sequence is reported; for example, if stream_size is absent,
    // wo_sound_icon is never looked up.
    missingId: {
      id = R.id.stream_format_name;
      TextView streamFormatName = ViewBindings.findChildViewById(rootView, id);
      if (streamFormatName == null) {
        break missingId;
      }

      id = R.id.stream_quality;
      TextView streamQuality = ViewBindings.findChildViewById(rootView, id);
      if (streamQuality == null) {
        break missingId;
      }

      id = R.id.stream_size;
      TextView streamSize = ViewBindings.findChildViewById(rootView, id);
      if (streamSize == null) {
        break missingId;
      }

      id = R.id.wo_sound_icon;
      // Declared as ImageView, so a view with this id of a different class throws
      // ClassCastException here rather than being treated as missing.
      ImageView woSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (woSoundIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child lookup has succeeded.
      return new StreamQualityItemBinding((RelativeLayout) rootView, streamFormatName,
          streamQuality, streamSize, woSoundIcon);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
