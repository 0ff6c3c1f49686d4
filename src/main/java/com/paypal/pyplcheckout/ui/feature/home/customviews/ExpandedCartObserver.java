/*
 * Observer that casts each changed value to Boolean and passes it to PayPalExpandedCartDetails, as
 * the expanded state when branch is 0 and as visibility for any other branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class ExpandedCartObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalExpandedCartDetails details;

    public ExpandedCartObserver(PayPalExpandedCartDetails payPalExpandedCartDetails, int branch) {
        this.branch = branch;
        this.details = payPalExpandedCartDetails;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                // A null value passes the cast and is forwarded as is.
                PayPalExpandedCartDetails.onCartExpandedChanged(this.details, (Boolean) obj);
                return;
            default:
                PayPalExpandedCartDetails.onCartVisibilityChanged(this.details, (Boolean) obj);
        }

    }
}
