/*
 * Shares a store web link, built from the urlApp string and this app's package name, as plain
 * text, letting the user pick the receiving app in a chooser titled by the share string.
 */
package com.music.player;

import android.content.Intent;
import android.view.View;

import com.Mr.Robot.maher.R;
import com.fenrato.maher.MainActivity;

/** Shares the app's store link as plain text through a chooser. */
public class ShareClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                activity.getString(R.string.urlApp) + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }
}
