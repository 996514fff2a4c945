// Stand-in for the ads SDK's start-up manager under its minified name: no network; p ends
// start-up at once and calls the queued listeners.
package f1;

import android.content.Context;

import java.util.ArrayList;

public final class C0_2 {
    private static final C0_2 instance = new C0_2();

    /** Lock for the start-up flags and listeners. */
    public final Object a = new Object();
    /** Start-up is running. */
    public boolean b;
    /** Start-up has ended. */
    public boolean c;
    /** Lock for the settings object. */
    public final Object d = new Object();
    /** Listeners waiting for start-up to end. */
    public final ArrayList<J.g> e = new ArrayList<>();
    /** The settings object that a(Context) makes. */
    public a0_2 f;

    /** The one manager. */
    public static C0_2 f() {
        return instance;
    }

    /** Whether start-up has ended. */
    public boolean d() {
        synchronized (a) {
            return c;
        }
    }

    /** Makes the settings object, which has nothing to set without the SDK. */
    public void a(Context context) {
        if (f == null) {
            f = new a0_2() {
                @Override
                public void O3(com.google.android.gms.internal.ads.Mm callback) {
                }

                @Override
                public void F2(com.google.android.gms.internal.ads.Ga adapterCreator) {
                }
            };
        }
    }

    /** Ends start-up: marks it started and calls each queued listener once. */
    public void p(Context context) {
        ArrayList<J.g> queued;
        synchronized (a) {
            b = false;
            c = true;
            queued = new ArrayList<>(e);
            e.clear();
        }
        for (J.g listener : queued) {
            listener.a();
        }
    }
}
