// Stand-in for AppCompat's saved-state provider under its minified name: it holds the activity
// whose state it would save.
package e;

public final class f {
    public final h_2 activity;

    public f(h_2 activity) {
        this.activity = activity;
    }
}
