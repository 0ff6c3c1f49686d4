/*
 * Binds the purchase plan screen and fills six text views from a StringResources object set as
 * variable 322. Slots 0 to 6 hold the root and the six texts, and slots 7 to 15 come from
 * viewIndexMap; the superclass receives the pager dots, three texts and both RecyclerViews.
 * setVariable and onFieldChange raise bits in mDirtyFlags and requestRebind schedules
 * executeBindings. executeBindings snapshots and clears the flags under the lock, then recomputes
 * and sets only the texts whose bits are raised.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class PurchasePlanBinding extends PurchaseBaseBinding {

    public static final SparseIntArray viewIndexMap;

    /**
     * Bit 0x1 means the variable was replaced or all its properties changed, bits 0x2 to 0x40 each
     * stand for one property, and 0x80 is a full invalidate; the initial -1 has every bit set.
     */
    public long mDirtyFlags = -1L;

    public final MaterialTextView firstText;

    public final MaterialTextView secondText;

    public final MaterialTextView thirdText;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.searchToolbar,     7);
        viewIndexMap.put(R.id.purchaseClose,     8);
        viewIndexMap.put(R.id.icClose,           9);
        viewIndexMap.put(R.id.scroll_view1,      10);
        viewIndexMap.put(R.id.purchaseTop,       11);
        viewIndexMap.put(R.id.recyclerViewPlan,  12);
        viewIndexMap.put(R.id.pager_dots,        13);
        viewIndexMap.put(R.id.recyclerViewCoins, 14);
        viewIndexMap.put(R.id.llComparePlan,     15);
    }

    public PurchasePlanBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            mapBindings(
                bindingComponent,
                view,
                    16,
                null,
                viewIndexMap));
    }

    private PurchasePlanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            bindingComponent,
            view,
            (LinearLayout) bindings[13],
            (MaterialTextView) bindings[5],
            (MaterialTextView) bindings[2],
            (RecyclerView) bindings[14],
            (RecyclerView) bindings[12],
            (MaterialTextView) bindings[3])
    ;
        ImageView icClose = (ImageView) bindings[9];
        LinearLayout llComparePlan = (LinearLayout) bindings[15];
        ImageView purchaseClose = (ImageView) bindings[8];
        LinearLayout purchaseTop = (LinearLayout) bindings[11];
        NestedScrollView scrollView1 = (NestedScrollView) bindings[10];
        ConstraintLayout searchToolbar = (ConstraintLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText = (MaterialTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (MaterialTextView) bindings[4];
        this.secondText.setTag(null);
        this.thirdText = (MaterialTextView) bindings[6];
        this.thirdText.setTag(null);
        this.tvSubheader.setTag(null);
        this.tvFooter.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and clearing under the lock means a change arriving mid-pass sets
        // bits in the cleared field and triggers another pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String stringResourcesUnlockThisFunction = null;
        String stringResourcesMaximiseDatingNPremiumPlusFeatures = null;
        String stringResourcesSubscribeForUnlimited = null;
        String stringResourcesUnlock = null;
        String stringResourcesComparePrice = null;
        String stringResourcesSubscribe = null;
        // May be null, before setVariable is called or after it is called with null; each read
        // below checks for that.
        final StringResources stringResources = this.user;

        // 0xff covers all eight bits, so with no bit raised the pass computes nothing and sets
        // nothing.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xa1 is 0x80 | 0x20 | 0x1: a full invalidate, a change to property 179, or a
            // variable change. After only onFieldChange with field id 179, the flags are 0x20, so
            // only this block and the tvSubheader update run.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read stringResources.maximiseDatingNPremiumPlusFeatures
                stringResourcesMaximiseDatingNPremiumPlusFeatures = String.valueOf(stringResources != null ? stringResources.getMaximiseDatingNPremiumPlusFeatures() : null);
            }

            if ((dirtyFlags & 0x91L) != 0) {
                // read stringResources.subscribeForUnlimited
                stringResourcesSubscribeForUnlimited = String.valueOf(stringResources != null ? stringResources.getSubscribeForUnlimited() : null);
            }

            if ((dirtyFlags & 0x83L) != 0) {
                // read stringResources.unlock
                stringResourcesUnlock = String.valueOf(stringResources != null ? stringResources.getUnlock() : null);
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                // read stringResources.comparePrice
                stringResourcesComparePrice = String.valueOf(stringResources != null ? stringResources.getComparePrice() : null);
            }

            if ((dirtyFlags & 0x89L) != 0) {
                // read stringResources.subscribe
                stringResourcesSubscribe = String.valueOf(stringResources != null ? stringResources.getSubscribe() : null);
            }

            if ((dirtyFlags & 0x85L) != 0) {

                    if (stringResources != null) {
                        // read stringResources.unlockThisFunction
                        stringResourcesUnlockThisFunction = stringResources.getUnlockThisFunction();
                    }

                    // The variable is a String, so String.valueOf turns a null user or a null
                    // getter result into the four-character text "null" rather than an empty
                    // string.
                    stringResourcesUnlockThisFunction = String.valueOf(stringResourcesUnlockThisFunction);
            }
        }
        // Each text is set under the same mask used to compute it, so a text is never set from a
        // value that was left null because its bit was clear; flags of 0x2 touch only firstText.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, stringResourcesUnlock);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, stringResourcesSubscribeForUnlimited);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, stringResourcesComparePrice);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubheader, stringResourcesMaximiseDatingNPremiumPlusFeatures);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, stringResourcesUnlockThisFunction);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, stringResourcesSubscribe);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x80 is part of every mask above, so the next pass
            // recomputes and sets all six texts.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by setVariable through updateRegistration, so
        // changes from any other field are ignored.
        if (localFieldId != 0) {
            return false;
        }
        StringResources resources = (StringResources) object;
        // Field id 0 is the id a change of the whole observable is reported with and raises 0x1,
        // which refreshes every text. Each other id raises one bit: 357 firstText, 358 tvFooter,
        // 325 tvHeader, 326 secondText, 179 tvSubheader, 77 thirdText.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 357 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 358 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 325 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            case 326 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            case 179 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            case 77 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        // Returning false for any other property id keeps changes the layout does not display from
        // scheduling a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 322 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (322 == variableId) {
            StringResources stringResources = (StringResources) variable;
            // Moves the property-change listener for local field 0 from the previous object to
            // this one, so its changes reach onFieldChange; a null argument just removes it.
            updateRegistration(0, stringResources);
            this.user = stringResources;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Reports the new value to listeners observing this binding itself, separately from
            // scheduling the rebind on the next line.
            notifyPropertyChanged(322);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }
}
