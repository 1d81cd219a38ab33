/*
 * Shows a splash layout, and after 1.5 seconds fetches the remote ad setting and initialises the
 * interstitial ad. It then stores country and language codes in default preferences, initialises
 * the extractor with the preferred localization and content country, and opens MainActivity while
 * finishing itself.
 */
package com.sysalio.cartoon.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.annimon.stream.Stream;
import com.sysalio.cartoon.R;
import com.sysalio.cartoon.adsmanager.AdUtils;
import com.sysalio.cartoon.adsmanager.AppInterstitialAd;
import com.sysalio.cartoon.base.BaseActivity;
import com.sysalio.cartoon.util.AppUtils;
import com.sysalio.cartoon.util.Localization;
import com.sysalio.cartoon.util.ThemeHelper;

import java.util.Locale;

import org.schabi.newpipe.extractor.NewPipe;

public class SplashActivity extends BaseActivity {
    /**
     * Created while the activity is constructed on the main thread, so the delayed startup runs
     * there; onDestroy clears its pending callbacks.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdUtils.fetchShowAdsFromRemoteConfig(SplashActivity.this);
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                AppInterstitialAd.getInstance().init(SplashActivity.this);
                String country_code = AppUtils.getDeviceCountryIso(SplashActivity.this);
                // Takes the language of the first available locale whose country equals the device
                // country; with no match the result is an empty string.
                String language_code = Stream.of(Locale.getAvailableLocales())
                        .filter(locale -> locale.getCountry().equals(AppUtils.getDeviceCountryIso(SplashActivity.this)))
                        .map(Locale::getLanguage).findFirst().orElse("");
                // Empty values fall back to GB and en, so both keys are always written with a
                // non-empty value.
                editor.putString("country_code", TextUtils.isEmpty(country_code) ? "GB" : country_code);
                editor.putString("language_code", TextUtils.isEmpty(language_code) ? "en" : language_code);
                editor.apply();
                // Runs after apply, whose in-memory update is visible at once to later reads of
                // the same preferences.
                NewPipe.init(NewPipe.getDownloader(), Localization.getPreferredLocalization(SplashActivity.this), Localization.getPreferredContentCountry(SplashActivity.this));
                openMainActivity();

            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
    }

    private void openMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        // Finishing removes the splash from the task, so back from the main screen does not return
        // to it.
        finish();
    }

}
