// Stand-in for AppCompat's activity base under its minified name: an android.app.Activity that
// holds the saved-state registry (v.t) and runs the on-context-available listeners kept by i.
package e;

import android.app.Activity;
import android.os.Bundle;

import i1.z_2;

import java.util.ArrayList;

public class h_2 extends Activity {
    /** The saved-state controller; its field t is the registry. */
    public final SavedState v = new SavedState();

    private final ArrayList<g> contextListeners = new ArrayList<>();

    public static final class SavedState {
        public final z_2 t = new z_2();
    }

    /** Keeps a listener that onCreate calls with this activity. */
    public final void i(g listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (g listener : contextListeners) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
    }
}
