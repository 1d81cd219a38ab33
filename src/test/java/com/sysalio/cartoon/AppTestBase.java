/*
 * Shared Robolectric groundwork for app tests. It builds MainActivity through its full lifecycle
 * and drains the main looper. It then reads the result's fragments, list rows, text views and
 * player sheet state. Tests describe the site data by writing JSON to a temporary file whose path
 * goes into the extractor.site system property, and forgetSite clears that property after every
 * test. SITE is the common data set, and stream builds items shaped like the site's own urls.
 */
package com.sysalio.cartoon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysalio.cartoon.activities.MainActivity;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.schabi.newpipe.extractor.StreamingService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as the app does and reads its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The extractor stand-in's site: three streams by two uploaders, one playlist. */
    protected static final String SITE = "{'streams': ["
            + "{'url': 'https://video.example/A', 'name': 'Cats at play', 'uploader': 'Cathy',"
            + " 'uploaderUrl': 'https://video.example/channel/Cathy', 'videoStreams': ["
            + "{'url': 'https://cdn.example/A.mp4', 'format': 'MPEG-4', 'resolution': '720p'},"
            + "{'url': 'https://cdn.example/A.webm', 'format': 'WebM', 'resolution': '360p'}]},"
            + "{'url': 'https://video.example/B', 'name': 'Dogs', 'uploader': 'Bob',"
            + " 'uploaderUrl': 'https://video.example/channel/Bob'},"
            + "{'url': 'https://video.example/C', 'name': 'More cats', 'uploader': 'Cathy',"
            + " 'uploaderUrl': 'https://video.example/channel/Cathy'}],"
            + " 'playlists': [{'url': 'https://video.example/playlist/1', 'name': 'Cat mix',"
            + " 'streams': ['https://video.example/C', 'https://video.example/A']}]}";
    /**
     * Taken from Robolectric's runtime before each test.
     */
    protected App app;
    /**
     * Set by launch, or by a test that builds the activity itself. The helpers below read the
     * current activity from it.
     */
    protected ActivityController<MainActivity> controller;

    @Before
    public void setUpApp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetSite() {
        // System properties outlive a single test, so clearing this keeps one test's site from
        // reaching the next.
        System.clearProperty("extractor.site");
    }

    /** Points the extractor stand-in at a site file of that text, its ' written as ". */
    protected static void site(final String text) throws IOException {
        final File file = File.createTempFile("site", ".json");
        file.deleteOnExit();
        // Every single quote becomes a double quote, so the text must not use an apostrophe inside
        // a value.
        Files.write(file.toPath(), text.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("extractor.site", file.getPath());
    }

    /** The titles of the rows that the screen in fragment_holder lists. */
    protected List<String> rows(final int listId) {
        final RecyclerView list = fragmentIn(R.id.fragment_holder).requireView()
                .findViewById(listId);
        // A RecyclerView creates no rows until it is measured and laid out. Only the rows that fit
        // in 320 by 1000 pixels are returned.
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's title is read from its text1 view.
            titles.add(text(list.getChildAt(i), android.R.id.text1));
        }
        return titles;
    }

    protected MainActivity launch(final Intent intent) {
        // setup runs create, start, resume and making the activity visible. idle(0) then runs the
        // tasks already posted.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(0);
        return controller.get();
    }

    protected Intent intent() {
        return new Intent(app, MainActivity.class);
    }

    protected Intent streamIntent(final String url, final String title) {
        // Carries the link type, url and title as extras, so a test can start the activity on a
        // stream.
        return intent().putExtra("key_link_type", StreamingService.LinkType.STREAM)
                .putExtra("key_url", url).putExtra("key_title", title);
    }

    protected static PlayQueueItem stream(final String title, final String uploader) {
        // The title is appended to the site's base url, and a null uploader gives a null uploader
        // url as well.
        return new PlayQueueItem(0, "https://video.example/" + title, title,
                StreamingService.LinkType.STREAM, uploader,
                uploader == null ? null : "https://video.example/channel/" + uploader);
    }

    protected static void idle(final long millis) {
        // Moves the paused main looper's clock ahead by millis and runs whatever falls due. 0 runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected Fragment fragmentIn(final int holderId) {
        return controller.get().getSupportFragmentManager().findFragmentById(holderId);
    }

    protected int sheetState() {
        // Reads the state of the BottomSheetBehavior attached to the player holder, such as
        // BottomSheetBehavior.STATE_COLLAPSED.
        return BottomSheetBehavior.from((FrameLayout) controller.get()
                .findViewById(R.id.fragment_player_holder)).getState();
    }

    protected String text(final View root, final int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
