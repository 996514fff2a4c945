// Stand-in for AndroidX's SavedStateRegistry: it keeps each state provider under its key.
package androidx.savedstate;

import java.util.HashMap;

public final class SavedStateRegistry {
    public final HashMap<String, Object> providers = new HashMap<>();

    public void registerSavedStateProvider(String key, Object provider) {
        // A repeated key replaces the earlier provider here; AndroidX throws
        // IllegalArgumentException.
        providers.put(key, provider);
    }
}
