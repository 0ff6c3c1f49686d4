/*
 * Closes a held AlertDialog when the clicked view fires, so one class can serve as the click
 * handler for more than one button.
 */
package com.i69.ui.screens.main.moment;

import android.app.AlertDialog;
import android.view.View;

public final class DualDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Tag set by the creator; every value dismisses the same dialog.
     */
    public final int type;

    public DualDialogDismissListener(AlertDialog alertDialog, int type) {
        this.type = type;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
