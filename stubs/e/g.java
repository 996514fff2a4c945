// Stand-in for AppCompat's on-context-available listener under its minified name: h_2.onCreate
// calls it before Activity.onCreate; with no AppCompat delegate here it has nothing to install.
package e;

import android.content.Context;

public final class g {
    public final h_2 activity;

    public g(h_2 activity) {
        this.activity = activity;
    }

    public void a(Context context) {
    }
}
