/*
 * A click listener that dismisses the one dialog it was built with, each time its view is clicked;
 * RateCloseListener inherits this for the rate dialog.
 */
package com.music.player;

import android.app.Dialog;
import android.view.View;

import com.fenrato.maher.MainActivity;

/** Closes the dialog that it was given. */
public class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
