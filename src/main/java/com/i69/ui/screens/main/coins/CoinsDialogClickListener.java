/*
 * Dismisses a dialog when a button is clicked. The action code given at construction picks the
 * branch.
 */
package com.i69.ui.screens.main.coins;

import android.content.DialogInterface;

public final class CoinsDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public CoinsDialogClickListener(int i) {
        action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Only action 0 checks for a null dialog; actions 1 and 2 dismiss it directly. Any
                // other action value leaves the dialog open.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
        }
    }
}
