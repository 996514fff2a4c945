// Stand-in for the ads SDK's second start-up task under its minified name: the same work as df.
package com.google.android.gms.internal.ads;

import android.content.Context;

import f1.C0_2;

public final class Yf extends df {
    public Yf(C0_2 manager, int kind, Context context) {
        super(manager, kind, context);
    }
}
