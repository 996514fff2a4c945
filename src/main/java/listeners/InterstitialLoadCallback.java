package listeners;

import com.quarerex.soundboardespmemes.MainActivity;

import k1.a_2;
import k1.b_2;

/**
 * Receives the interstitial load result: a loaded ad is kept in the activity and shown over it, a
 * failed load leaves the activity without one.
 */
public class InterstitialLoadCallback extends b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(a_2 ad) {
        this.activity.interstitialAd = ad;
        ad.c(this.activity);
    }

    @Override
    public final void a(String message) {
        this.activity.interstitialAd = null;
    }
}
