package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

/**
 * Stand-in for AppLovin MAX's native ad loader (an ad service, not rebuilt here): loadAd hands
 * the listener a placeholder ad view at once, so the app's ad code runs.
 */
public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(final String adUnitId, final Context context) {
        this.context = context;
    }

    public void setNativeAdListener(final MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() { });
        }
    }

    public void destroy(final MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
