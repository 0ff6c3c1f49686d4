/*
 * Dismisses a dialog when one of its buttons is clicked, whatever action code it was built with.
 */
package com.i69.ui.screens.main.follower;

import android.content.DialogInterface;

public final class FollowerDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public FollowerDialogClickListener(int i) {
        action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // The dialog is dismissed without a null check, so a null dialog throws
                // NullPointerException.
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            // Any code other than 0 or 1 also dismisses. Every action value therefore ends in the
            // same dismiss call.
            default:
                dialog.dismiss();
                return;
        }
    }
}
