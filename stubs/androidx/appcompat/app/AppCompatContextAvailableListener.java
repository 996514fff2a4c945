// Stand-in for AppCompat's on-context-available listener: AppCompatActivity.onCreate calls it
// before Activity.onCreate; with no AppCompat delegate here it has nothing to install.
package androidx.appcompat.app;

import android.content.Context;

public final class AppCompatContextAvailableListener {
    public final AppCompatActivity activity;

    public AppCompatContextAvailableListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
    }
}
