package com.music.player;

import android.app.Dialog;

import com.fenrato.maher.MainActivity;

/** Closes the rate dialog, as DialogDismissListener closes any dialog. */
public class RateCloseListener extends DialogDismissListener {
    public RateCloseListener(MainActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
