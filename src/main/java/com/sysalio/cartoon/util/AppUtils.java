package com.sysalio.cartoon.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The country of the mobile network, else of the SIM, in upper case as Locale.getCountry()
     * gives it; empty when neither is known.
     */
    public static String getDeviceCountryIso(final Context context) {
        final TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephonyManager.getNetworkCountryIso();
        if (TextUtils.isEmpty(iso)) {
            iso = telephonyManager.getSimCountryIso();
        }
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }
}
