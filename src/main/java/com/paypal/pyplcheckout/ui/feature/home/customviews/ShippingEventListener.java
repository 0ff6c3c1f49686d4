/*
 * Event listener that forwards each event to one of five ShippingView handlers chosen by branch: 0
 * for add address, 1 for address selected, 2 for method selected, 3 for error, and any other value
 * for updated. The constructor sits after onEvent in the source, which does not change behavior,
 * and both fields are assigned before the instance can receive events.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class ShippingEventListener implements EventListener {

    public final int branch;
    public final ShippingView view;

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                ShippingView.onAddShippingAddressEvent(this.view, eventType, resultData);
                return;
            case 1:
                ShippingView.onShippingAddressSelectedEvent(this.view, eventType, resultData);
                return;
            case 2:
                ShippingView.onShippingMethodSelectedEvent(this.view, eventType, resultData);
                return;
            case 3:
                ShippingView.onShippingErrorEvent(this.view, eventType, resultData);
                return;
            default:
                // Branch 4 and any value outside 0 to 3 call the updated handler.
                ShippingView.onShippingUpdatedEvent(this.view, eventType, resultData);
        }

    }

    public ShippingEventListener(ShippingView shippingView, int branch) {
        this.branch = branch;
        this.view = shippingView;
    }
}
