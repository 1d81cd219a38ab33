/*
 * Hosts the main screen: a content fragment holder switched by a four-tab bottom bar, a
 * bottom-sheet holder for the player, and an exit dialog that can show a preloaded native ad.
 * onCreate starts loading that ad, then builds the first fragment or replays a link intent. It
 * also wires the tabs and registers a receiver that waits once for the player to start. While the
 * player sheet is open, back and key presses go first to the player fragment, otherwise back goes
 * to the content fragment. Preference flags make onResume recreate the activity, and handleIntent
 * routes link and search extras from both the launch intent and later intents.
 */
package com.sysalio.cartoon.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysalio.cartoon.R;
import com.sysalio.cartoon.adsmanager.AppInterstitialAd;
import com.sysalio.cartoon.base.BaseActivity;
import com.sysalio.cartoon.databinding.ActivityMainBinding;
import com.sysalio.cartoon.fragments.BackPressable;
import com.sysalio.cartoon.fragments.detail.VideoDetailFragment;
import com.sysalio.cartoon.fragments.list.main.TrendingFragment;
import com.sysalio.cartoon.library.LibraryFragment;
import com.sysalio.cartoon.local.history.HistoryFragment;
import com.sysalio.cartoon.local.subscription.SubscriptionFragment;
import com.sysalio.cartoon.player.event.OnKeyDownListener;
import com.sysalio.cartoon.player.playqueue.PlayQueue;
import com.sysalio.cartoon.util.Localization;
import com.sysalio.cartoon.util.NavigationHelper;
import com.sysalio.cartoon.util.SerializedCache;
import com.sysalio.cartoon.util.StateSaver;
import com.sysalio.cartoon.util.ThemeHelper;

import org.schabi.newpipe.extractor.StreamingService;

