/*
 * Event listener that routes each event to one of five ShippingView handlers by its final branch:
 * 0 for loading, 1 for cancelled, 2 for refresh, 3 for success, and any other value for view
 * reset. It uses the same ShippingView type as ShippingEventListener but reaches a separate set of
 * handlers.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class ShippingEventRouter implements EventListener {

    public final int branch;
    public final ShippingView view;

    public ShippingEventRouter(ShippingView shippingView, int branch) {
        this.branch = branch;
        this.view = shippingView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                ShippingView.onShippingLoadingEvent(this.view, eventType, resultData);
                return;
            case 1:
                ShippingView.onShippingCancelledEvent(this.view, eventType, resultData);
                return;
            case 2:
                ShippingView.onShippingRefreshEvent(this.view, eventType, resultData);
                return;
            case 3:
                ShippingView.onShippingSuccessEvent(this.view, eventType, resultData);
                return;
            default:
                // The reset handler is the fallback, so branch 4 or 9, for example, calls
                // onShippingViewResetEvent.
                ShippingView.onShippingViewResetEvent(this.view, eventType, resultData);
        }
    }
}
