package com.sysalio.cartoon.util;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.sysalio.cartoon.R;

/** Reads the theme that the user chose: light (the default) or dark. */
public final class ThemeHelper {
    /** The preference that holds the theme: "light_theme" or "dark_theme". */
    public static final String KEY_THEME = "key_theme";

    private ThemeHelper() {
    }

    public static boolean isLightThemeSelected(final Context context) {
        return !"dark_theme".equals(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_THEME, "light_theme"));
    }

    public static int getSettingsThemeStyle(final Context context) {
        return isLightThemeSelected(context) ? R.style.LightTheme : R.style.DarkTheme;
    }
}
