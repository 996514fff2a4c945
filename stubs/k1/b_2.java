// Stand-in for the ads SDK's interstitial load callback under its minified name.
package k1;

public abstract class b_2 {
    /** The ad loaded. */
    public abstract void b(a_2 ad);

    /** The load failed, for the reason message gives. */
    public abstract void a(String message);
}
