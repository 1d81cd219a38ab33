package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's loaded ad (an ad service, not rebuilt here): a handle with no
 * members that the app calls.
 */
public interface MaxAd {
}
