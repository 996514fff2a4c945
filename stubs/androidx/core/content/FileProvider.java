// Stand-in for AndroidX's FileProvider: it reads its roots from the provider's
// android.support.FILE_PROVIDER_PATHS meta-data (files-path entries) and serves the files under
// them read-only.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

public class FileProvider extends ContentProvider {

    /** The authority and each configured root's name with its canonical folder. */
    public static final class SimplePathStrategy {
        public final String authority;
        public final HashMap<String, File> roots;

        public SimplePathStrategy(String authority, HashMap<String, File> roots) {
            this.authority = authority;
            this.roots = roots;
        }

        /** Whether path is the root folder itself or lies under it. */
        public static boolean belongsToRoot(String path, String rootPath) {
            String folder = rootPath.endsWith("/") ? rootPath : rootPath + "/";
            return path.equals(rootPath) || path.startsWith(folder);
        }
    }

    /**
     * The roots configured for authority. Resource id 0, the only one callers pass, means the
     * provider's own meta-data.
     */
    public static SimplePathStrategy getPathStrategy(int resourceId, Context context, String authority) {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        HashMap<String, File> roots = new HashMap<>();
        try (XmlResourceParser parser = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            if (parser == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "files-path".equals(parser.getName())) {
                    // Only files-path entries become roots here; AndroidX FileProvider also reads
                    // cache-path, external-path and the other tags.
                    File root = new File(context.getFilesDir(), parser.getAttributeValue(null, "path"));
                    roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return new SimplePathStrategy(authority, roots);
    }

    /** Opens, read-only, the file that uri names under one of this provider's roots. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file always opens read-only; AndroidX opens it in the mode
        // that was asked for.
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = getPathStrategy(0, getContext(), uri.getAuthority()).roots.get(Uri.decode(path.substring(1, split)));
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file;
        try {
            file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + uri);
        }
        if (!SimplePathStrategy.belongsToRoot(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Gives no cursor, whereas AndroidX answers with the file's display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // AndroidX derives the type from the file extension; this stub gives null.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // AndroidX throws UnsupportedOperationException for insert and update; this stub does
        // nothing.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
