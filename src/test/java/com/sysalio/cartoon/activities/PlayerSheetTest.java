/*
 * Robolectric tests that drive MainActivity through launch and new intents and check the player
 * bottom sheet, its back history, the main tabs, channel, playlist and search screens, download
 * permissions, error panels and state kept across recreation. Each test first launches the
 * activity through the base class. It then feeds further intents with controller.newIntent, and
 * follows each with idle so queued work and fragment transactions finish before anything is
 * asserted. The helpers read the player's title, count player-started broadcasts and switch bottom
 * tabs. They share the base class's app and controller.
 */
package com.sysalio.cartoon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysalio.cartoon.AppTestBase;
import com.sysalio.cartoon.R;
import com.sysalio.cartoon.fragments.detail.VideoDetailFragment;
import com.sysalio.cartoon.fragments.list.ListInfoFragment;
import com.sysalio.cartoon.fragments.list.main.TrendingFragment;
import com.sysalio.cartoon.fragments.list.search.SearchFragment;
import com.sysalio.cartoon.player.playqueue.PlayQueue;
import com.sysalio.cartoon.util.SerializedCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.schabi.newpipe.extractor.StreamingService;

import java.io.File;
import java.util.Arrays;

public class PlayerSheetTest extends AppTestBase {
    private static final String PLAYER_STARTED = VideoDetailFragment.ACTION_PLAYER_STARTED;

    /**
     * Builds a two-item queue whose index 1 selects "B", the item with uploader "Ann". It stores
     * the queue in SerializedCache and passes only the returned key. The intent's URL and title
     * also name B, and auto_play asks the player to start at once.
     */
    private MainActivity launchQueue() {
        final String key = SerializedCache.getInstance().put(
                new PlayQueue(1, Arrays.asList(stream("A", null), stream("B", "Ann"))));
        return launch(streamIntent("https://video.example/B", "B").putExtra("auto_play", true)
                .putExtra("play_queue_key", key));
    }

    /**
     * Reads the title inside whatever fragment sits in the player holder; requireView throws if
     * that fragment has no view yet, so call it only after idle has run.
     */
    private String playerTitle() {
        return text(fragmentIn(R.id.fragment_player_holder).requireView(),
                R.id.detail_video_title_view);
    }

