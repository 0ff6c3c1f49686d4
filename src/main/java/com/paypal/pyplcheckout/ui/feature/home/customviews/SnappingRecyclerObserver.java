/*
 * Forwards LiveData changes to a static handler on PayPalSnappingRecyclerView chosen by kind,
 * casting the untyped value to the type that handler expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public final class SnappingRecyclerObserver implements Observer {
    // Selects which handler of the recycler view this observer forwards to.
    public final int kind;
    public final PayPalSnappingRecyclerView recyclerView;

    public SnappingRecyclerObserver(PayPalSnappingRecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a Boolean and any other kind a ContingencyEventsModel; a value of the
        // wrong type throws ClassCastException here.
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.onFlagChanged(this.recyclerView, (Boolean) obj);
                return;
            default:
                PayPalSnappingRecyclerView.onContingencyEvent(this.recyclerView, (ContingencyEventsModel) obj);
                return;
        }
    }
}
