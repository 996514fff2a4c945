// Stand-in for AppCompat's AppCompatActivity: an android.app.Activity that holds the saved-state
// registry (savedStateRegistryController.savedStateRegistry) and runs the on-context-available
// listeners kept by addOnContextAvailableListener.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

import java.util.ArrayList;

public class AppCompatActivity extends Activity {
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();

    private final ArrayList<AppCompatContextAvailableListener> contextListeners = new ArrayList<>();

    /** Keeps a listener that onCreate calls with this activity. */
    public final void addOnContextAvailableListener(AppCompatContextAvailableListener listener) {
        // A listener added after onCreate never runs in this stub; AndroidX runs it at once when a
        // context is already available.
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (AppCompatContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }
}
