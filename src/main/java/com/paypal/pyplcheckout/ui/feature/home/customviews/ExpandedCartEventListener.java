/*
 * Event listener that forwards each event type and result to a PayPalExpandedCartDetails handler
 * picked by branch: 0 for updated, 1 for expand, 2 for collapse, and any other value for error.
 * Each event runs exactly one handler, because every matched case returns before reaching the
 * next.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class ExpandedCartEventListener implements EventListener {

    public final int branch;
    public final PayPalExpandedCartDetails details;

    public ExpandedCartEventListener(PayPalExpandedCartDetails payPalExpandedCartDetails, int branch) {
        this.branch = branch;
        this.details = payPalExpandedCartDetails;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                PayPalExpandedCartDetails.onCartUpdatedEvent(this.details, eventType, resultData);
                return;
            case 1:
                PayPalExpandedCartDetails.onCartExpandEvent(this.details, eventType, resultData);
                return;
            case 2:
                PayPalExpandedCartDetails.onCartCollapseEvent(this.details, eventType, resultData);
                return;
            default:
                // With the error handler as the default, a branch such as 4 or -1 still calls this
                // handler and is not dropped.
                PayPalExpandedCartDetails.onCartErrorEvent(this.details, eventType, resultData);
        }

    }
}
