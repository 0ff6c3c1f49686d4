/*
 * Event listener that forwards each event to the loading handler of PayPalCompoundHeaderView when
 * branch is 0, and to its error handler for any other branch. The view and branch are final, so
 * the handler is fixed when the instance is created.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CompoundHeaderStateListener implements EventListener {

    public final int branch;
    public final PayPalCompoundHeaderView view;

    public CompoundHeaderStateListener(PayPalCompoundHeaderView payPalCompoundHeaderView, int branch) {
        this.branch = branch;
        this.view = payPalCompoundHeaderView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch(this.branch)
        {
            case 0:
                PayPalCompoundHeaderView.onHeaderLoadingEvent(this.view, eventType, resultData);
                // Without this return, branch 0 would fall through and also run the error handler.
                return;
            default:
                PayPalCompoundHeaderView.onHeaderErrorEvent(this.view, eventType, resultData);
        }

    }
}
