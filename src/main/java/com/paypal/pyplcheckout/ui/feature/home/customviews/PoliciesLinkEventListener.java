/*
 * Event listener that sends each event to one of four policies handlers on
 * PayPalPoliciesAndRightsLinkView: branch 0 for updated, 1 for loading, 2 for error, and any other
 * value for reset. The event type and result data pass through unchanged, and nothing is stored
 * between calls.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class PoliciesLinkEventListener implements EventListener {

    public final int branch;
    public final PayPalPoliciesAndRightsLinkView view;

    public PoliciesLinkEventListener(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, int branch) {
        this.branch = branch;
        this.view = payPalPoliciesAndRightsLinkView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                PayPalPoliciesAndRightsLinkView.onPoliciesUpdatedEvent(this.view, eventType, resultData);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.onPoliciesLoadingEvent(this.view, eventType, resultData);
                return;
            case 2:
                // This return matters: without it, branch 2 would fall through and also run the
                // reset handler.
                PayPalPoliciesAndRightsLinkView.onPoliciesErrorEvent(this.view, eventType, resultData);
                return;
            default:
                PayPalPoliciesAndRightsLinkView.onPoliciesResetEvent(this.view, eventType, resultData);
        }

    }
}
