// Stand-in for the ads SDK's adapter creator under its minified name; empty.
package com.google.android.gms.internal.ads;

public final class Ga {
}
