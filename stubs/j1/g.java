// Stand-in for the ads SDK's logger under its minified name.
package j1;

import android.util.Log;

public final class g {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
