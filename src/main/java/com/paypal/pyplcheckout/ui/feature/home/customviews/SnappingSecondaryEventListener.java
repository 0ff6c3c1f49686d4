/*
 * Forwards event-bus callbacks to one of the recycler view's two secondary static handlers, chosen
 * by the kind given at construction, passing the event type and result data through unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class SnappingSecondaryEventListener implements EventListener {
    // Selects which handler of the recycler view this listener forwards to.
    public final int kind;
    public final PayPalSnappingRecyclerView recyclerView;

    public SnappingSecondaryEventListener(PayPalSnappingRecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 routes to the secondary event handler; any other value, not just 1, routes to the
        // secondary result handler.
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.onSecondaryListenerEvent(this.recyclerView, eventType, resultData);
                return;
            default:
                PayPalSnappingRecyclerView.onSecondaryListenerResult(this.recyclerView, eventType, resultData);
                return;
        }
    }
}
