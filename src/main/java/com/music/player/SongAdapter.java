/*
 * Supplies rows for the song list from a list of Song objects, showing each title and image. A tap
 * sets the activity's song index and current song from the row's position and plays it, so the
 * list and the activity's songs array must share order and length.
 */
package com.music.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Mr.Robot.maher.R;
import com.fenrato.maher.MainActivity;

import java.util.List;

/** Shows one row a song; tapping row N plays song N, as songs and the list are parallel. */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.Holder> {
    private final MainActivity activity;
    private final List<Song> songList;

    public SongAdapter(MainActivity activity, List<Song> songList, SongAdapterListener listener) {
        this.activity = activity;
        this.songList = songList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        Song song = songList.get(position);
        holder.title.setText(song.title);
        holder.image.setImageResource(song.image);
        // A fresh listener is set on each bind, so a reused row view plays its new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the index lets next and completion go on from the tapped row.
                activity.songIndex = position;
                activity.currentSong = activity.songs[position];
                activity.playSong(activity.currentSong);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.song_title);
            image = itemView.findViewById(R.id.song_image);
        }
    }

    public interface SongAdapterListener {
    }
}
