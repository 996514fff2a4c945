// Stand-in for an ads SDK start-up task under its minified name: it runs C0_2.p, handed to a
// background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

import f1.C0_2;

public class df implements Runnable {
    private final C0_2 manager;
    private final Context context;

    public df(C0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
