/*
 * Keeps the ad switch in the default shared preferences: fetchShowAdsFromRemoteConfig copies the
 * remote config's current show_ads value there, and isShowAds reads it back, so callers read the
 * switch without touching the remote config.
 */
package com.sysalio.cartoon.adsmanager;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

/** The ad switch: whether ads show, as the remote config says, with the app's own default. */
public final class AdUtils {
    public static final String KEY_SHOW_ADS = "show_ads";
    /**
     * Serves both as the remote config default and as the preferences fallback, so ads show until
     * a false value has been stored.
     */
    private static final boolean DEFAULT_SHOW_ADS = true;

    private AdUtils() {
    }

    public static void fetchShowAdsFromRemoteConfig(final Context context) {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(
                Collections.<String, Object>singletonMap(KEY_SHOW_ADS, DEFAULT_SHOW_ADS));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(KEY_SHOW_ADS, remoteConfig.getBoolean(KEY_SHOW_ADS)).apply();
    }

    public static boolean isShowAds(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_SHOW_ADS, DEFAULT_SHOW_ADS);
    }
}
