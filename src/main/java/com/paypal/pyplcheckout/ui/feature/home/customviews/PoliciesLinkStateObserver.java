/*
 * Observer that casts each changed value to Boolean and passes it to
 * PayPalPoliciesAndRightsLinkView, as the link enabled state when branch is 0 and as the loading
 * state for any other branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class PoliciesLinkStateObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalPoliciesAndRightsLinkView view;

    public PoliciesLinkStateObserver(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, int branch) {
        this.branch = branch;
        this.view = payPalPoliciesAndRightsLinkView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                PayPalPoliciesAndRightsLinkView.onLinkEnabledChanged(this.view, (Boolean) obj);
                return;
            default:
                PayPalPoliciesAndRightsLinkView.onLinkLoadingChanged(this.view, (Boolean) obj);
        }

    }
}
