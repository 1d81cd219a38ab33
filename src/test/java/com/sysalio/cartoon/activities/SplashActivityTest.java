/*
 * Robolectric tests that launch SplashActivity with a chosen telephony network country and check
 * what it saves. It stores a country and language in default preferences and sets the NewPipe
 * localization and content country from them, then starts MainActivity and finishes.
 */
package com.sysalio.cartoon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;

import com.sysalio.cartoon.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.schabi.newpipe.extractor.NewPipe;

public class SplashActivityTest extends AppTestBase {
    /**
     * Sets the network country before setup so the splash reads it on creation; idle(1500) lets
     * its delayed start of MainActivity run.
     */
    private SplashActivity splash(final String networkCountry) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso(networkCountry);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle(1500);
        return splash;
    }

    @Test
    public void storesTheDeviceCountryAndItsLanguageThenOpensMain() {
        final SplashActivity splash = splash("jp");
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("JP", preferences.getString("country_code", null));
        // The language comes from the country: JP maps to "ja", and the localization code combines
        // both as "ja-JP".
        assertEquals("ja", preferences.getString("language_code", null));
        assertEquals("ja-JP", NewPipe.getPreferredLocalization().getLocalizationCode());
        assertEquals("JP", NewPipe.getPreferredContentCountry().getCountryCode());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fallsBackToGbAndEnglish() {
        // An empty network country falls back to GB and English.
        splash("");
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("GB", preferences.getString("country_code", null));
        assertEquals("en", preferences.getString("language_code", null));
        // A country that no locale names keeps its code and gets English.
        splash("aq");
        assertEquals("AQ", preferences.getString("country_code", null));
        assertEquals("en", preferences.getString("language_code", null));
    }
}
