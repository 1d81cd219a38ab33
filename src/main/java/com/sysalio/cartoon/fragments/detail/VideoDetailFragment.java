/*
 * Drives the bottom-sheet player. getInstance or selectAndLoad push a play queue onto
 * openedStreams; openCurrent records that queue in history, expands the sheet and shows it; and
 * showCurrent loads the StreamInfo and fills in the title, the uploader and the subscribe button.
 * Back pops that stack, the play/pause key toggles the playing flag, and the download button leads
 * through a permission check to a quality dialog that enqueues the chosen stream with the
 * DownloadManager. The stack survives recreation through a StateSaver file whose name is carried
 * in the saved Bundle, and the sheet callback keeps the bottom navigation in step with the sheet.
 */
package com.sysalio.cartoon.fragments.detail;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysalio.cartoon.R;
import com.sysalio.cartoon.activities.MainActivity;
import com.sysalio.cartoon.databinding.FragmentVideoDetailBinding;
import com.sysalio.cartoon.databinding.StreamQualityItem2Binding;
import com.sysalio.cartoon.fragments.BackPressable;
import com.sysalio.cartoon.local.LocalDatabase;
import com.sysalio.cartoon.player.event.OnKeyDownListener;
import com.sysalio.cartoon.player.playqueue.PlayQueue;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;
import com.sysalio.cartoon.util.StateSaver;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player in the bottom sheet fragment_player_holder. It keeps the streams opened in it, and
 * back returns to the previous one. Playback is the app's own play state: the media engine is a
 * renderer and is not part of the app.
 */
public class VideoDetailFragment extends Fragment implements BackPressable, OnKeyDownListener {
    /**
     * Broadcast by startPlayback as an Intent carrying only this action, each time playback
     * starts.
     */
    public static final String ACTION_PLAYER_STARTED =
            "com.android.protube.VideoDetailFragment.ACTION_PLAYER_STARTED";
    /**
     * Bundle key for the name that StateSaver.writeState returns, read back in onCreate.
     */
    private static final String KEY_STATE_FILE = "key_state_file";
    public static final int REQUEST_DOWNLOAD_PERMISSION = 9001;

