// Stand-in for AndroidX's saved-state registry under its minified name: it keeps each state
// provider under its key.
package i1;

import java.util.HashMap;

public final class z_2 {
    public final HashMap<String, Object> providers = new HashMap<>();

    public void e(String key, Object provider) {
        providers.put(key, provider);
    }
}
