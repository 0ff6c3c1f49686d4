/*
 * Forwards LiveData changes to one of two static handlers on PayPalTopBannerView, chosen by kind.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

public final class TopBannerObserver2 implements Observer {
    // Selects which handler of the banner view this observer forwards to.
    public final int kind;
    public final PayPalTopBannerView bannerView;

    public TopBannerObserver2(PayPalTopBannerView bannerView, int kind) {
        this.kind = kind;
        this.bannerView = bannerView;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both branches cast to Boolean, so the observed value must be a Boolean whatever the
        // kind; only 0 selects the flag handler.
        switch (this.kind) {
            case 0:
                PayPalTopBannerView.onBannerFlagChanged(this.bannerView, (Boolean) obj);
                return;
            default:
                PayPalTopBannerView.onBannerStateChanged(this.bannerView, (Boolean) obj);
                return;
        }
    }
}
