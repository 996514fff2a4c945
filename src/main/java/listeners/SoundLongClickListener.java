/*
 * Each long press passes this listener's label and raw resource to the activity's shareSound;
 * MainActivityTest checks that this copies the sound to a file named after the label and offers it
 * through a share chooser.
 */
package listeners;

import android.view.View;

import com.quarerex.soundboardespmemes.MainActivity;

/**
 * Shares one sound on long press. Returning true consumes the press, so no tap follows it.
 */
public class SoundLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;
    public final String soundName;
    public final int soundResId;

    public SoundLongClickListener(MainActivity activity, String soundName, int soundResId) {
        this.activity = activity;
        this.soundName = soundName;
        this.soundResId = soundResId;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.activity.shareSound(this.soundName, this.soundResId);
        return true;
    }
}
