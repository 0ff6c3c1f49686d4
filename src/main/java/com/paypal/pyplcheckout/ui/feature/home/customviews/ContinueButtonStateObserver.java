/*
 * Observer that forwards changed values to PayPalContinueButton: branch 0 casts the value to
 * Boolean for the loading state, and every other branch casts it to
 * AuthViewModel.TokenToCodeTransferState for the transfer-state handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;

public final class ContinueButtonStateObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalContinueButton button;

    public ContinueButtonStateObserver(PayPalContinueButton payPalContinueButton, int branch) {
        this.branch = branch;
        this.button = payPalContinueButton;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                PayPalContinueButton.onButtonLoadingChanged(this.button, (Boolean) obj);
                return;
            default:
                // The observed data must hold this nested state type, or the cast throws
                // ClassCastException.
                PayPalContinueButton.onTokenToCodeTransferStateChanged(this.button, (AuthViewModel.TokenToCodeTransferState) obj);
        }

    }
}
