/*
 * Turns a view click into a call to the static MainActivity.onDialogButtonClick, passing the
 * dialog and activity captured at construction so the handler knows which dialog to act on.
 */
package com.i69.ui.screens.main;

import android.app.AlertDialog;
import android.view.View;

public final class MainDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public MainDialogClickListener(AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onDialogButtonClick(dialog, activity);
    }
}
