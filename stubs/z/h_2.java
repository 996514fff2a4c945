// Stand-in for AndroidX FileProvider's path strategy under its minified name: the authority (a)
// and each configured root's name with its canonical folder (b).
package z;

import java.io.File;
import java.util.HashMap;

public final class h_2 {
    public final String a;
    public final HashMap<String, File> b;

    public h_2(String authority, HashMap<String, File> roots) {
        this.a = authority;
        this.b = roots;
    }

    /** Whether path is the root folder itself or lies under it. */
    public static boolean a(String path, String rootPath) {
        String folder = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(folder);
    }
}
