/*
 * Event listener that routes each event to one of four PayPalCurrencyConversionView handlers by
 * its fixed branch: 0 for selection, 1 for update, 2 for error, and any other value for reset. The
 * event type and result data are handed on unchanged, and the listener keeps no state between
 * calls.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CurrencyConversionEventListener implements EventListener {
    public final int branch;
    public final PayPalCurrencyConversionView view;

    public CurrencyConversionEventListener(PayPalCurrencyConversionView payPalCurrencyConversionView, int branch) {
        this.branch = branch;
        this.view = payPalCurrencyConversionView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                PayPalCurrencyConversionView.onConversionSelectedEvent(this.view, eventType, resultData);
                return;
            case 1:
                PayPalCurrencyConversionView.onConversionUpdatedEvent(this.view, eventType, resultData);
                return;
            case 2:
                PayPalCurrencyConversionView.onConversionErrorEvent(this.view, eventType, resultData);
                return;
            default:
                // Reset is the catch-all: branch 3 reaches this call, and so do 10 or -1.
                PayPalCurrencyConversionView.onConversionResetEvent(this.view, eventType, resultData);
        }

    }
}
