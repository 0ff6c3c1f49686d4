/*
 * Binds two texts of a coin pack item, the coin count and a buy label, to strings from a
 * StringResources model. The constructor maps the layout's views, hands six of them to the base
 * binding, clears tags and invalidates. setViewModel and model property changes then set bits in
 * mDirtyFlags, and executeBindings snapshots and clears them and rewrites only the texts whose
 * masks match. Bit 0x1 means the whole model and 0x8 a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class PriceCoinsBinding extends StatsBinding {

    /**
     * Slots 3 to 9 come from these ids; slots 0 to 2 are the root and the views found by their
     * binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llCoins, 3);
        VIEW_IDS.put(R.id.numberOfCoins, 4);
        VIEW_IDS.put(R.id.viewCenter, 5);
        VIEW_IDS.put(R.id.salePrice, 6);
        VIEW_IDS.put(R.id.priceContainer, 7);
        VIEW_IDS.put(R.id.price, 8);
        VIEW_IDS.put(R.id.priceSmall, 9);
    }
    public long mDirtyFlags = -1L;

    public PriceCoinsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the highest index, 9; a view of the wrong type makes the casts below
        // fail with ClassCastException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private PriceCoinsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six of the ten slots go to the base binding, which owns firstCountView and titleView,
        // the two views executeBindings writes.
        super(bindingComponent, root,  (TextView) bindings[1],  (TextView) bindings[4],  (TextView) bindings[8],  (TextView) bindings[9],  (TextView) bindings[6],  (MaterialTextView) bindings[2] );
        // views not held by the base binding are still type-checked
        LinearLayout llCoins = (LinearLayout) bindings[3];
        LinearLayout priceContainer = (LinearLayout) bindings[7];
        View viewCenter = (View) bindings[5];
        this.firstCountView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        super.setRootTag(root);
        // Leaves only 0x8 set, which both masks include, so the first pass writes both texts.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResources viewModel = this.viewModel;
        java.lang.String viewModelNumberOfCoins = null;
        java.lang.String viewModelPrice = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb is 0x8, 0x2 and 0x1: a full invalidate, a new model or a change to property
            // 63 rereads chatCoins.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatCoins
                        viewModelNumberOfCoins = viewModel.getChatCoins();
                    }
                // A null model or a null getter result shows as the text "null".
                viewModelNumberOfCoins = String.valueOf(viewModelNumberOfCoins);
            }
            // Example: property 162 sets 0x4; 0x4 & 0xd is non-zero so labelBuy is reread for
            // titleView, while 0x4 & 0xb is zero and the coin count is untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelBuy
                        viewModelPrice = viewModel.getLabelBuy();
                    }
                viewModelPrice = String.valueOf(viewModelPrice);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.firstCountView, viewModelNumberOfCoins);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelPrice);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            setViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StringResources ViewModel) {
        // Registers the model in local field 0 so its changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
