package com.music.player;

/** One row of the song list: its title, its id (its position) and its image resource. */
public class Song {
    public final String title;
    public final int id;
    public final int image;

    public Song(String title, int id, int image) {
        this.title = title;
        this.id = id;
        this.image = image;
    }
}
