/*
 * Drives MainActivity through its bottom navigation, exit dialog, up button, theme change, bottom
 * bar setters and start-up cleanup. It checks the fragment in fragment_holder, the back stack size
 * and the intents the activity starts. Each test launches a fresh activity through AppTestBase;
 * only the first one sets a site. The instanceof checks fix the tab positions: 0 is trending, 1
 * subscriptions, 2 history and 3 library.
 */
package com.sysalio.cartoon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysalio.cartoon.AppTestBase;
import com.sysalio.cartoon.R;
import com.sysalio.cartoon.fragments.list.main.TrendingFragment;
import com.sysalio.cartoon.library.LibraryFragment;
import com.sysalio.cartoon.local.history.HistoryFragment;
import com.sysalio.cartoon.local.subscription.SubscriptionFragment;
import com.sysalio.cartoon.util.ThemeHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

public class MainActivityTest extends AppTestBase {
    private AHBottomNavigation navigation() {
        return controller.get().findViewById(R.id.bottom_navigation);
    }

    private void tab(final int position) {
        // Clicks the child view at that position, then drains posted work so the fragment
        // transaction has run before the next check.
        navigation().getChildAt(position).performClick();
        idle(0);
    }

    @Test
    public void showsTheMainScreenAndSwitchesTabsWithoutCopies() throws Exception {
        site(SITE);
        final MainActivity activity = launch(intent());
        assertEquals(activity.getString(R.string.app_name),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof TrendingFragment);
        // Trending is every stream of the site, in its order.
        assertEquals(Arrays.asList("Cats at play", "Dogs", "More cats"), rows(R.id.items_list));
        assertEquals(4, navigation().getChildCount());
        // No theme preference is stored, so the light theme applies and the light background
        // colour is expected.
        assertEquals(ContextCompat.getColor(activity, R.color.light_bottom_navigation_background_color),
                ((ColorDrawable) navigation().getBackground()).getColor());
        tab(1);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof SubscriptionFragment);
        // Clicking the tab already selected must not push another subscriptions screen, so the
        // stack stays at two entries: trending and subscriptions.
        tab(1);
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        tab(2);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof HistoryFragment);
        // Library is reachable from History.
        tab(3);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof LibraryFragment);
        // Four entries: trending, subscriptions, history and library, each tab pushing its own
        // screen.
        assertEquals(4, activity.getSupportFragmentManager().getBackStackEntryCount());
        // History is reachable from Library.
        tab(2);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof HistoryFragment);
        // Returning to the first tab pops back to the main entry, so only that entry remains.
        tab(0);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof TrendingFragment);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // A screen removed before its items came asks for none.
        navigation().getChildAt(2).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        tab(0);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof TrendingFragment);
    }

    @Test
    public void exitDialogRatesCountsDownAndExits() {
        final MainActivity activity = launch(intent());
        // Back on the main screen opens the exit dialog instead of finishing the activity.
        activity.onBackPressed();
        final BottomSheetDialog first = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        final FrameLayout firstAd = first.findViewById(R.id.maxAdView);
        assertTrue(firstAd.getChildAt(0) instanceof MaxNativeAdView);
        final Button exit = first.findViewById(R.id.exit);
        // The exit button starts out unclickable. The countdown checked further down enables it.
        assertFalse(exit.isClickable());

        // Robolectric does not check whether an intent resolves by default, so the first rate
        // click records the market intent as it is.
        first.findViewById(R.id.cancel).performClick();
        assertEquals(Uri.parse("market://details?id=com.sysalio.cartoon"),
                shadowOf(activity).getNextStartedActivity().getData());
        // Without a market app the store's web page opens.
        shadowOf(app).checkActivities(true);
        // With activity checks on, the market intent no longer resolves. Registering a browser for
        // the web page's intent lets the fallback start.
        final Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.sysalio.cartoon"));
        final ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = shadowOf(app.getPackageManager())
                .addActivityIfNotPresent(new ComponentName("browser", "Browser"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        first.findViewById(R.id.cancel).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // A second dialog takes the ad over from the first.
        activity.onBackPressed();
        final FrameLayout secondAd = ((BottomSheetDialog) ShadowDialog.getLatestDialog())
                .findViewById(R.id.maxAdView);
        // The first dialog's ad holder ends up empty because the ad view moved into the second
        // one, and a view can have only one parent.
        assertEquals(0, firstAd.getChildCount());
        assertTrue(secondAd.getChildAt(0) instanceof MaxNativeAdView);

        // Three seconds of looper time lets the countdown finish, so the button reads Exit and
        // becomes clickable.
        idle(3000);
        assertEquals("Exit", exit.getText().toString());
        assertTrue(exit.isClickable());
        exit.performClick();
        // Exit finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upGoesToTheMainScreenAndFirstTab() {
        final MainActivity activity = launch(intent());
        tab(2);
        // Up from the history screen returns to trending and also selects tab 0.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle(0);
        assertTrue(fragmentIn(R.id.fragment_holder) instanceof TrendingFragment);
        assertEquals(0, navigation().getCurrentItem());
    }

    @Test
    public void themeChangeIsResetAndRecreatesInTheNewTheme() {
        // A stored dark theme together with the theme-change flag makes the activity recreate
        // itself while starting.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(ThemeHelper.KEY_THEME, "dark_theme")
                .putBoolean("key_theme_change", true).apply();
        // The activity is built without setup so the first instance can be kept and compared with
        // the recreated one.
        controller = Robolectric.buildActivity(MainActivity.class, intent());
        final MainActivity first = controller.get();
        controller.setup();
        idle(0);
        assertNotSame(first, controller.get());
        // The default here is true, so the check passes only when false has actually been stored,
        // which means the flag was reset.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("key_theme_change", true));
        assertEquals(ContextCompat.getColor(app, R.color.dark_bottom_navigation_background_color),
                ((ColorDrawable) navigation().getBackground()).getColor());
    }

    @Test
    public void bottomNavigationAlphaIsCappedAndVisibilitySlides() {
        final MainActivity activity = launch(intent());
        // A value above 1 is capped at 1, while 0.25 passes through unchanged.
        activity.setBottomNavigationAlpha(2f);
        assertEquals(1f, navigation().getAlpha(), 0f);
        activity.setBottomNavigationAlpha(0.25f);
        assertEquals(0.25f, navigation().getAlpha(), 0f);
        activity.setBottomNavigationVisibility(View.GONE);
        assertEquals(View.GONE, navigation().getVisibility());
    }

    @Test
    public void freshStartClearsStateFiles() throws Exception {
        // A file in the state_cache folder that StateSaver writes to. A fresh launch must delete
        // it, as clearStateFiles removes every file there.
        final File stale = new File(app.getCacheDir(), "state_cache/player.state");
        stale.getParentFile().mkdirs();
        assertTrue(stale.createNewFile());
        launch(intent());
        assertFalse(stale.exists());
    }
}
