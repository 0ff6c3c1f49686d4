/*
 * Observer that passes changed values to PayPalCurrencyConversionView, cast to
 * ContingencyEventsModel when branch is 0 and to CurrencyConversionType for every other branch.
 * The branch must match the type of data being observed, and a mismatch throws ClassCastException
 * when a value arrives.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;

public final class CurrencyConversionTypeObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalCurrencyConversionView view;

    public CurrencyConversionTypeObserver(PayPalCurrencyConversionView payPalCurrencyConversionView, int branch) {
        this.branch = branch;
        this.view = payPalCurrencyConversionView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                PayPalCurrencyConversionView.onContingencyEventsChanged(this.view, (ContingencyEventsModel) obj);
                return;
            default:
                PayPalCurrencyConversionView.onCurrencyConversionTypeChanged(this.view, (CurrencyConversionType) obj);
        }
    }
}
