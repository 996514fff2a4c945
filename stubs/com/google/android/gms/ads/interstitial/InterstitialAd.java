// Stand-in for the ads SDK's InterstitialAd: no network; load(...) hands the callback a loaded ad
// on the main thread, and show(activity) records where it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public final String adUnitId;
    public Activity shownOver;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial for adUnitId and hands it to callback. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Ignores the request and always succeeds; the SDK can report a failure through
        // onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    /** Shows the ad over activity. */
    public void show(Activity activity) {
        shownOver = activity;
    }
}
