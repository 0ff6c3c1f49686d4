/*
 * Event listener that forwards each event type and result to one static handler on
 * PayPalCompoundHeaderView, chosen by the branch set in the constructor: 0 calls the update
 * handler and every other value calls the reset handler. Both fields are final, so an instance
 * always routes to the same handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CompoundHeaderEventListener implements EventListener {

    public final int branch;
    public final PayPalCompoundHeaderView view;

    public CompoundHeaderEventListener(PayPalCompoundHeaderView payPalCompoundHeaderView, int branch) {
        this.branch = branch;
        this.view = payPalCompoundHeaderView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch(this.branch)
        {
            case 0:
                PayPalCompoundHeaderView.onHeaderUpdateEvent(this.view, eventType, resultData);
                return;
            default:
                PayPalCompoundHeaderView.onHeaderResetEvent(this.view, eventType, resultData);
        }

    }
}
