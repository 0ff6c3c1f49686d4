/*
 * Observer whose three branches all cast the changed value to Boolean and pass it to
 * PayPalCurrencyConversionView: 0 for visibility, 1 for loading, and any other value for the
 * enabled state. A null value passes the cast and is handed on as null.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class CurrencyConversionObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalCurrencyConversionView view;

    public CurrencyConversionObserver(PayPalCurrencyConversionView payPalCurrencyConversionView, int branch) {
        this.branch = branch;
        this.view = payPalCurrencyConversionView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                PayPalCurrencyConversionView.onConversionVisibilityChanged(this.view, (Boolean) obj);
                return;
            case 1:
                PayPalCurrencyConversionView.onConversionLoadingChanged(this.view, (Boolean) obj);
                return;
            default:
                PayPalCurrencyConversionView.onConversionEnabledChanged(this.view, (Boolean) obj);
        }

    }
}
