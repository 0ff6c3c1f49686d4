/*
 * Observer that passes each changed value to PayPalCompoundHeaderView, cast to UserState when
 * branch is 0 and to Boolean for header visibility otherwise. A value of the wrong type fails with
 * ClassCastException when it is delivered, not when the observer is built.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public final class CompoundHeaderObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalCompoundHeaderView view;

    public CompoundHeaderObserver(PayPalCompoundHeaderView payPalCompoundHeaderView, int branch) {
        this.branch = branch;
        this.view = payPalCompoundHeaderView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                PayPalCompoundHeaderView.onUserStateChanged(this.view, (UserState) obj);
                return;
            default:
                PayPalCompoundHeaderView.onHeaderVisibilityChanged(this.view, (Boolean) obj);
        }

    }
}
