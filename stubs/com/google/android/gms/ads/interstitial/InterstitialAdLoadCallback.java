// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

/**
 * The SDK hands failures a LoadAdError, not a String.
 */
public abstract class InterstitialAdLoadCallback {
    /** The ad loaded. */
    public abstract void onAdLoaded(InterstitialAd ad);

    /** The load failed, for the reason message gives. */
    public abstract void onAdFailedToLoad(String message);
}
