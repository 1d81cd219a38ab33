package com.sysalio.cartoon.adsmanager;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.sysalio.cartoon.R;

/** The interstitial ad of the app, loaded for the activity that inits it when ads show. */
public final class AppInterstitialAd {
    private static final AppInterstitialAd INSTANCE = new AppInterstitialAd();
    private MaxInterstitialAd interstitialAd;

    private AppInterstitialAd() {
    }

    public static AppInterstitialAd getInstance() {
        return INSTANCE;
    }

    public void init(final Activity activity) {
        if (AdUtils.isShowAds(activity)) {
            interstitialAd = new MaxInterstitialAd(activity.getString(R.string.interstitial_ad),
                    activity);
            interstitialAd.loadAd();
        }
    }
}