    /**
     * Counts every matching broadcast sent since the test began, not since the last call, so later
     * assertions compare running totals such as 1, 1, 1.
     */
    private long startedBroadcasts() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> PLAYER_STARTED.equals(i.getAction())).count();
    }

    /**
     * tab is a child index of the bottom navigation view, and the click runs that child's own
     * listener; idle(0) lets the resulting fragment change land before the list is looked up in
     * the main holder.
     */
    private RecyclerView tabList(final int tab, final int listId) {
        ((ViewGroup) controller.get().findViewById(R.id.bottom_navigation)).getChildAt(tab)
                .performClick();
        idle(0);
        return fragmentIn(R.id.fragment_holder).requireView().findViewById(listId);
    }

    @Test
    public void streamLinkOpensTheQueueInTheExpandedSheetAboveTheMainScreen() {
        final MainActivity activity = launchQueue();
        assertTrue(fragmentIn(R.id.fragment_player_holder) instanceof VideoDetailFragment);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof TrendingFragment);
        assertEquals("B", playerTitle());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        // An expanded sheet hides the bottom navigation entirely, not just behind the sheet.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        // Auto-play started playback once; the receiver then unregistered itself.
        assertEquals(1, startedBroadcasts());
        // No receiver left for the action shows the one-shot receiver removed itself after the
        // first broadcast.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(PLAYER_STARTED)).isEmpty());
        // The uploader comes from the queue's item.
        assertEquals("Ann", text(activity.getWindow().getDecorView(), R.id.detail_uploader_text_view));
    }

    @Test
    public void historyLibraryAndSubscriptionsKeepWhatThePlayerAdds() {
        final MainActivity activity = launchQueue();
        controller.newIntent(streamIntent("https://video.example/C", "C"));
        idle(0);
        // Appends the current stream, C, before B is opened again with a one-item queue.
        activity.findViewById(R.id.detail_controls_playlist_append).performClick();
        controller.newIntent(streamIntent("https://video.example/B", "B").putExtra(
                "play_queue_key", SerializedCache.getInstance().put(
                        new PlayQueue(0, Arrays.asList(stream("B", "Ann"))))));
        idle(0);
        final TextView subscribe = activity.findViewById(R.id.channel_subscribe_button);
        subscribe.performClick();
        assertEquals(activity.getString(R.string.subscribed), subscribe.getText().toString());
        assertFalse(subscribe.isEnabled());
        // Back here collapses the sheet, and the longer idle lets it settle before the tabs are
        // read.
        activity.onBackPressed();
        idle(1000);

        // Expects three rows after the three stream openings above (B, C, then B again).
        assertEquals(3, tabList(2, R.id.recycler_view).getAdapter().getItemCount());
        // A tap on a row opens that stream in the sheet.
        final RecyclerView library = tabList(3, R.id.recycler_view);
        assertEquals(1, library.getAdapter().getItemCount());
        // A RecyclerView creates no child rows until measured and laid out; measure(0, 0) passes
        // UNSPECIFIED specs, and the 320 by 400 layout gives the first row room, so getChildAt(0)
        // is not null.
        library.measure(0, 0);
        library.layout(0, 0, 320, 400);
        library.getChildAt(0).performClick();
        idle(0);
        assertEquals("C", playerTitle());

        // The subscribe click above should leave exactly one row here.
        assertEquals(1, tabList(1, R.id.items_list).getAdapter().getItemCount());
    }

    @Test
    public void backGoesThroughOpenedStreamsThenCollapsesTheSheet() {
        final MainActivity activity = launchQueue();
        controller.newIntent(streamIntent("https://video.example/C", "C"));
        idle(0);
        assertEquals("C", playerTitle());
        // The first back pops the history from C to B and leaves the sheet expanded.
        activity.onBackPressed();
        assertEquals("B", playerTitle());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        // With no earlier stream left, back collapses the sheet instead of finishing the activity,
        // as the isFinishing check confirms.
        activity.onBackPressed();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertFalse(activity.isFinishing());
        // Expanding the laid-out sheet slides the bottom navigation out.
        controller.newIntent(streamIntent("https://video.example/D", "D"));
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        assertEquals(0f, activity.findViewById(R.id.bottom_navigation).getAlpha(), 0.01f);
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());
    }

    @Test
    public void playPauseKeyTogglesPlaybackOnlyWhileTheSheetIsExpanded() {
        final MainActivity activity = launch(streamIntent("https://video.example/A", "A"));
        // Without auto_play, opening a stream sends no player-started broadcast.
        assertEquals(0, startedBroadcasts());
        final KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        // The first press starts playback, so the count goes to 1; the second press still returns
        // true but sends nothing new, so it pauses rather than restarting.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key));
        assertEquals(1, startedBroadcasts());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key));
        assertEquals(1, startedBroadcasts());
        activity.onBackPressed();
        idle(1000);
        // Once the sheet is collapsed the key is not consumed and playback state is untouched.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key));
        assertEquals(1, startedBroadcasts());
    }

    @Test
    public void playerStartedBroadcastAddsACollapsedMiniPlayerOnce() {
        launch(intent());
        assertNull(fragmentIn(R.id.fragment_player_holder));
        // Sent with no player on screen, the broadcast alone creates the player fragment,
        // collapsed and with its content hidden.
        app.sendBroadcast(new Intent(PLAYER_STARTED));
        idle(0);
        assertTrue(fragmentIn(R.id.fragment_player_holder) instanceof VideoDetailFragment);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState());
        assertEquals(View.GONE, controller.get().findViewById(R.id.detail_content_root_hiding)
                .getVisibility());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(PLAYER_STARTED)).isEmpty());
        // The test ends its activity itself, since nothing else tears it down here.
        controller.pause().stop().destroy();
    }

    @Test
    public void channelAndPlaylistLinksOpenOnTopAndLauncherIntentKeepsTheStack()
            throws Exception {
        // Serves the shared test site so channel, playlist and search requests get data.
        site(SITE);
        final MainActivity activity = launch(intent()
                .putExtra("key_link_type", StreamingService.LinkType.CHANNEL)
                .putExtra("key_url", "https://video.example/channel/Cathy")
                .putExtra("key_title", "Cathy"));
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof ListInfoFragment);
        assertEquals("Cathy", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Cats at play", "More cats"), rows(R.id.recycler_view));
        // Two entries: the main screen below, and the channel opened on top of it.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        final Intent playlist = intent()
                .putExtra("key_link_type", StreamingService.LinkType.PLAYLIST)
                .putExtra("key_url", "https://video.example/playlist/1")
                .putExtra("key_title", "Mix");
        controller.newIntent(playlist);
        idle(0);
        assertEquals("Mix", activity.getSupportActionBar().getTitle());
        // A playlist lists its streams in its own order.
        assertEquals(Arrays.asList("More cats", "Cats at play"), rows(R.id.recycler_view));
        // A launcher intent arriving later adds an entry but does not replace the current intent,
        // so the count becomes 3 and getIntent still returns the playlist intent.
        controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        idle(0);
        assertEquals(3, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(playlist, activity.getIntent());
        // Up returns to the main screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle(0);
        // Up pops straight back to the single main entry rather than one level.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void searchOpensWithItsTextClearsAndSubmitsAndKeepsUpInPlace() throws Exception {
        site(SITE);
        final MainActivity activity = launch(intent());
        // The open-search intent without a search string starts with an empty field.
        controller.newIntent(intent().putExtra("key_open_search", true));
        idle(0);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof SearchFragment);
        final EditText field = activity.findViewById(R.id.toolbar_search_edit_text);
        assertEquals("", field.getText().toString());
        field.setText("CAT");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The progress bar is already visible before idle runs, so results arrive only after
        // queued work completes.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        idle(0);
        // Streams, then channels (once each), then playlists whose name holds the text.
        assertEquals(Arrays.asList("Cats at play", "More cats", "Cathy", "Cat mix"),
                rows(R.id.recycler_view));
        activity.findViewById(R.id.toolbar_search_clear).performClick();
        assertEquals("", field.getText().toString());
        // While search is showing, Up clears nothing further and the search screen stays in place.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle(0);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof SearchFragment);

        // A supplied search string fills the field of the search screen.
        controller.newIntent(intent().putExtra("key_open_search", true)
                .putExtra("key_search_string", "dogs"));
        idle(0);
        assertEquals("dogs", ((EditText) activity.findViewById(R.id.toolbar_search_edit_text))
                .getText().toString());
    }

    @Test
    public void permissionResultsOpenTheDownloadDialogOrTheDownloadsScreen() throws Exception {
        site(SITE);
        final MainActivity activity = launch(streamIntent("https://video.example/A", "A"));
        // The player shows the stream's name and uploader from the site.
        assertEquals("Cats at play", playerTitle());
        assertEquals("Cathy", text(activity.getWindow().getDecorView(), R.id.detail_uploader_text_view));
        final String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denied results for both codes, 9001 and 9002, open neither a dialog nor an activity.
        activity.onRequestPermissionsResult(9001, storage,
                new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(9002, storage,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The download control asks for the permission with request code 9001.
        activity.findViewById(R.id.detail_controls_download).performClick();
        assertEquals(9001, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(9001, storage,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The dialog lists the video streams; the chosen one is enqueued.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each radio button sits in a row whose parent holds all rows, so going up two levels
        // yields the list of two choices.
        final ViewGroup rows = (ViewGroup) dialog.findViewById(R.id.radioButton).getParent()
                .getParent();
        assertEquals(2, rows.getChildCount());
        assertEquals("WebM", text(rows.getChildAt(1), R.id.stream_format_name));
        assertEquals("360p", text(rows.getChildAt(1), R.id.stream_quality));
        rows.getChildAt(1).findViewById(R.id.radioButton).performClick();
        // Choosing row 1 (WebM, 360p) and confirming enqueues exactly one DownloadManager request
        // for that stream's URL.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        final ShadowDownloadManager downloads =
                shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("https://cdn.example/A.webm",
                shadowOf(downloads.getRequest(0)).getUri().toString());
        // A stream that has none says so.
        controller.newIntent(streamIntent("https://video.example/B", "B"));
        idle(0);
        // Stream B has no video streams from the site, so a granted 9001 shows the no_streams
        // message instead of the choice dialog.
        activity.onRequestPermissionsResult(9001, storage,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.no_streams), ((TextView) ShadowDialog
                .getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // A granted 9002 opens the system downloads screen rather than a dialog.
        activity.onRequestPermissionsResult(9002, storage,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aSiteThatIsNotJsonShowsTheErrorPanels() throws Exception {
        // A site body that cannot be parsed as JSON puts both the main list and the player into
        // their error panels.
        site("not json");
        launch(streamIntent("https://video.example/A", "A"));
        assertEquals(View.VISIBLE, fragmentIn(R.id.fragment_holder).requireView()
                .findViewById(R.id.error_panel).getVisibility());
        final View player = fragmentIn(R.id.fragment_player_holder).requireView();
        assertEquals(View.VISIBLE, player.findViewById(R.id.error_panel).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.detail_content_root_hiding)
                .getVisibility());
    }

    @Test
    public void configurationChangeKeepsThePlayersStreamsAndTheEndClearsThem() {
        launchQueue();
        controller.newIntent(streamIntent("https://video.example/C", "C"));
        idle(0);
        // Recreation should keep the player on C with B still behind it in the history.
        controller.recreate();
        idle(0);
        // Exactly one file in the state cache directory holds what survived the recreation.
        final File[] stateFiles = new File(app.getCacheDir(), "state_cache").listFiles();
        assertEquals(1, stateFiles.length);
        assertEquals("C", playerTitle());
        controller.get().onBackPressed();
        assertEquals("B", playerTitle());
        assertEquals("Ann", text(controller.get().getWindow().getDecorView(), R.id.detail_uploader_text_view));
        // Destroying the activity for good deletes that saved state file.
        controller.pause().stop().destroy();
        assertFalse(stateFiles[0].exists());
    }
}
