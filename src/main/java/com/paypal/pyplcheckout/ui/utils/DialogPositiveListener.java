/*
 * Adapts DialogMaker's positive-button callback to one of two static handlers in DialogPresets,
 * chosen by kind, handing each the stored ActionCallback together with the dialog that was
 * clicked.
 */
package com.paypal.pyplcheckout.ui.utils;

import callback.ActionCallback;

public final class DialogPositiveListener implements DialogMaker.PositiveClickListener {
    // Selects which preset handler the click is forwarded to.
    public final int kind;
    public final ActionCallback actionCallback;

    public DialogPositiveListener(ActionCallback actionCallback, int kind) {
        this.kind = kind;
        this.actionCallback = actionCallback;
    }

    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        // Only 0 picks the primary handler; every other kind goes to the alternate one.
        switch (this.kind) {
            case 0:
                DialogPresets.onPositiveClicked(this.actionCallback, dialogMaker);
                return;
            default:
                DialogPresets.onAlternatePositiveClicked(this.actionCallback, dialogMaker);
                return;
        }
    }
}
