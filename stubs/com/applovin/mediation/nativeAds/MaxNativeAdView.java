package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for AppLovin MAX's native ad view (an ad service, not rebuilt here): a plain
 * placeholder that shows the word "Ad".
 */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(final Context context) {
        super(context);
        final TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        label.setMinHeight(120);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
