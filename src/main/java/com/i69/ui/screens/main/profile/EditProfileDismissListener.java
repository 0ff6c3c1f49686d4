/*
 * Closes the held AlertDialog when the view it is set on is clicked; the view argument is not
 * used.
 */
package com.i69.ui.screens.main.profile;

import android.app.AlertDialog;
import android.view.View;

public final class EditProfileDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public EditProfileDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
