/*
 * Event listener bound to a PayPalCurrencyConversionView that forwards each event to the opened
 * handler for branch 0, the closed handler for branch 1, and the loading handler for any other
 * branch. Branch and view are final and are set only by the constructor.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CurrencyConversionEventHandler implements EventListener {
    public final int branch;
    public final PayPalCurrencyConversionView view;

    public CurrencyConversionEventHandler(PayPalCurrencyConversionView payPalCurrencyConversionView, int branch) {
        this.branch = branch;
        this.view = payPalCurrencyConversionView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                PayPalCurrencyConversionView.onConversionOpenedEvent(this.view, eventType, resultData);
                return;
            case 1:
                PayPalCurrencyConversionView.onConversionClosedEvent(this.view, eventType, resultData);
                return;
            default:
                // Loading is the fallback, so an unexpected branch value runs this handler instead
                // of doing nothing.
                PayPalCurrencyConversionView.onConversionLoadingEvent(this.view, eventType, resultData);
        }

    }
}
