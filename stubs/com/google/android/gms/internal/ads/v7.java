// Stand-in for the ads SDK's flag set under its minified name: a(Context) would load the flags;
// there is nothing to load here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v7 {
    public static final V7 ha = new V7();

    public static void a(Context context) {
    }
}
