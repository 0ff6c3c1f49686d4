/*
 * Lifecycle observer that routes each changed value to PayPalCompoundHeaderView: with branch 0 the
 * value is cast to Boolean and passed to onHeaderLoadingChanged, and with any other branch it is
 * cast to ContingencyEventsModel.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public final class CompoundHeaderContingencyObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalCompoundHeaderView view;

    public CompoundHeaderContingencyObserver(PayPalCompoundHeaderView payPalCompoundHeaderView, int branch) {
        this.branch = branch;
        this.view = payPalCompoundHeaderView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                // A value of another type throws ClassCastException here, while null passes the
                // cast and is handed on as is.
                PayPalCompoundHeaderView.onHeaderLoadingChanged(this.view, (Boolean) obj);
                return;
            default:
                PayPalCompoundHeaderView.onContingencyEventsChanged(this.view, (ContingencyEventsModel) obj);
        }
    }
}
