/*
 * Toggles playback from the play button: the player's current state picks pause or start, and the
 * button then shows the icon for the opposite action.
 */
package com.music.player;

import android.view.View;

import com.Mr.Robot.maher.R;
import com.fenrato.maher.MainActivity;

/** Pauses the playing song, or starts the current one and its progress updates. */
public class PlayButtonListener implements View.OnClickListener {
    private final MainActivity activity;

    public PlayButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playFab.setImageResource(R.drawable.ic_play);
        } else {
            activity.mediaPlayer.start();
            activity.playFab.setImageResource(R.drawable.ic_pause);
            // Progress updates are posted only when playback starts; the pause branch posts
            // nothing.
            activity.handler.post(activity.progressUpdater);
        }
    }
}
