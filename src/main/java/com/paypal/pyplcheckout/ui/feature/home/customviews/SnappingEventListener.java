/*
 * Forwards event-bus callbacks to one of two static handlers on PayPalSnappingRecyclerView, chosen
 * by the kind fixed at construction, so a single class can stand in for two different listeners.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class SnappingEventListener implements EventListener {
    // Selects which handler of the recycler view this listener forwards to.
    public final int kind;
    public final PayPalSnappingRecyclerView recyclerView;

    public SnappingEventListener(PayPalSnappingRecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Only 0 picks the event handler; every other value, negative ones included, falls through
        // to the result handler.
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.onListenerEvent(this.recyclerView, eventType, resultData);
                return;
            default:
                PayPalSnappingRecyclerView.onListenerResult(this.recyclerView, eventType, resultData);
                return;
        }
    }
}
