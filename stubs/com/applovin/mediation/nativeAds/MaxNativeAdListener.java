package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Stand-in for AppLovin MAX's native ad listener (an ad service, not rebuilt here). */
public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
    }

    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    public void onNativeAdClicked(final MaxAd ad) {
    }
}
