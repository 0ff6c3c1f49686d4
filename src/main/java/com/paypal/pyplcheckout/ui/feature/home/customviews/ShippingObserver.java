package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

/**
 * Observer for the shipping view. Branch 0 handles visibility and branch 2 or higher handles
 * loading, both as Boolean. Branch 1 expects ShippingMethods.
 */
public final class ShippingObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final ShippingView view;

    public ShippingObserver(ShippingView shippingView, int branch) {
        this.branch = branch;
        this.view = shippingView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The branch must match the type the observed LiveData emits, or the cast fails at
        // runtime.
        switch(this.branch)
        {
            case 0:
                ShippingView.onShippingVisibilityChanged(this.view, (Boolean) obj);
                return;
            case 1:
                ShippingView.onShippingMethodsChanged(this.view, (ShippingMethods) obj);
                return;
            default:
                ShippingView.onShippingLoadingChanged(this.view, (Boolean) obj);
        }
    }
}
