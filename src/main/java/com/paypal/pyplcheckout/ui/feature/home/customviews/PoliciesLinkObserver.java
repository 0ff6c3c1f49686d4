/*
 * Observer that forwards changed values to PayPalPoliciesAndRightsLinkView: branch 0 casts the
 * value to Boolean for link visibility, and every other branch casts it to ContingencyEventsModel.
 * Delivering a value of the other type throws ClassCastException in this method.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public final class PoliciesLinkObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalPoliciesAndRightsLinkView view;

    public PoliciesLinkObserver(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, int branch) {
        this.branch = branch;
        this.view = payPalPoliciesAndRightsLinkView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {

        switch(this.branch)
        {
            case 0:
                PayPalPoliciesAndRightsLinkView.onLinkVisibilityChanged(this.view, (Boolean) obj);
                return;
            default:
                PayPalPoliciesAndRightsLinkView.onContingencyEventsChanged(this.view, (ContingencyEventsModel) obj);
        }

    }
}
