/*
 * Click listener that stores four untyped references and a branch deciding how they are read on
 * each click. Branch 0 casts them to a transition name, two Strings and an ActionCallback for the
 * continue button, and any other branch casts them to an adapter, a click listener, a second
 * adapter and an item view holder. The clicked view is passed on in both cases.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;
import callbacks.ActionCallback;

public final class ViewClickListener implements View.OnClickListener {

    public final int branch;
    public final Object target;
    public final Object extra;
    public final Object text;
    public final Object holder;

    /**
     * The branch comes last here, unlike in ShippingUtilsEventListener, and the four objects must
     * be given in the order the chosen branch casts them; the field named text holds a String for
     * branch 0 but an AddressBookAdapter otherwise.
     */
    public ViewClickListener(Object obj, Object obj2, Object obj3, Object obj4, int branch) {
        this.branch = branch;
        this.target = obj;
        this.extra = obj2;
        this.text = obj3;
        this.holder = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch(this.branch)
        {
            case 0:
                PayPalContinueButton.onContinueClicked((PEnums.TransitionName)this.target, (String)this.extra, (String)this.text, (ActionCallback)this.holder, view);
                return;
            default:
                AddressBookAdapter.ItemViewHolder.onItemClicked((AddressBookAdapter)this.target, (AddressBookAdapter.AddressBookAdapterClickListener)this.extra, (AddressBookAdapter)this.text, (AddressBookAdapter.ItemViewHolder)this.holder, view);
        }

    }
}
