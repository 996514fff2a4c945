// Stand-in for the ads SDK's flag store under its minified name: d.c.a(flag) reads a flag.
package f1;

import com.google.android.gms.internal.ads.V7;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(V7 flag) {
            return flag.r();
        }
    }
}
