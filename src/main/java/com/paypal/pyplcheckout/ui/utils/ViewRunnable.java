/*
 * Wraps one of two actions on a stored view in a Runnable, chosen by kind, so either can be handed
 * to code that takes a Runnable.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ViewRunnable implements Runnable {
    // Selects which action is run on the view.
    public final int kind;
    public final View view;

    public ViewRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 applies the accessibility setup; any other value passes the view to
        // InformationZoneView.b instead.
        switch (this.kind) {
            case 0:
                AccessibilityUtilsKt.applyAccessibility(this.view);
                return;
            default:
                InformationZoneView.b(this.view);
                return;
        }
    }
}
