/*
 * Event listener that routes each event to a rights handler of PayPalPoliciesAndRightsLinkView,
 * chosen by branch: 0 for updated, 1 for loading, and any other value for error. Branch and view
 * are final, so the routing is fixed at construction and no state is shared between instances.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class PoliciesLinkEventHandler implements EventListener {

    public final int branch;
    public final PayPalPoliciesAndRightsLinkView view;

    public PoliciesLinkEventHandler(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, int branch) {
        this.branch = branch;
        this.view = payPalPoliciesAndRightsLinkView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                PayPalPoliciesAndRightsLinkView.onRightsUpdatedEvent(this.view, eventType, resultData);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.onRightsLoadingEvent(this.view, eventType, resultData);
                return;
            default:
                // Any branch other than 0 or 1 ends up in the error handler.
                PayPalPoliciesAndRightsLinkView.onRightsErrorEvent(this.view, eventType, resultData);
        }

    }
}
