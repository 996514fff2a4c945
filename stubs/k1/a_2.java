// Stand-in for the ads SDK's interstitial ad under its minified name: no network; a(...) hands the
// callback a loaded ad on the main thread, and c(activity) records where it was shown.
package k1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import Z0.d_2;

public final class a_2 {
    public final String adUnitId;
    public Activity shownOver;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial for adUnitId and hands it to callback. */
    public static void a(Context context, String adUnitId, d_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2(adUnitId)));
    }

    /** Shows the ad over activity. */
    public void c(Activity activity) {
        shownOver = activity;
    }
}
