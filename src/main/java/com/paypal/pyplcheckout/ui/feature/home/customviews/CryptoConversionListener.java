/*
 * Event listener for PayPalCryptoCurrencyConversionView that picks its handler by branch: 0
 * forwards to the selection handler, 1 to the timeout handler, and any other value to the reset
 * handler. Each event runs exactly one handler, which receives the event type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CryptoConversionListener implements EventListener {

    public final int branch;
    public final PayPalCryptoCurrencyConversionView view;

    public CryptoConversionListener(PayPalCryptoCurrencyConversionView payPalCryptoCurrencyConversionView, int branch) {
        this.branch = branch;
        this.view = payPalCryptoCurrencyConversionView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                PayPalCryptoCurrencyConversionView.onCryptoSelectedEvent(this.view, eventType, resultData);
                // Each return stops a matched case from falling into the next one; without them,
                // branch 0 would also run the timeout and reset handlers.
                return;
            case 1:
                PayPalCryptoCurrencyConversionView.onCryptoTimeoutEvent(this.view, eventType, resultData);
                return;
            default:
                PayPalCryptoCurrencyConversionView.onCryptoResetEvent(this.view, eventType, resultData);
        }

    }
}
