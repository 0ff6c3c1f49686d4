/*
 * Handles view clicks for contact screens using an action code chosen at construction. Actions 0,
 * 1 and 2 all forward to performContactAction on the static MainActivity.instance. Action 3
 * dismisses the dialog held in UiUtils.currentDialog. Any other code does nothing.
 */
package com.i69.ui.screens.main.contact;

import android.view.View;

import com.i69.ui.screens.main.MainActivity;
import com.i69.utils.UiUtils;

import androidx.appcompat.app.AlertDialog;

public final class ContactClickListener implements View.OnClickListener {
    public final int action;

    public ContactClickListener(int i) {
        action = i;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    // The static instance can be null, for example when no main activity exists,
                    // so the click is then dropped rather than failing.
                    MainActivity activity = MainActivity.instance;
                    if (activity != null) {
                        activity.performContactAction();
                    }
                    return;
                }
            case 1:
                {
                    // Action 1 takes the same path as action 0, including the null check on the
                    // shared instance.
                    MainActivity activity = MainActivity.instance;
                    if (activity != null) {
                        activity.performContactAction();
                    }
                    return;
                }
            case 2:
                {
                    // Action 2 also forwards to the same method, so the three codes behave alike.
                    MainActivity activity = MainActivity.instance;
                    if (activity != null) {
                        activity.performContactAction();
                    }
                    return;
                }
            case 3:
                {
                    // UiUtils.currentDialog is shared static state; when it is null there is
                    // nothing to dismiss and the click is ignored.
                    AlertDialog dialog = UiUtils.currentDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
