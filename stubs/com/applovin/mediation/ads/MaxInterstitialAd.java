package com.applovin.mediation.ads;

import android.app.Activity;

/**
 * Stand-in for AppLovin MAX's interstitial ad (an ad service, not rebuilt here): it loads
 * nothing.
 */
public class MaxInterstitialAd {
    public MaxInterstitialAd(final String adUnitId, final Activity activity) {
    }

    public void loadAd() {
    }
}
