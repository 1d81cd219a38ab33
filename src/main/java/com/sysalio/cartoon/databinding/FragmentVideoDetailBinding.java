/*
 * Inflates or adopts the fragment_video_detail layout, whose root is a FrameLayout, and exposes
 * its detail-screen views as public final typed fields. inflate always hands its result to bind,
 * and bind is the only code that calls the private constructor, so an instance exists only after
 * every required id was found under the root. Lookups run in a fixed order and end at the first
 * absent id, which bind reports in a NullPointerException. Only the error panel is an included
 * layout wrapped in a nested binding; every other field holds the found view itself.
 */
package com.sysalio.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sysalio.cartoon.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton channelSubscribeButton;

  @NonNull
  public final RelativeLayout channelView;

  @NonNull
  public final LinearLayout detailContentRootHiding;

  @NonNull
  public final RelativeLayout detailContentRootLayout;

  @NonNull
  public final LinearLayout detailControlPanel;

  @NonNull
  public final TextView detailControlsDownload;

  @NonNull
  public final TextView detailControlsPlaylistAppend;

  @NonNull
  public final TextView detailControlsPopup;

  @NonNull
  public final LinearLayout detailDescriptionRootLayout;

  @NonNull
  public final TextView detailDescriptionView;

  /**
   * Typed as ConstraintLayout because bind assigns the found view to that type; a layout that puts
   * another class under this id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout detailNextStreamTitle;

  @NonNull
  public final LinearLayout detailRelatedStreamsView;

  @NonNull
  public final RelativeLayout detailTitleRootLayout;

  @NonNull
  public final ImageView detailToggleDescriptionView;

  @NonNull
  public final TextView detailUploadDateView;

  @NonNull
  public final LinearLayout detailUploaderRootLayout;

  @NonNull
  public final TextView detailUploaderSubscriberTextView;

  @NonNull
  public final TextView detailUploaderTextView;

  /**
   * Its class comes from the CircleImageView library, so the layout must declare that widget under
   * this id for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView detailUploaderThumbnailView;

  @NonNull
  public final TextView detailVideoTitleView;

  @NonNull
  public final TextView detailViewCountView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwitchMaterial switchAutoPlay;

  /**
   * Private, and called once from bind with arguments in the same order as the fields. Many
   * parameters share a type, such as the several TextViews, so swapping two would still compile
   * and bind the wrong views.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton channelSubscribeButton, @NonNull RelativeLayout channelView,
      @NonNull LinearLayout detailContentRootHiding,
      @NonNull RelativeLayout detailContentRootLayout,
      @NonNull LinearLayout detailControlPanel, @NonNull TextView detailControlsDownload,
      @NonNull TextView detailControlsPlaylistAppend, @NonNull TextView detailControlsPopup,
      @NonNull LinearLayout detailDescriptionRootLayout, @NonNull TextView detailDescriptionView,
      @NonNull ConstraintLayout detailNextStreamTitle,
      @NonNull LinearLayout detailRelatedStreamsView,
      @NonNull RelativeLayout detailTitleRootLayout,
      @NonNull ImageView detailToggleDescriptionView, @NonNull TextView detailUploadDateView,
      @NonNull LinearLayout detailUploaderRootLayout,
      @NonNull TextView detailUploaderSubscriberTextView,
      @NonNull TextView detailUploaderTextView,
      @NonNull CircleImageView detailUploaderThumbnailView,
      @NonNull TextView detailVideoTitleView, @NonNull TextView detailViewCountView,
      @NonNull ErrorRetryBinding errorPanel, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout nativeAdLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwitchMaterial switchAutoPlay) {
    this.rootView = rootView;
    this.channelSubscribeButton = channelSubscribeButton;
    this.channelView = channelView;
    this.detailContentRootHiding = detailContentRootHiding;
    this.detailContentRootLayout = detailContentRootLayout;
    this.detailControlPanel = detailControlPanel;
    this.detailControlsDownload = detailControlsDownload;
    this.detailControlsPlaylistAppend = detailControlsPlaylistAppend;
    this.detailControlsPopup = detailControlsPopup;
    this.detailDescriptionRootLayout = detailDescriptionRootLayout;
    this.detailDescriptionView = detailDescriptionView;
    this.detailNextStreamTitle = detailNextStreamTitle;
    this.detailRelatedStreamsView = detailRelatedStreamsView;
    this.detailTitleRootLayout = detailTitleRootLayout;
    this.detailToggleDescriptionView = detailToggleDescriptionView;
    this.detailUploadDateView = detailUploadDateView;
    this.detailUploaderRootLayout = detailUploaderRootLayout;
    this.detailUploaderSubscriberTextView = detailUploaderSubscriberTextView;
    this.detailUploaderTextView = detailUploaderTextView;
    this.detailUploaderThumbnailView = detailUploaderThumbnailView;
    this.detailVideoTitleView = detailVideoTitleView;
    this.detailViewCountView = detailViewCountView;
    this.errorPanel = errorPanel;
    this.loadingProgressBar = loadingProgressBar;
    this.nativeAdLayout = nativeAdLayout;
    this.nestedScrollView = nestedScrollView;
    this.switchAutoPlay = switchAutoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view object bind received, not a copy, so changes made through it show in
    // the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are generated for the root and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent only supplies layout parameters, and attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.channel_subscribe_button;
      // Assigning the generic lookup to MaterialButton inserts a cast, so a view of another class
      // under this id throws a ClassCastException instead of breaking out with the missing-id
      // message.
      MaterialButton channelSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (channelSubscribeButton == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so when a break happens id names exactly the
      // view that was absent and not an earlier one.
      id = R.id.channel_view;
      RelativeLayout channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.detail_content_root_hiding;
      LinearLayout detailContentRootHiding = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootHiding == null) {
        break missingId;
      }

      id = R.id.detail_content_root_layout;
      RelativeLayout detailContentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_control_panel;
      LinearLayout detailControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailControlPanel == null) {
        break missingId;
      }

      id = R.id.detail_controls_download;
      TextView detailControlsDownload = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsDownload == null) {
        break missingId;
      }

      id = R.id.detail_controls_playlist_append;
      TextView detailControlsPlaylistAppend = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPlaylistAppend == null) {
        break missingId;
      }

      id = R.id.detail_controls_popup;
      TextView detailControlsPopup = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPopup == null) {
        break missingId;
      }

      id = R.id.detail_description_root_layout;
      LinearLayout detailDescriptionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_description_view;
      TextView detailDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_next_stream_title;
      ConstraintLayout detailNextStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailNextStreamTitle == null) {
        break missingId;
      }

      id = R.id.detail_related_streams_view;
      LinearLayout detailRelatedStreamsView = ViewBindings.findChildViewById(rootView, id);
      if (detailRelatedStreamsView == null) {
        break missingId;
      }

      id = R.id.detail_title_root_layout;
      RelativeLayout detailTitleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_toggle_description_view;
      ImageView detailToggleDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (detailToggleDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_upload_date_view;
      TextView detailUploadDateView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploadDateView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_root_layout;
      LinearLayout detailUploaderRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_uploader_subscriber_text_view;
      TextView detailUploaderSubscriberTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderSubscriberTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_text_view;
      TextView detailUploaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_thumbnail_view;
      CircleImageView detailUploaderThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderThumbnailView == null) {
        break missingId;
      }

      id = R.id.detail_video_title_view;
      TextView detailVideoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailVideoTitleView == null) {
        break missingId;
      }

      id = R.id.detail_view_count_view;
      TextView detailViewCountView = ViewBindings.findChildViewById(rootView, id);
      if (detailViewCountView == null) {
        break missingId;
      }

      id = R.id.error_panel;
      // Found as a plain View because only ErrorRetryBinding.bind uses its type; that nested bind
      // runs only once the view is known to exist.
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // Built in the middle of the sequence, so if a later lookup such as loading_progress_bar
      // fails, this nested binding is simply dropped with the rest.
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      id = R.id.loading_progress_bar;
      // Checked after the error panel, so a layout missing both reports error_panel.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // This id is written nestedScrollView in camel case, unlike the other ids in this method, so
      // the layout must keep that exact name.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.switch_auto_play;
      // Last lookup; reaching the return below means all 26 ids were found.
      SwitchMaterial switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another class is reported as a
      // ClassCastException, and only when no id was missing. If, for example, both
      // detail_view_count_view and switch_auto_play are absent, the error names
      // detail_view_count_view because it is checked first.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, channelSubscribeButton,
          channelView, detailContentRootHiding, detailContentRootLayout, detailControlPanel,
          detailControlsDownload, detailControlsPlaylistAppend, detailControlsPopup,
          detailDescriptionRootLayout, detailDescriptionView, detailNextStreamTitle,
          detailRelatedStreamsView, detailTitleRootLayout, detailToggleDescriptionView,
          detailUploadDateView, detailUploaderRootLayout, detailUploaderSubscriberTextView,
          detailUploaderTextView, detailUploaderThumbnailView, detailVideoTitleView,
          detailViewCountView, binding_errorPanel, loadingProgressBar, nativeAdLayout,
          nestedScrollView, switchAutoPlay);
    }
    // The name has the form "com.sysalio.cartoon:id/switch_auto_play". A NullPointerException, not
    // null, signals a layout that lacks a required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
