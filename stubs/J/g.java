// Stand-in for the app's ads start-up listener under its minified name: C0_2.p calls it once
// start-up ends; the app does nothing with the result.
package J;

public final class g {
    public void a() {
    }
}
