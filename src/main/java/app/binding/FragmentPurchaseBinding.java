/*
 * Binds the coin purchase screen: a root, a LinearLayout holding seven included item bindings, a
 * title, a RecyclerView and header views, which create maps into sixteen slots. The title is the
 * only view bound here, from the StringResources view model set through setVariable. The included
 * bindings run their own passes, which invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings drive in turn. Changes are recorded as bits in mDirtyFlags, and executeBindings
 * takes and clears them under the lock before deciding what to update.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

/**
 * Seven included item_purchase_coins layouts sit in slots 3 to 9; titleText is bound from the
 * view model.
 */
public final class FragmentPurchaseBinding extends ToolbarItemsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays run in parallel and must keep the same length. Entry k gives the layout
        // name, the binding slot menuINs_0[k] and the layout resource for one include.
        String[] includeLayouts_0 = {"item_purchase_coins","item_purchase_coins","item_purchase_coins","item_purchase_coins","item_purchase_coins","item_purchase_coins","item_purchase_coins"};
        int[] menuINs_0 = new int[]{3,4,5,6,7,8,9};
        int[] menuLayouts_0 = new int[]{R.layout.item_purchase_coins,R.layout.item_purchase_coins,R.layout.item_purchase_coins,R.layout.item_purchase_coins,R.layout.item_purchase_coins,R.layout.item_purchase_coins,R.layout.item_purchase_coins};
        // The size 16 matches the slot count that create passes to mapBindings. setIncludes(1,
        // ...) places the includes as children of the view in slot 1, which create casts to
        // LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,includeLayouts_0,menuINs_0,menuLayouts_0);

        // These ids take slots 10 to 15, after the include slots. The full layout is 0 root, 1
        // LinearLayout, 2 title, 3 to 9 includes and 10 to 15 these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewCoins, 10);
        sViewsWithIds.put(R.id.purchaseTop, 11);
        sViewsWithIds.put(R.id.purchaseClose, 12);
        sViewsWithIds.put(R.id.purchaseIcon, 13);
        sViewsWithIds.put(R.id.top_bottom_guideline, 14);
        sViewsWithIds.put(R.id.top_guideline, 15);
    }

    public FragmentPurchaseBinding(Object bindingComponent, View root, TextItemBinding sixthItem, TextItemBinding secondItem, TextItemBinding firstItem, TextItemBinding fifthItem, MaterialTextView titleText, TextItemBinding thirdItem, TextItemBinding seventhItem, TextItemBinding fourthItem) {
        // The parameters reach the super constructor in this order. create passes slots 8, 4, 3,
        // 7, 5, 9 and 6 as the sixth, second, first, fifth, third, seventh and fourth items, so
        // the first to seventh items are slots 3 to 9 in order.
        super(bindingComponent, root, sixthItem, secondItem, firstItem, fifthItem, titleText, thirdItem, seventhItem, fourthItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 512 is bit 0x200, one of the bits in the title mask, so a full invalidation
                // always recomputes the title. The items are invalidated one by one because each
                // keeps its own flags.
                mDirtyFlags = 512L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        sixthItem.invalidateAll();
        seventhItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in item order after this binding's own flags, returning true at the first item
        // with work pending.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (seventhItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 322 is accepted; any other id returns false and changes nothing.
        if (322 == variableId) {
            StringResources newViewModel = (StringResources) variable;
            // Registering under local field 5 routes later changes from the view model into
            // onFieldChange case 5, and a new object replaces the one held in that slot.
            updateRegistration(5, newViewModel);
            this.mViewModel = newViewModel;
            synchronized(this) {
                // Bit 0x20 falls in the 0x320 mask, so the next pass reloads the title from the
                // new model.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(322);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Every included binding gets the same owner, so all seven bind under this binding's
        // lifecycle.
        super.setLifecycleOwner(owner);
        firstItem.setLifecycleOwner(owner);
        secondItem.setLifecycleOwner(owner);
        thirdItem.setLifecycleOwner(owner);
        fourthItem.setLifecycleOwner(owner);
        fifthItem.setLifecycleOwner(owner);
        sixthItem.setLifecycleOwner(owner);
        seventhItem.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 4, 6 and 7 are included items, which set bits 0x1 to 0x80 only when
        // fieldId is 0. Local field 5 is the view model. An unknown local field returns false.
        switch (localFieldId) {
            case 0 : {
                TextItemBinding item = (TextItemBinding) object;
                return onChangeHeaderItem(fieldId);
            }
            case 1 : {
                TextItemBinding item = (TextItemBinding) object;
                return onChangeFooterItem(fieldId);
            }
            case 2 : {
                TextItemBinding item = (TextItemBinding) object;
                return onChangeStatusItem(fieldId);
            }
            case 3 : {
                TextItemBinding item = (TextItemBinding) object;
                return onChangeNoticeItem(fieldId);
            }
            case 4 : {
                TextItemBinding item = (TextItemBinding) object;
                return onChangeFooterIcon(fieldId);
            }
            case 5 : {
                StringResources changedViewModel = (StringResources) object;
                return onChangeViewModel(fieldId);
            }
            case 6 : {
                TextItemBinding item = (TextItemBinding) object;
                return onChangeCloseItem(fieldId);
            }
            case 7 : {
                TextItemBinding item = (TextItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeHeaderItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoticeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Field id 0 sets 0x20 and field id 49 sets 0x100. Both bits lie in the 0x320 mask, so
        // either change rewrites the title on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloseItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iViewModelBuyCoinsPurchase = null;
        StringResources iViewModel = mViewModel;

        // 0x320: view model replaced, its purchase text changed, or everything invalidated
        if ((dirtyFlags & 0x320L) != 0) {
                if (iViewModel != null) {
                    iViewModelBuyCoinsPurchase = iViewModel.getBuyCoinsPurchase();
                }
                // String.valueOf turns a null value into the text null, so with no view model the
                // title is set to that word rather than cleared.
                iViewModelBuyCoinsPurchase = java.lang.String.valueOf(iViewModelBuyCoinsPurchase);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, iViewModelBuyCoinsPurchase);
        }
        // Each included item is bound in this same pass, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fourthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fifthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sixthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(seventhItem);
    }

    /**
     * Bits 0x1 to 0x10 are items 0 to 4, 0x20 is the view model, 0x40 and 0x80 are items 6 and 7,
     * 0x100 is view model field 49, and 0x200 is a full invalidation.
     */
    public  long mDirtyFlags;

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static FragmentPurchaseBinding create(DataBindingComponent component, View view) {
        // The count 16 matches sIncludes, which makes slots 3 to 9 bindings of the included
        // layouts rather than plain views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, FragmentPurchaseBinding.sIncludes,
                FragmentPurchaseBinding.sViewsWithIds);
        TextItemBinding coinsItem8 = (TextItemBinding) bindings[8];
        TextItemBinding coinsItem4 = (TextItemBinding) bindings[4];
        TextItemBinding coinsItem3 = (TextItemBinding) bindings[3];
        TextItemBinding coinsItem7 = (TextItemBinding) bindings[7];
        ImageView imageView12 = (ImageView) bindings[12];
        MaterialTextView textView = (MaterialTextView) bindings[2];
        ImageView imageView13 = (ImageView) bindings[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
        RecyclerView recyclerView = (RecyclerView) bindings[10];
        TextItemBinding coinsItem5 = (TextItemBinding) bindings[5];
        TextItemBinding coinsItem9 = (TextItemBinding) bindings[9];
        TextItemBinding coinsItem6 = (TextItemBinding) bindings[6];
        Guideline guideline14 = (Guideline) bindings[14];
        Guideline guideline15 = (Guideline) bindings[15];
        FragmentPurchaseBinding binding = new FragmentPurchaseBinding(component, view, coinsItem8, coinsItem4,
                coinsItem3, coinsItem7, textView, coinsItem5, coinsItem9, coinsItem6);
        // All bits are set at first, and the invalidateAll below narrows them to 0x200 and
        // requests the first pass.
        binding.mDirtyFlags = -1L;
        // setContainedBinding attaches each included binding to this one as its container, and all
        // seven are attached before the first pass.
        binding.setContainedBinding(coinsItem8);
        binding.setContainedBinding(coinsItem4);
        binding.setContainedBinding(coinsItem3);
        binding.setContainedBinding(coinsItem7);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The title's tag is cleared along with those of the root and the LinearLayout once
        // mapBindings has read them.
        textView.setTag(null);
        binding.setContainedBinding(coinsItem5);
        binding.setContainedBinding(coinsItem9);
        binding.setContainedBinding(coinsItem6);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
