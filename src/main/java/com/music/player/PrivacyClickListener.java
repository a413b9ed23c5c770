/*
 * Opens the privacy policy by starting a view intent for the URI in the privacyUrl string, for
 * whatever app handles it.
 */
package com.music.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Mr.Robot.maher.R;
import com.fenrato.maher.MainActivity;

/** Opens the privacy policy page. */
public class PrivacyClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacyUrl))));
    }
}
