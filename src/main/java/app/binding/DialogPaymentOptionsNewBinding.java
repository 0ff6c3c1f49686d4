/*
 * Binds the payment-options dialog layout. The constructor maps 23 slots of the view tree through
 * viewIdIndex, casts each into a local of its widget type, clears the root's tag and queues a
 * first rebind. invalidateAll uses bit 0x2, and a StringResources object registered at local field
 * 0 can set bit 0x1 through onFieldChange. executeBindings only resets dirtyFlags, so the views
 * keep what the layout inflated. All flag access goes through the binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import app.callbacks.StringResources;

public final class DialogPaymentOptionsNewBinding extends BaseBinding  {

    /**
     * Ids map to slots 1 through 22. Slot 0 is left for the root ConstraintLayout, which gives the
     * 23 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Starts with all bits set so the binding counts as pending before invalidateAll narrows the
     * flag to 0x2.
     */
    public long dirtyFlags = -1L;

    public DialogPaymentOptionsNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the local field count: one observable slot, index 0, which onFieldChange
        // dispatches to onChangeViewModel.
        super(bindingComponent, root, 1);
        // Slot indexes come from viewIdIndex. For example, R.id.cd_boku maps to 10, so
        // bindings[10] is cast into cardBoku.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, null, viewIdIndex);

        // Each cast throws ClassCastException if the inflated layout holds a different widget type
        // at that slot, so the layout and these types must change together.
        final MaterialCardView cardBoku = (MaterialCardView) bindings[10];
        final MaterialCardView cardGoogle = (MaterialCardView) bindings[6];

        final MaterialCardView cardGooglePay = (MaterialCardView) bindings[2];

        final MaterialCardView cardPaypal = (MaterialCardView) bindings[18];
        final MaterialCardView cardProceedToPayment = (MaterialCardView) bindings[22];

        final MaterialCardView cardStripe = (MaterialCardView) bindings[14];

        final TextView description = (TextView) bindings[1];
        final ImageView ivBoku = (ImageView) bindings[11];
        final ImageView ivGOOGLE = (ImageView) bindings[7];

        final ImageView ivGpay = (ImageView) bindings[3];
        final ImageView ivPaypal = (ImageView) bindings[19];

        final ImageView ivStripe = (ImageView) bindings[15];

        final RadioButton rbBoku = (RadioButton) bindings[13];
        final RadioButton rbGOOGLE = (RadioButton) bindings[9];

        final RadioButton rbGpay = (RadioButton) bindings[5];
        final RadioButton rbPaypal = (RadioButton) bindings[21];

        final RadioButton rbStripe = (RadioButton) bindings[17];

        final MaterialTextView tvBoku = (MaterialTextView) bindings[12];
        final MaterialTextView tvGoogle = (MaterialTextView) bindings[8];

        final MaterialTextView tvGpay = (MaterialTextView) bindings[4];
        final MaterialTextView tvPaypal = (MaterialTextView) bindings[20];

        final MaterialTextView tvStripe = (MaterialTextView) bindings[16];
        // Slot 0 is the root, and its tag is cleared before setRootTag attaches this binding to
        // it.
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, kept apart from the 0x1 that field changes set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 322 is accepted. A non-null value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (322 == variableId) {
            final StringResources viewModel = (StringResources) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot this binding declares, so any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty, by setting bit 0x1. Other field ids return
        // false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, both 0x1 and 0x2, without writing to any view.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.cd_boku, 10);
        viewIdIndex.put(R.id.cd_google, 6);
        viewIdIndex.put(R.id.cd_googlepay, 2);
        viewIdIndex.put(R.id.cd_paypal, 18);
        viewIdIndex.put(R.id.cd_proceedtopayment, 22);
        viewIdIndex.put(R.id.cd_stripe, 14);
        viewIdIndex.put(R.id.description, 1);
        viewIdIndex.put(R.id.iv_boku, 11);
        viewIdIndex.put(R.id.iv_gOOGLE, 7);
        viewIdIndex.put(R.id.iv_gpay, 3);
        viewIdIndex.put(R.id.iv_paypal, 19);
        viewIdIndex.put(R.id.iv_stripe, 15);
        viewIdIndex.put(R.id.rb_boku, 13);
        viewIdIndex.put(R.id.rb_gOOGLE, 9);
        viewIdIndex.put(R.id.rb_gpay, 5);
        viewIdIndex.put(R.id.rb_paypal, 21);
        viewIdIndex.put(R.id.rb_stripe, 17);
        viewIdIndex.put(R.id.tv_boku, 12);
        viewIdIndex.put(R.id.tv_google, 8);
        viewIdIndex.put(R.id.tv_googlepay, 4);
        viewIdIndex.put(R.id.tv_paypal, 20);
        viewIdIndex.put(R.id.tv_stripe, 16);
    }
}
