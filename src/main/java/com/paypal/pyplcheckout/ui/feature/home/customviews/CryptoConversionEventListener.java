/*
 * Event listener that sends each event type and result to one of three static handlers on
 * PayPalCryptoCurrencyConversionView: branch 0 goes to the quote handler, 1 to the refresh
 * handler, and any other value to the error handler. The arguments pass through unchanged, and the
 * listener holds no state beyond its two final fields.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CryptoConversionEventListener implements EventListener {

    public final int branch;
    public final PayPalCryptoCurrencyConversionView view;

    public CryptoConversionEventListener(PayPalCryptoCurrencyConversionView payPalCryptoCurrencyConversionView, int branch) {
        this.branch = branch;
        this.view = payPalCryptoCurrencyConversionView;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                PayPalCryptoCurrencyConversionView.onCryptoQuoteEvent(this.view, eventType, resultData);
                return;
            case 1:
                PayPalCryptoCurrencyConversionView.onCryptoRefreshEvent(this.view, eventType, resultData);
                return;
            // Any branch other than 0 or 1, such as 2 or 7, ends here.
            default:
                PayPalCryptoCurrencyConversionView.onCryptoErrorEvent(this.view, eventType, resultData);
        }

    }
}
