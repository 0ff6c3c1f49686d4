/*
 * Observer that feeds changed values to PayPalContinueButton, with the cast chosen by branch: 0
 * expects a Boolean for the enabled state, 1 a ContingencyEventsModel, and any other value a
 * UserAgreementTextState.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

public final class ContinueButtonObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalContinueButton button;

    public ContinueButtonObserver(PayPalContinueButton payPalContinueButton, int branch) {
        this.branch = branch;
        this.button = payPalContinueButton;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {

        switch(this.branch)
        {
            case 0:
                PayPalContinueButton.onButtonEnabledChanged(this.button, (Boolean) obj);
                return;
            case 1:
                PayPalContinueButton.onContingencyEventsChanged(this.button, (ContingencyEventsModel) obj);
                return;
            // Branches 2 and above land here, and so do negatives: branch -1, for example, also
            // casts the value to UserAgreementTextState.
            default:
                PayPalContinueButton.onUserAgreementTextStateChanged(this.button, (UserAgreementTextState) obj);
        }

    }
}
