/*
 * Observer that casts each changed value to Boolean and forwards it to PayPalTopBannerView, as
 * banner visibility when branch is 0 and as loading state for any other branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class TopBannerObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final PayPalTopBannerView view;

    public TopBannerObserver(PayPalTopBannerView payPalTopBannerView, int branch) {
        this.branch = branch;
        this.view = payPalTopBannerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.branch)
        {
            case 0:
                PayPalTopBannerView.onBannerVisibilityChanged(this.view, (Boolean) obj);
                return;
            default:
                PayPalTopBannerView.onBannerLoadingChanged(this.view, (Boolean) obj);
        }

    }
}
