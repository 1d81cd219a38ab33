/*
 * Binds the stream_quality_item2 layout: a RelativeLayout root holding a RadioButton and three
 * TextViews for the format name, quality and size. inflate produces the root, optionally attaches
 * it to a parent by hand, and calls bind. bind fetches the four children by id in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalio.cartoon.R;

public final class StreamQualityItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required child looked up by R.id.radioButton; bind fails if it is absent.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView streamFormatName;

  @NonNull
  public final TextView streamQuality;

  @NonNull
  public final TextView streamSize;

  private StreamQualityItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView streamFormatName,
      @NonNull TextView streamQuality, @NonNull TextView streamSize) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.streamFormatName = streamFormatName;
    this.streamQuality = streamQuality;
    this.streamSize = streamSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamQualityItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamQualityItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the item's own root, and the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.stream_quality_item2, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true with a null parent is not supported.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamQualityItem2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run radioButton, stream_format_name, stream_quality, stream_size. For example, with
    // stream_quality and stream_size both absent, the message names stream_quality and stream_size
    // is never searched.
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.stream_format_name;
      TextView streamFormatName = ViewBindings.findChildViewById(rootView, id);
      if (streamFormatName == null) {
        break missingId;
      }

      id = R.id.stream_quality;
      // Each assignment narrows the found view to the declared class. A view with this id that is
      // not a TextView throws ClassCastException instead of taking the missing-id path.
      TextView streamQuality = ViewBindings.findChildViewById(rootView, id);
      if (streamQuality == null) {
        break missingId;
      }

      id = R.id.stream_size;
      TextView streamSize = ViewBindings.findChildViewById(rootView, id);
      if (streamSize == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new StreamQualityItem2Binding((RelativeLayout) rootView, radioButton,
          streamFormatName, streamQuality, streamSize);
    }
    // Turns the failed int id into a "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
