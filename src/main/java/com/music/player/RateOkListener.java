package com.music.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Mr.Robot.maher.R;
import com.fenrato.maher.MainActivity;

/** Opens the app's own store page: the market URI, or the web page where no app handles it. */
public class RateOkListener implements View.OnClickListener {
    private final MainActivity activity;

    public RateOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.marketApp) + id)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.urlApp) + id)));
        }
    }
}
