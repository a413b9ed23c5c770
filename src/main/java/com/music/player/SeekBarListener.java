/*
 * Turns seek bar drags into player seeks; changes not made by the user are ignored, so setting
 * progress from code seeks nothing.
 */
package com.music.player;

import android.widget.SeekBar;

import com.fenrato.maher.MainActivity;

/** Moves playback to progress / 10000 of the duration when the user drags the seek bar. */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress runs 0 to 10000, and the long keeps progress times duration from
            // overflowing int, e.g. 5000 of a 2000 ms song seeks to 1000 ms.
            activity.mediaPlayer.seekTo((int) ((long) progress * activity.mediaPlayer.getDuration() / 10000));
            activity.updateProgress();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
