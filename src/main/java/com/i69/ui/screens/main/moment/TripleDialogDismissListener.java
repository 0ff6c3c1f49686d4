/*
 * Dismisses a held AlertDialog on click, with a type tag so one class can stand in for three
 * separate click handlers. Every tag gives the same result, and the clicked view is not used.
 */
package com.i69.ui.screens.main.moment;

import android.app.AlertDialog;
import android.view.View;

public final class TripleDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int type;

    /**
     * Tag values other than 0 and 1 fall to the default branch, which also dismisses.
     */
    public TripleDialogDismissListener(AlertDialog alertDialog, int type) {
        this.type = type;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
