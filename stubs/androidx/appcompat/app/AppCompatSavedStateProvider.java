// Stand-in for AppCompat's saved-state provider: it holds the activity whose state it would save.
package androidx.appcompat.app;

public final class AppCompatSavedStateProvider {
    public final AppCompatActivity activity;

    public AppCompatSavedStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }
}
