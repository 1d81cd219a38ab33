/*
 * Launches the splash with a launcher intent and lets 1.5 seconds of looper time pass so its
 * delayed work runs. It then starts MainActivity with the intent the splash tried to start, as the
 * real hand-off would. After another second of looper time, it draws the window's decor view into
 * an ARGB bitmap and saves it as a PNG. Native graphics mode is what makes the drawing produce
 * real pixels.
 */
package com.sysalio.cartoon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sysalio.cartoon.activities.MainActivity;
import com.sysalio.cartoon.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does, through the splash into MainActivity, and writes a
 * screenshot of the main screen to target/main-screen.png (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher)
                .setup().get();
        // The splash's delayed start is only posted until looper time reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Robolectric records started activities instead of launching them, so the splash's intent
        // is fetched here and launched by hand.
        final Intent next = shadowOf(splash).getNextStartedActivity();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final View decor = main.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        final File file = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + file);
    }
}
