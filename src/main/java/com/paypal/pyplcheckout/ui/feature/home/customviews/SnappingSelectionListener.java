/*
 * Turns the snapping recycler's selection callback and its smooth-scroll-finished callback into
 * calls on static handlers of PayPalSnappingRecyclerView, passing the stored view so the handlers
 * act on that instance.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public final class SnappingSelectionListener implements SnappingRecyclerView.OnViewSelectedListener,
        SnappingRecyclerView.OnSmoothScrollByListener {
    public final PayPalSnappingRecyclerView recyclerView;

    public SnappingSelectionListener(PayPalSnappingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSelected(View view, int position) {
        PayPalSnappingRecyclerView.onViewSelected(this.recyclerView, view, position);
    }

    @Override
    public void onCompleted() {
        PayPalSnappingRecyclerView.onSmoothScrollCompleted(this.recyclerView);
    }
}
