/*
 * Binds four text views to strings from a StringResources presenter. setPresenter registers the
 * presenter as observable field 0 and marks it dirty. The presenter's property notifications
 * arrive through onFieldChange and onChangePresenter, which turn each field id into one dirty bit.
 * executeBindings later reads and clears those bits and re-reads only the strings whose bits are
 * set. Every read and write of mDirtyFlags sits inside synchronized(this), so setting and clearing
 * bits never interleave.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class PlanComparisonBinding extends ProfileListBinding  {

    /**
     * Views located by id go in slots 5 to 10. Slots 1 to 4 hold the views with bound expressions,
     * which mapBindings finds by their layout binding tags instead, so those tags are cleared
     * below once captured.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchToolbar, 5);
        sViewsWithIds.put(R.id.purchaseClose, 6);
        sViewsWithIds.put(R.id.icClose, 7);
        sViewsWithIds.put(R.id.purchaseUsingCoin, 8);
        sViewsWithIds.put(R.id.recyclerViewPlan, 9);
        sViewsWithIds.put(R.id.llComparePlan, 10);
    }
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView3;
    public final MaterialTextView mboundView4;

    public PlanComparisonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PlanComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested by executeBindings, so one full rebind
                // refreshes all four texts. Plain assignment is enough because that bit alone
                // already covers everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 322 is accepted; any other id returns false, so the caller learns this
        // binding has no such variable.
        if (322 == variableId) {
            setPresenter((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(StringResources Presenter) {
        // Moves the change listener at local field 0 onto the new presenter before the field is
        // replaced, so its later notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(StringResources Presenter, int fieldId) {
        // Field id 0 means the whole presenter changed, so it sets 0x1, which every mask includes.
        // An id not listed returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing it under one lock means a bit set while the views
            // are being updated is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterComparePrice = null;
        String presenterSubscribeForUnlimited = null;
        String presenterUnlock = null;
        String presenterSubscribe = null;
        StringResources presenter = this.presenter;

        // Example: a notification with field id 357 leaves only 0x2 set. 0x2 passes the 0x3f test
        // and matches 0x23 but not 0x31, 0x25 or 0x29, so only mboundView1 gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x23L) != 0) {
                    presenterUnlock = String.valueOf(presenter != null ? presenter.getUnlock() : null);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    presenterComparePrice = String.valueOf(presenter != null ? presenter.getComparePrice() : null);
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    presenterSubscribe = String.valueOf(presenter != null ? presenter.getSubscribe() : null);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (presenter != null) {
                        presenterSubscribeForUnlimited = presenter.getSubscribeForUnlimited();
                    }
                    // A missing presenter or a null getter result becomes the text "null" here,
                    // and the view then shows that text.
                    presenterSubscribeForUnlimited = String.valueOf(presenterSubscribeForUnlimited);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, presenterUnlock);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, presenterSubscribeForUnlimited);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, presenterComparePrice);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, presenterSubscribe);
        }
    }
    // Dirty bits: 0x1 presenter, 0x2 unlock, 0x4 subscribe, 0x8 subscribeForUnlimited,
    // 0x10 comparePrice, 0x20 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
