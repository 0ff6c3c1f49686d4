/*
 * Observer that hands changed values to ShippingView, with the cast chosen by branch: 0 expects a
 * ShippingAddress, 1 a Boolean for the enabled state, and any other value a
 * ContingencyEventsModel. A value of a different type fails with ClassCastException when it is
 * delivered.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;

public final class ShippingDataObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final ShippingView view;

    public ShippingDataObserver(ShippingView shippingView, int branch) {
        this.branch = branch;
        this.view = shippingView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                ShippingView.onShippingAddressChanged(this.view, (ShippingAddress) obj);
                return;
            case 1:
                ShippingView.onShippingEnabledChanged(this.view, (Boolean) obj);
                return;
            default:
                ShippingView.onContingencyEventsChanged(this.view, (ContingencyEventsModel) obj);
        }

    }
}
