/*
 * Makes every screen change through the activity's FragmentManager. List screens replace the
 * content of fragment_holder and are pushed onto the back stack, while the player lives in
 * fragment_player_holder outside the back stack. The main screen's entry is named
 * MAIN_FRAGMENT_TAG and the search screen's SEARCH_FRAGMENT_TAG; other entries have no name. Later
 * calls use these names to pop back to the main screen or to look for a search in the stack.
 * Downloads and activity recreation are passed straight to the platform.
 */
package com.sysalio.cartoon.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sysalio.cartoon.R;
import com.sysalio.cartoon.fragments.detail.VideoDetailFragment;
import com.sysalio.cartoon.fragments.list.ListInfoFragment;
import com.sysalio.cartoon.fragments.list.main.TrendingFragment;
import com.sysalio.cartoon.fragments.list.search.SearchFragment;
import com.sysalio.cartoon.library.LibraryFragment;
import com.sysalio.cartoon.local.history.HistoryFragment;
import com.sysalio.cartoon.local.subscription.SubscriptionFragment;
import com.sysalio.cartoon.player.playqueue.PlayQueue;

/**
 * Opens the screens: the main (trending) screen is the root of fragment_holder's back stack, every
 * other screen goes on top of it, and streams open in the player sheet.
 */
public final class NavigationHelper {
    /**
     * These are back stack entry names, not fragment tags: open passes them to addToBackStack, and
     * replace gets no tag.
     */
    public static final String MAIN_FRAGMENT_TAG = "main_fragment_tag";
    public static final String SEARCH_FRAGMENT_TAG = "search_fragment_tag";

    private NavigationHelper() {
    }

    /** Goes back to the main screen, or opens it when it is not in the back stack. */
    public static void gotoMainFragment(final FragmentManager fragmentManager,
                                        final Context context) {
        // Pops every entry above the one named MAIN_FRAGMENT_TAG and leaves that entry on top.
        // False means no entry has the name, so the main screen is built again.
        if (!fragmentManager.popBackStackImmediate(MAIN_FRAGMENT_TAG, 0)) {
            openMainFragment(fragmentManager, context);
        }
    }

    /** Empties the back stack and puts the main screen at its root. */
    public static void openMainFragment(final FragmentManager fragmentManager,
                                        final Context context) {
        // A null name with the inclusive flag pops every entry, so the trending screen added next
        // becomes the only one.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        open(fragmentManager, new TrendingFragment(), MAIN_FRAGMENT_TAG);
    }

    public static void openSubscriptionFragment(final FragmentManager fragmentManager) {
        open(fragmentManager, new SubscriptionFragment(), null);
    }

    public static void openHistoryFragment(final FragmentManager fragmentManager) {
        open(fragmentManager, new HistoryFragment(), null);
    }

    public static void openLibraryFragment(final FragmentManager fragmentManager) {
        open(fragmentManager, new LibraryFragment(), null);
    }

    public static void openChannelFragment(final FragmentManager fragmentManager,
                                           final int serviceId, final String url,
                                           final String title) {
        // Channels and playlists both use ListInfoFragment, built from the same service, url and
        // title.
        open(fragmentManager, ListInfoFragment.getInstance(serviceId, url, title), null);
    }

    public static void openPlaylistFragment(final FragmentManager fragmentManager,
                                            final int serviceId, final String url,
                                            final String title) {
        open(fragmentManager, ListInfoFragment.getInstance(serviceId, url, title), null);
    }

    public static void openSearchFragment(final FragmentManager fragmentManager,
                                          final int serviceId, final String searchString) {
        open(fragmentManager, SearchFragment.getInstance(serviceId, searchString),
                SEARCH_FRAGMENT_TAG);
    }

    public static boolean hasSearchFragmentInBackstack(final FragmentManager fragmentManager) {
        // Every entry is checked, not only the top, so a search buried under other screens still
        // counts.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (SEARCH_FRAGMENT_TAG.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /** Opens the stream in the player sheet, in the player already there if there is one. */
    public static void openVideoDetailFragment(final FragmentManager fragmentManager,
                                               final int serviceId, final String url,
                                               final String title, final boolean autoPlay,
                                               final PlayQueue playQueue) {
        final Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_player_holder);
        // An existing player is reused only while it still has a view. Otherwise a new
        // VideoDetailFragment replaces it.
        if (fragment instanceof VideoDetailFragment && fragment.getView() != null) {
            ((VideoDetailFragment) fragment).selectAndLoad(serviceId, url, title, autoPlay,
                    playQueue);
        } else {
            // This transaction is not added to the back stack, so pressing back does not remove
            // the player.
            fragmentManager.beginTransaction().replace(R.id.fragment_player_holder,
                    VideoDetailFragment.getInstance(serviceId, url, title, autoPlay, playQueue))
                    .commit();
        }
    }

    /** Puts a player in the sheet, collapsed. */
    public static void showMiniPlayer(final FragmentManager fragmentManager) {
        // Replaces any current player, including one that is playing, with a VideoDetailFragment
        // that has no arguments.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_player_holder, new VideoDetailFragment()).commit();
    }

    public static void openDownloads(final Activity activity) {
        // Opens the platform's download list through DownloadManager's view action.
        activity.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
    }

    public static void recreateActivity(final Activity activity) {
        activity.recreate();
    }

    private static void open(final FragmentManager fragmentManager, final Fragment fragment,
                             final String backStackName) {
        // Each call adds one back stack entry. The replaced fragment comes back when that entry is
        // popped.
        fragmentManager.beginTransaction().replace(R.id.fragment_holder, fragment)
                .addToBackStack(backStackName).commit();
    }
}
