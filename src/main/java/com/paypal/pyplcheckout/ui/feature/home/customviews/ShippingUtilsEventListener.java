/*
 * Event listener holding two untyped references whose meaning depends on branch. With 0, the
 * target is cast to ShippingView and the argument to ActionCallback for the shipping callback
 * handler; with any other branch, they are cast to PYPLCheckoutUtils and HashMap for the checkout
 * event handler. The casts run only when an event arrives, so arguments of the wrong type fail
 * then, not at construction.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;

import java.util.HashMap;

import callbacks.ActionCallback;

public final class ShippingUtilsEventListener implements EventListener {

    public final int branch;
    public final Object target;
    public final Object argument;

    public ShippingUtilsEventListener(int branch, Object obj, Object obj2) {
        this.branch = branch;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {

        switch(this.branch)
        {
            case 0:
                ShippingView.onShippingCallbackEvent((ShippingView)this.target, (ActionCallback)this.argument, eventType, resultData);
                return;
            default:
                PYPLCheckoutUtils.onCheckoutEvent((PYPLCheckoutUtils)this.target, (HashMap)this.argument, eventType, resultData);
        }

    }
}
