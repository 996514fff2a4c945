/*
 * Each tap swaps the activity's shared mediaPlayer field for a new player built from this
 * listener's raw resource and starts it, so at most one sound plays at a time across all cells.
 */
package listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.quarerex.soundboardespmemes.MainActivity;

/**
 * Plays one sound on tap. The activity keeps a single player, so the previous one is released
 * before the new one starts.
 */
public class SoundClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int soundResId;

    public SoundClickListener(MainActivity activity, int soundResId) {
        this.activity = activity;
        this.soundResId = soundResId;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mediaPlayer != null) {
            // The old player is released before its reference is overwritten; otherwise it would
            // keep playing and hold its resources with nothing left to release it.
            this.activity.mediaPlayer.release();
        }
        this.activity.mediaPlayer = MediaPlayer.create(this.activity, this.soundResId);
        this.activity.mediaPlayer.start();
    }
}
