/*
 * Event listener that dispatches each event to one of four PayPalExpandedCartDetails handlers
 * chosen by its final branch: 0 for loading, 1 for reset, 2 for shipping, and any other value for
 * the total handler. The details instance and the branch never change after construction, so each
 * listener serves one fixed handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class ExpandedCartEventHandler implements EventListener {

    public final int branch;
    public final PayPalExpandedCartDetails details;

    public ExpandedCartEventHandler(PayPalExpandedCartDetails payPalExpandedCartDetails, int branch) {
        this.branch = branch;
        this.details = payPalExpandedCartDetails;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {


        switch(this.branch)
        {
            case 0:
                PayPalExpandedCartDetails.onCartLoadingEvent(this.details, eventType, resultData);
                return;
            case 1:
                PayPalExpandedCartDetails.onCartResetEvent(this.details, eventType, resultData);
                return;
            case 2:
                PayPalExpandedCartDetails.onCartShippingEvent(this.details, eventType, resultData);
                return;
            default:
                // Branch 3 and every value outside 0 to 2 reach the total handler.
                PayPalExpandedCartDetails.onCartTotalEvent(this.details, eventType, resultData);
        }
    }
}
