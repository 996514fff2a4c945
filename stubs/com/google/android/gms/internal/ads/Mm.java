// Stand-in for the ads SDK's start-up callback under its minified name; it only holds its values.
package com.google.android.gms.internal.ads;

import f1.C0_2;

public final class Mm {
    public final C0_2 manager;
    public final int kind;

    public Mm(C0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
