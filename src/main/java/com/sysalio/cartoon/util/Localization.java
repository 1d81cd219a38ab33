/*
 * Builds the extractor's localization and content country from two default shared preferences,
 * falling back to "en" and "GB" when they are unset. init passes both to NewPipe.init together
 * with the downloader NewPipe already holds.
 */
package com.sysalio.cartoon.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.sysalio.cartoon.App;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.ContentCountry;

/** The language and content country stored by the splash, as the extractor takes them. */
public final class Localization {
    private Localization() {
    }

    /** Hands the stored language and country to the extractor again. */
    public static void init() {
        final Context context = App.getApp();
        // The current downloader is passed back unchanged, so only the language and country
        // settings change.
        NewPipe.init(NewPipe.getDownloader(), getPreferredLocalization(context),
                getPreferredContentCountry(context));
    }

    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(
            final Context context) {
        // The country code serves both as the localization's region and as the content country, so
        // changing that one preference changes both.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new org.schabi.newpipe.extractor.localization.Localization(
                preferences.getString("language_code", "en"),
                preferences.getString("country_code", "GB"));
    }

    public static ContentCountry getPreferredContentCountry(final Context context) {
        // Reads the same key with the same default as the localization above, so the two stay in
        // agreement.
        return new ContentCountry(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("country_code", "GB"));
    }
}
