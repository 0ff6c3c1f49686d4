/*
 * Keeps a title text view in step with the buyCoinsPurchase string of a StringResources view
 * model. setVariable or setViewModel stores the model, registers it for change callbacks and marks
 * bit 0x1. Later changes on that model come back through onFieldChange as bit 0x1 or 0x2, while
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the bits under the monitor,
 * then rewrites the text when any of the three is set. create wires the inflated views and
 * schedules the first pass.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class CoinPurchaseBinding extends CoinPurchaseBindingBase  {

    /**
     * Bit 0x1 means the model was replaced or changed as a whole, 0x2 means its property 49
     * changed, and 0x4 means a full refresh. Always guarded by this.
     */
    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static{
        VIEW_IDS.put(com.i69.isyxtinine.R.id.recyclerViewCoins, 2);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.purchaseTop, 3);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.purchaseClose, 4);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.purchaseIcon, 5);
    }

    @Override
    @SuppressWarnings("all")
    public final void executeBindings() {
        // Copying and zeroing the bits in one synchronized block means a change arriving during
        // the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stringValueOfCoinPackageBuyCoinsPurchase = null;
        StringResources statereminder = null;

        statereminder = this.viewModel;

        // The mask 7 is 0x1, 0x2 and 0x4 together, so any pending reason triggers the read. For
        // example, a change of property 49 leaves the flags at 0x2; 0x2 & 7 = 2, and the text is
        // refreshed.
        if ((dirtyFlags & 7L) != 0) {
            // With no model the read yields null, and String.valueOf then turns it into the text
            // "null", so the view never receives a null string.
            stringValueOfCoinPackageBuyCoinsPurchase = (statereminder != null) ? statereminder.getBuyCoinsPurchase() : null;
            // read String.valueOf(statereminder.buyCoinsPurchase)
            stringValueOfCoinPackageBuyCoinsPurchase = String.valueOf(stringValueOfCoinPackageBuyCoinsPurchase);
        }

        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    stringValueOfCoinPackageBuyCoinsPurchase);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            else return true;
        }
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced. Bit 0x4 alone still
            // passes the mask of 7, so the whole text is rebuilt.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         // Only id 322 is handled, as the view model. Any other id returns false and changes
         // nothing.
         if (322 == variableId) {
             setViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("all")
    public final void setViewModel(StringResources coinPackage) {
         // Registers the new model as observed slot 0, replacing any earlier registration in that
         // slot, so its change callbacks reach onFieldChange with localFieldId 0.
         updateRegistration(0, coinPackage);
        this.viewModel = coinPackage;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 322 changed, then schedules a pass that
        // will see bit 0x1.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @SuppressWarnings("all")
    private boolean onChangeCoinPackage(StringResources coinPackage, int fieldId) {
        // fieldId 0 means the whole object changed and is treated like a new model (bit 0x1), and
        // 49 maps to bit 0x2. Any other property returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 49) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("all")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCoinPackage((StringResources) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("all")
    public CoinPurchaseBinding (Object bindingComponent, View root,
                                ImageView purchaseIcon, MaterialTextView purchaseTop, RecyclerView recyclerViewCoins) {
        super(bindingComponent, root, purchaseIcon, purchaseTop, recyclerViewCoins);
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static CoinPurchaseBinding create(DataBindingComponent component, View view) {
        // Slot 0 is the tagged root and slot 1 is a tagged text view absent from VIEW_IDS. Slots 2
        // to 5 come from the id map. The constructor receives slots 4, 1 and 2 as its three views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, CoinPurchaseBinding.VIEW_IDS);
        ImageView imageView4 = (ImageView) bindings[4];
        MaterialTextView textView = (MaterialTextView) bindings[1];
        ImageView imageView5 = (ImageView) bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        CoinPurchaseBinding binding = new CoinPurchaseBinding(component, view, imageView4, textView, recyclerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags left on the root and on the slot-1 text view after mapping,
        // which frees those views' tags for other uses.
        textView.setTag(null);
        binding.setRootTag(view);
        // Replaces the -1 with 0x4 and requests a rebind, so the title text is set on the first
        // pass even before any model is supplied.
        binding.invalidateAll();
        return binding;
    }
}
