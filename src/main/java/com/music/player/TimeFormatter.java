package com.music.player;

import java.util.Locale;

public class TimeFormatter {
    /** Formats milliseconds as minutes and two-digit seconds, e.g. 185000 as "3:05". */
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