    /** The play queues of the streams opened here, the one shown last. */
    private ArrayList<PlayQueue> openedStreams = new ArrayList<>();
    /**
     * Set only by getInstance, and used only for the first open of a fresh view.
     */
    private boolean autoPlay;
    private boolean playing;
    private FragmentVideoDetailBinding binding;
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Info of the last stream that loaded; a failed load in showCurrent leaves the previous value,
     * and the download dialog reads it.
     */
    private StreamInfo streamInfo;
    /**
     * Name and URL of the shown stream's uploader, used by the subscribe button; both come from
     * the info or both come from the item, never one from each.
     */
    private String uploader;
    private String uploaderUrl;

    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                    // Only the two settled states change the bottom navigation's visibility; any
                    // other state leaves it as it is while onSlide fades it.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        ((MainActivity) requireActivity()).setBottomNavigationVisibility(View.GONE);
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        ((MainActivity) requireActivity())
                                .setBottomNavigationVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
                    ((MainActivity) requireActivity()).setBottomNavigationAlpha(1 - slideOffset);
                }
            };

    public static VideoDetailFragment getInstance(final int serviceId, final String url,
                                                  final String title, final boolean autoPlay,
                                                  final PlayQueue playQueue) {
        final VideoDetailFragment fragment = new VideoDetailFragment();
        // The new fragment starts with one queue, which onViewCreated opens once the view exists.
        fragment.openedStreams.add(queueOf(serviceId, url, title, playQueue));
        fragment.autoPlay = autoPlay;
        return fragment;
    }

    private static PlayQueue queueOf(final int serviceId, final String url, final String title,
                                     final PlayQueue playQueue) {
        // Without a queue, a one-item queue at index 0 is built holding the stream as a STREAM
        // link with no uploader, which showCurrent later fills from the info.
        return playQueue != null ? playQueue : new PlayQueue(0, Collections.singletonList(
                new PlayQueueItem(serviceId, url, title, StreamingService.LinkType.STREAM,
                        null, null)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the stack written in onSaveInstanceState; a null state keeps the current
            // list.
            final Object state = StateSaver.readState(savedInstanceState.getString(KEY_STATE_FILE));
            if (state != null) {
                openedStreams = (ArrayList<PlayQueue>) state;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stack goes to a file, and only the file's name goes into the Bundle.
        outState.putString(KEY_STATE_FILE, StateSaver.writeState("player", openedStreams));
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false);
        binding.detailControlsPlaylistAppend.setOnClickListener(v -> {
            LocalDatabase.add(requireContext(), LocalDatabase.LIBRARY, currentItem());
            Toast.makeText(requireContext(), R.string.added_to_library, Toast.LENGTH_SHORT).show();
        });
        binding.channelSubscribeButton.setOnClickListener(v -> {
            // Stores the uploader as a CHANNEL item under the current stream's service, with
            // uploaderUrl as both its URL and its uploader URL, then re-reads the subscription to
            // update the button.
            LocalDatabase.add(requireContext(), LocalDatabase.SUBSCRIPTIONS, new PlayQueueItem(
                    currentItem().serviceId, uploaderUrl, uploader,
                    StreamingService.LinkType.CHANNEL, uploader, uploaderUrl));
            showSubscription();
        });
        binding.detailControlsDownload.setOnClickListener(v -> {
            // With the storage permission the quality dialog opens at once; otherwise the
            // permission is requested from the activity, and this tap opens no dialog.
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                openDownloadDialog();
            } else {
                ActivityCompat.requestPermissions(requireActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_DOWNLOAD_PERMISSION);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet is the activity's fragment_player_holder, not a view of this fragment, so it
        // is looked up through the activity.
        bottomSheetBehavior = BottomSheetBehavior.from(
                (FrameLayout) requireActivity().findViewById(R.id.fragment_player_holder));
        bottomSheetBehavior.setPeekHeight(
                getResources().getDimensionPixelSize(R.dimen.mini_player_peek_height));
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        // Three cases: with no stream yet, the controls are hidden and the sheet collapses; a
        // fresh view opens the current stream, with history and autoplay; a recreated view only
        // shows it again.
        if (openedStreams.isEmpty()) {
            // A player with no stream yet shows no controls.
            binding.detailContentRootHiding.setVisibility(View.GONE);
            setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (savedInstanceState == null) {
            openCurrent(autoPlay);
        } else {
            showCurrent();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The behavior belongs to the activity's view and outlives this one, so the callback is
        // removed here before binding is cleared.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
        binding = null;
    }

    /** Opens another stream here, on top of the ones opened before. */
    public void selectAndLoad(final int serviceId, final String url, final String title,
                              final boolean autoPlayStream, final PlayQueue playQueue) {
        // Pushes onto the stack, so onBackPressed returns to the stream that was shown before.
        openedStreams.add(queueOf(serviceId, url, title, playQueue));
        openCurrent(autoPlayStream);
    }

    private PlayQueueItem currentItem() {
        // The last queue is the one shown; this needs a non-empty stack, since an empty one makes
        // get(-1) throw.
        return openedStreams.get(openedStreams.size() - 1).getItem();
    }

    private void openCurrent(final boolean autoPlayStream) {
        // History is written before the info loads, so a stream that fails to load is still
        // recorded.
        LocalDatabase.add(requireContext(), LocalDatabase.HISTORY, currentItem());
        setSheetState(BottomSheetBehavior.STATE_EXPANDED);
        showCurrent();
        if (autoPlayStream) {
            startPlayback();
        }
    }

    /**
     * Sets the sheet's state and applies it to the bottom navigation at once: before the sheet is
     * laid out, the behavior calls back nothing.
     */
    private void setSheetState(final int state) {
        bottomSheetBehavior.setState(state);
        bottomSheetCallback.onStateChanged(binding.getRoot(), state);
    }

    private void showCurrent() {
        final PlayQueueItem item = currentItem();
        try {
            // Loads the info on the calling thread; an IOException hides the controls, shows the
            // error panel and leaves streamInfo, uploader and uploaderUrl as they were.
            streamInfo = StreamInfo.getInfo(item.url);
        } catch (final IOException e) {
            binding.detailContentRootHiding.setVisibility(View.GONE);
            binding.errorPanel.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        binding.errorPanel.getRoot().setVisibility(View.GONE);
        binding.detailContentRootHiding.setVisibility(View.VISIBLE);
        binding.detailVideoTitleView.setText(
                TextUtils.isEmpty(streamInfo.getName()) ? item.title : streamInfo.getName());
        // The uploader's name and URL are taken as a pair: from the info when it has an uploader
        // URL, else both from the item; for example, an info with a name but an empty URL uses the
        // item's name and URL.
        final boolean uploaderInInfo = !TextUtils.isEmpty(streamInfo.getUploaderUrl());
        uploader = uploaderInInfo ? streamInfo.getUploaderName() : item.uploader;
        uploaderUrl = uploaderInInfo ? streamInfo.getUploaderUrl() : item.uploaderUrl;
        binding.detailUploaderRootLayout.setVisibility(
                TextUtils.isEmpty(uploader) ? View.GONE : View.VISIBLE);
        binding.detailUploaderTextView.setText(uploader);
        showSubscription();
    }

    private void showSubscription() {
        if (TextUtils.isEmpty(uploaderUrl)) {
            binding.channelSubscribeButton.setVisibility(View.GONE);
            return;
        }
        final boolean subscribed = LocalDatabase.contains(requireContext(),
                LocalDatabase.SUBSCRIPTIONS, uploaderUrl);
        binding.channelSubscribeButton.setVisibility(View.VISIBLE);
        // A subscribed channel disables the button, so subscribing only goes one way from here.
        binding.channelSubscribeButton.setEnabled(!subscribed);
        binding.channelSubscribeButton.setText(subscribed ? R.string.subscribed : R.string.subscribe);
    }

    private void startPlayback() {
        playing = true;
        requireContext().sendBroadcast(new Intent(ACTION_PLAYER_STARTED));
    }

    @Override
    public boolean onBackPressed() {
        // The first stream is never popped: back with one stream or none is left to the host. With
        // three opened, back drops the third and shows the second, with no history entry and no
        // sheet change.
        if (openedStreams.size() <= 1) {
            return false;
        }
        openedStreams.remove(openedStreams.size() - 1);
        showCurrent();
        return true;
    }

    @Override
    public boolean onKeyDown(final int keyCode) {
        // Only the play/pause key is handled, and only with a stream open; pausing clears the flag
        // without a broadcast.
        if (keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || openedStreams.isEmpty()) {
            return false;
        }
        if (playing) {
            playing = false;
        } else {
            startPlayback();
        }
        return true;
    }

    /** Lists the stream's downloadable streams; the chosen one goes to the DownloadManager. */
    public void openDownloadDialog() {
        final Context context = requireContext();
        final List<VideoStream> streams = streamInfo.getVideoStreams();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.download);
        if (streams.isEmpty()) {
            builder.setMessage(R.string.no_streams).show();
            return;
        }
        final LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        final List<RadioButton> buttons = new ArrayList<>();
        for (final VideoStream stream : streams) {
            final StreamQualityItem2Binding row =
                    StreamQualityItem2Binding.inflate(getLayoutInflater(), rows, true);
            row.streamFormatName.setText(stream.getFormatName());
            row.streamQuality.setText(stream.getResolution());
            // Only the first row starts checked, because buttons is still empty when that row is
            // inflated.
            row.radioButton.setChecked(buttons.isEmpty());
            // The buttons sit in separate rows of a LinearLayout, so a click unchecks the others
            // by hand.
            row.radioButton.setOnClickListener(v -> {
                for (final RadioButton button : buttons) {
                    button.setChecked(button == v);
                }
            });
            // Buttons are added in stream order, so a button's index in buttons is its stream's
            // index in streams.
            buttons.add(row.radioButton);
        }
        builder.setView(rows).setPositiveButton(R.string.download, (dialog, which) -> {
            // Downloads each checked stream by index; for example, with three streams and the
            // second tapped, index 1 sends streams.get(1).
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).isChecked()) {
                    download(context, streams.get(i));
                }
            }
        }).show();
    }

    private void download(final Context context, final VideoStream stream) {
        // The current item's title names both the download and the file: title Intro with format
        // name WebM saves Intro.WebM in the public Downloads directory, with a notification that
        // stays visible and notifies on completion.
        final String title = currentItem().title;
        final DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(stream.getUrl())).setTitle(title)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        title + "." + stream.getFormatName())
                .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