public class MainActivity extends BaseActivity {
    /**
     * Inflated layout binding, set in onCreate before any other method reads it.
     */
    ActivityMainBinding binding;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Created in onCreate, and both its ad and the loader itself are destroyed in onDestroy.
     */
    MaxNativeAdLoader nativeAdLoader;
    /**
     * The ad currently held. It is replaced on each successful load and destroyed either then or
     * in onDestroy.
     */
    private MaxAd nativeAd;
    /**
     * View of the last loaded ad, moved into the exit dialog on back press; it stays null until a
     * load succeeds.
     */
    MaxNativeAdView maxNativeAdView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and inflation so that the views pick up the
        // chosen style.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ad unit id comes from a string resource, and the listener is attached before loadAd
        // so that the result reaches it.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_ad), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView,
                                         final MaxAd ad) {
                // Keep the loaded ad to show it in the exit dialog later.
                if (nativeAd != null) {
                    // Destroys the previous ad before the new one replaces it, so only one loaded
                    // ad is held at a time.
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd = ad;
                maxNativeAdView = nativeAdView;
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId,
                                             final MaxError error) {

                // A failed load leaves maxNativeAdView unchanged, so the exit dialog hides its ad
                // frame while the view is still null.
                Log.e("123321", "onNativeAdLoadFailed:" + error.getMessage());
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {

            }
        });

        nativeAdLoader.loadAd();

        // If the restored fragment manager already has back-stack entries, those fragments are
        // kept and initFragments is skipped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            initFragments();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setUpBottomNavigation();
        AppInterstitialAd.getInstance().init(this);

        // Registered last; the receiver unregisters itself once the player starts, and otherwise
        // onDestroy unregisters it.
        setupBroadcastReceiver();
    }

    /**
     * Colours the tab bar by theme, with a white accent in the dark theme. It fills the items from
     * the navigation menu and maps positions 0 to 3 to the trending, subscription, history and
     * library fragments.
     */
    private void setUpBottomNavigation() {
        binding.bottomNavigation.setBehaviorTranslationEnabled(false);
        binding.bottomNavigation.setTranslucentNavigationEnabled(false);
        binding.bottomNavigation.setForceTint(true);
        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this,
                ThemeHelper.isLightThemeSelected(this) ? R.color.light_bottom_navigation_accent_color : R.color.white));
        binding.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this,
                ThemeHelper.isLightThemeSelected(this) ? R.color.light_bottom_navigation_background_color : R.color.dark_bottom_navigation_background_color));
        AHBottomNavigationAdapter navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.menu_navigation);
        navigationAdapter.setupWithBottomNavigation(binding.bottomNavigation);
        binding.bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            // Each tab navigates only when the current content fragment is not already of that
            // tab's type, so reselecting a tab leaves the back stack as it is; returning true
            // marks the selection as handled.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
            switch (position) {
                case 0:
                    if (!(fragment instanceof TrendingFragment)) {
                        NavigationHelper.gotoMainFragment(getSupportFragmentManager(), this);
                    }
                    return true;
                case 1:
                    if (!(fragment instanceof SubscriptionFragment)) {
                        NavigationHelper.openSubscriptionFragment(getSupportFragmentManager());
                    }
                    return true;
                case 2:
                    if (!(fragment instanceof HistoryFragment)) {
                        NavigationHelper.openHistoryFragment(getSupportFragmentManager());
                    }
                    return true;

                case 3:
                    if (!(fragment instanceof LibraryFragment)) {
                        NavigationHelper.openLibraryFragment(getSupportFragmentManager());
                    }
                    return true;

                default:
                    // Positions beyond the four handled ones are reported as not handled.
                    return false;

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // State files are kept across a configuration change and cleared when the activity is
        // finishing for good.
        if (!isChangingConfigurations()) {
            StateSaver.clearStateFiles();
        }

        // This is null when the receiver already unregistered itself after the player started,
        // which keeps it from being unregistered twice.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }

        // The held ad is destroyed before the loader itself.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
    }

    @Override
    protected void onResume() {
        Localization.init();
        super.onResume();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Each flag is reset to false before recreating, so the recreated activity's onResume
        // reads it as cleared and does not recreate again.
        if (defaultSharedPreferences.getBoolean("key_theme_change", false)) {
            defaultSharedPreferences.edit().putBoolean("key_theme_change", false).apply();
            NavigationHelper.recreateActivity(this);
        }
        if (defaultSharedPreferences.getBoolean("key_content_change", false)) {
            defaultSharedPreferences.edit().putBoolean("key_content_change", false).apply();
            NavigationHelper.recreateActivity(this);
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {

        if (intent != null) {
            // Return if launched from a launcher (e.g. Nova Launcher, Pixel Launcher ...)
            // to not destroy the already created backstack
            final String action = intent.getAction();
            if ((action != null && action.equals(Intent.ACTION_MAIN)) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                return;
            }
        }

        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the launch intent.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The player fragment gets the key only while its sheet is neither hidden nor collapsed.
        // If it does not consume the key, the default handling still runs.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);
        if (fragment instanceof OnKeyDownListener && !bottomSheetHiddenOrCollapsed()) {
            return ((OnKeyDownListener) fragment).onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // With the player sheet hidden or collapsed, the content fragment gets the first chance at
        // back; otherwise the player fragment does.
        if (bottomSheetHiddenOrCollapsed()) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_holder);

            if (fragment instanceof BackPressable) {
                if (((BackPressable) fragment).onBackPressed()) {
                    return;
                }
            }
        } else {
            Fragment fragment =
                    getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);

            if (fragment instanceof BackPressable) {
                // If the player does not consume back, the sheet collapses and the bottom bar
                // slides back in. Either way the press ends here, but a player fragment that is
                // not BackPressable falls through to the code below.
                if (!((BackPressable) fragment).onBackPressed()) {
                    BottomSheetBehavior.from(findViewById(R.id.fragment_player_holder))
                            .setState(BottomSheetBehavior.STATE_COLLAPSED);
                    setBottomNavigationVisibility(View.VISIBLE);
                }
                return;
            }
        }
        // On the last back-stack entry, back opens an exit dialog instead of the default back
        // handling.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottom_dailog);
            Button cancel = bottomSheetDialog.findViewById(R.id.cancel);
            Button exit = bottomSheetDialog.findViewById(R.id.exit);
            // The button with id cancel opens the app's store listing through the market scheme;
            // if no activity can handle that scheme, the web store page is opened instead.
            cancel.setOnClickListener(v -> {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            });
            exit.setOnClickListener(v -> {
                finish();
            });
            bottomSheetDialog.show();
            // The ad frame stays hidden unless an ad view has loaded. That view is first detached
            // from any earlier parent, such as a previous exit dialog, because a view can have
            // only one parent.
            FrameLayout nativeAdView = bottomSheetDialog.findViewById(R.id.maxAdView);
            nativeAdView.setVisibility(View.GONE);
            if (maxNativeAdView != null) {
                nativeAdView.setVisibility(View.VISIBLE);

                if (maxNativeAdView.getParent() != null) {
                    ((ViewGroup) maxNativeAdView.getParent()).removeView(maxNativeAdView);
                }

                nativeAdView.addView(maxNativeAdView);
            }
            bottomSheetDialog.show();
            // Exit is blocked for three seconds while its label counts down in whole seconds; for
            // example, 2950 ms left shows 2. When the timer finishes, the label reads Exit and the
            // button becomes clickable.
            exit.setClickable(false);
            new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    exit.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    exit.setText("Exit");
                    exit.setClickable(true);
                }
            }.start();


        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any denied permission stops the method, so the follow-up action runs only when every
        // requested permission was granted; an empty result array passes this check.
        for (int i : grantResults) {
            if (i == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }

        switch (requestCode) {
            case 9002:
                NavigationHelper.openDownloads(this);
                break;
            // For the download request code, the dialog opens only if the player holder currently
            // holds a VideoDetailFragment.
            case VideoDetailFragment.REQUEST_DOWNLOAD_PERMISSION:
                Fragment fragment =
                        getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);

                if (fragment instanceof VideoDetailFragment) {
                    ((VideoDetailFragment) fragment).openDownloadDialog();
                }
                break;
        }
    }
    // ///////////////////////////////////////////////////////////////////////////
    // Utils
    // ///////////////////////////////////////////////////////////////////////////

    private void onHomeButtonPressed() {
        // Home goes back to the main fragment and first tab unless a search fragment is in the
        // back stack, in which case nothing happens here, though the press is still reported as
        // handled.
        if (!NavigationHelper.hasSearchFragmentInBackstack(getSupportFragmentManager())) {
            NavigationHelper.gotoMainFragment(getSupportFragmentManager(), this);
            binding.bottomNavigation.setCurrentItem(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomeButtonPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initFragments() {
        // Saved-state files are cleared before the first fragments are built.
        StateSaver.clearStateFiles();

        // Check if it was started with a link to open
        if (getIntent() != null && getIntent().hasExtra("key_link_type")) {
            // For a link intent on an empty back stack, the main fragment and first tab are set up
            // first, so that the linked screen opens on top of them.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                NavigationHelper.openMainFragment(getSupportFragmentManager(), this);
                binding.bottomNavigation.setCurrentItem(0);
            }
            handleIntent(getIntent());
        } else {
            NavigationHelper.gotoMainFragment(getSupportFragmentManager(), this);
            binding.bottomNavigation.setCurrentItem(0);
        }
    }

    /**
     * Routes an intent by its extras. A link type opens the stream, channel or playlist screen for
     * the given service id (0 when absent), an open-search flag opens search with the given text,
     * and anything else opens the main fragment on the first tab.
     */
    private void handleIntent(final Intent intent) {
        try {
            // Resolve type from link
            if (intent.hasExtra("key_link_type")) {
                final String url = intent.getStringExtra("key_url");
                final int serviceId = intent.getIntExtra("key_service_id", 0);
                final String title = intent.getStringExtra("key_title");
                final StreamingService.LinkType linkType =
                        (StreamingService.LinkType) intent.getSerializableExtra("key_link_type");

                // A missing link type, or one outside these three cases, opens nothing.
                if (linkType != null) {
                    switch (linkType) {
                        case STREAM:
                            final boolean autoPlay = intent.getBooleanExtra("auto_play", false);
                            final String intentCacheKey = intent.getStringExtra("play_queue_key");
                            // The play queue is fetched from the serialized cache by its key; with
                            // no key, null is passed and the detail screen opens without a queue.
                            final PlayQueue playQueue = intentCacheKey != null
                                    ? SerializedCache.getInstance().take(intentCacheKey, PlayQueue.class) : null;
                            NavigationHelper.openVideoDetailFragment(getSupportFragmentManager(),
                                    serviceId, url, title, autoPlay, playQueue);
                            break;
                        case CHANNEL:
                            NavigationHelper.openChannelFragment(getSupportFragmentManager(),
                                    serviceId, url, title);
                            break;
                        case PLAYLIST:
                            NavigationHelper.openPlaylistFragment(getSupportFragmentManager(),
                                    serviceId, url, title);
                            break;
                    }
                }

            } else if (intent.hasExtra("key_open_search")) {
                String searchString = intent.getStringExtra("key_search_string");
                if (searchString == null) {
                    // A missing search string becomes empty, so openSearchFragment never receives
                    // null.
                    searchString = "";
                }
                final int serviceId = intent.getIntExtra("key_service_id", 0);

                NavigationHelper.openSearchFragment(getSupportFragmentManager(), serviceId, searchString);

            } else {
                NavigationHelper.gotoMainFragment(getSupportFragmentManager(), this);
                binding.bottomNavigation.setCurrentItem(0);
            }
        } catch (final Exception e) {

        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Player
    // ///////////////////////////////////////////////////////////////////////////

    private void setupBroadcastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context ctx, final Intent intent) {
                if (VideoDetailFragment.ACTION_PLAYER_STARTED.equals(intent.getAction())) {
                    if (getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder)
                            == null) {
                        // Ensure that the player fragment exists
                        NavigationHelper.showMiniPlayer(getSupportFragmentManager());
                    }
                    // The player has started, so the receiver is no longer needed
                    unregisterReceiver(broadcastReceiver);
                    // Cleared so that onDestroy does not unregister the receiver a second time.
                    broadcastReceiver = null;
                }
            }
        };
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(VideoDetailFragment.ACTION_PLAYER_STARTED);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Bottom mini player
    // ///////////////////////////////////////////////////////////////////////////

    private boolean bottomSheetHiddenOrCollapsed() {
        // Any sheet state other than hidden or collapsed, such as expanded, dragging or settling,
        // counts as open, and an open sheet routes back and key presses to the player.
        final BottomSheetBehavior<FrameLayout> bottomSheetBehavior =
                BottomSheetBehavior.from(findViewById(R.id.fragment_player_holder));
        return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN
                || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
    }

    public void setBottomNavigationVisibility(final int visibility) {
        // The change is animated as a slide from the bottom that only the navigation bar takes
        // part in; beginDelayedTransition must run before the visibility change so that the
        // transition can capture it.
        final Slide slide = new Slide(Gravity.BOTTOM);
        slide.addTarget(R.id.bottom_navigation);
        TransitionManager.beginDelayedTransition(binding.coordinator, slide);
        binding.bottomNavigation.setVisibility(visibility);
    }

    public void setBottomNavigationAlpha(final float alpha) {
        // Alpha is capped at 1, so a value of 1.4 becomes 1, while values below 1 pass through
        // unchanged.
        binding.bottomNavigation.setAlpha(Math.min(1, alpha));
    }
}
