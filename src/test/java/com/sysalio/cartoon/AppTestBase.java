package com.sysalio.cartoon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysalio.cartoon.activities.MainActivity;
import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.schabi.newpipe.extractor.StreamingService;

import java.time.Duration;

/** Starts MainActivity as the app does and reads its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected App app;
    protected ActivityController<MainActivity> controller;

    @Before
    public void setUpApp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    protected MainActivity launch(final Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(0);
        return controller.get();
    }

    protected Intent intent() {
        return new Intent(app, MainActivity.class);
    }

    protected Intent streamIntent(final String url, final String title) {
        return intent().putExtra("key_link_type", StreamingService.LinkType.STREAM)
                .putExtra("key_url", url).putExtra("key_title", title);
    }

    protected static PlayQueueItem stream(final String title, final String uploader) {
        return new PlayQueueItem(0, "https://video.example/" + title, title,
                StreamingService.LinkType.STREAM, uploader,
                uploader == null ? null : "https://video.example/channel/" + uploader);
    }

    protected static void idle(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected Fragment fragmentIn(final int holderId) {
        return controller.get().getSupportFragmentManager().findFragmentById(holderId);
    }

    protected int sheetState() {
        return BottomSheetBehavior.from((FrameLayout) controller.get()
                .findViewById(R.id.fragment_player_holder)).getState();
    }

    protected String text(final View root, final int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
