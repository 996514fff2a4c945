// Stand-in for the ads SDK's flag type under its minified name: every flag answers false, so
// start-up runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class V7 {
    public static final V7 a = new V7();
    public static final V7 b = new V7();

    public Object r() {
        return Boolean.FALSE;
    }
}
