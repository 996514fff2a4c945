/*
 * Writes each load result into the activity's interstitialAd field, so after any callback that
 * field holds the ad that was loaded and shown, or null after a failure; the callback keeps no
 * state of its own besides the activity.
 */
package listeners;

import com.quarerex.soundboardespmemes.MainActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Receives the interstitial load result: a loaded ad is kept in the activity and shown over it, a
 * failed load leaves the activity without one.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Stored before show is called, so the field already holds the ad while it is on screen.
        this.activity.interstitialAd = ad;
        ad.show(this.activity);
    }

    @Override
    public final void onAdFailedToLoad(String message) {
        this.activity.interstitialAd = null;
    }
}
