/*
 * Adapts the snapping recycler's dismiss callback and the dialog's positive-click callback into
 * calls on static handlers of PayPalSnappingRecyclerView, passing the stored view first so one
 * object can fill both listener roles.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public final class SnappingDismissListener implements SnappingRecyclerView.OnViewDismissedListener, DialogMaker.PositiveClickListener {
    public final PayPalSnappingRecyclerView recyclerView;

    public SnappingDismissListener(PayPalSnappingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDismissed(View view, int numDismiss) {
        PayPalSnappingRecyclerView.onViewDismissed(this.recyclerView, view, numDismiss);
    }

    @Override
    public void onPositiveClick(DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.onDialogPositiveClick(this.recyclerView, dialogMaker);
    }
}
