/*
 * On completion, chooses the next song index from the activity's shuffle and repeat flags, stores
 * it with the song name and plays it.
 */
package com.music.player;

import android.media.MediaPlayer;

import com.fenrato.maher.MainActivity;

import java.util.Random;

/** When a song ends: repeat plays it again, shuffle a random song, otherwise the next one. */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final MainActivity activity;
    private final Random random = new Random();

    public PlaybackCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Shuffle is checked first, so it wins if both flags are set.
        if (activity.shuffleOn) {
            activity.songIndex = random.nextInt(activity.songs.length);
        } else if (!activity.repeatOn) {
            // Repeat leaves the index as it is; otherwise it wraps, e.g. index 56 of 57 songs
            // gives 0.
            activity.songIndex = (activity.songIndex + 1) % activity.songs.length;
        }
        activity.currentSong = activity.songs[activity.songIndex];
        activity.playSong(activity.currentSong);
    }
}
