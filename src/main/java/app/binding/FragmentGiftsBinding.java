/*
 * Binds the gifts screen layout. The root and nine id-tagged views go into a ten-slot array, and
 * five of them are handed to TabsPagerBinding as the pager, the tabs, the purchase container and
 * two text views. Like the other variable-free bindings here, it tracks one dirty flag, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class FragmentGiftsBinding extends TabsPagerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAppBar, 1);
        sViewsWithIds.put(R.id.htab_toolbar, 2);
        sViewsWithIds.put(R.id.searchToolbar, 3);
        sViewsWithIds.put(R.id.actionBack, 4);
        sViewsWithIds.put(R.id.userToolbarTitle, 5);
        sViewsWithIds.put(R.id.giftsTabs, 6);
        sViewsWithIds.put(R.id.gifts_pager, 7);
        sViewsWithIds.put(R.id.purchaseButton, 8);
        sViewsWithIds.put(R.id.signInGoogleButtonText, 9);
    }

    public FragmentGiftsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentGiftsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts fix the types the layout must use: slot 7 (gifts_pager) is a ViewPager, slot
        // 6 (giftsTabs) a TabLayout, slot 8 (purchaseButton) a ConstraintLayout, and slots 9 and 5
        // MaterialTextViews. Any other view type throws a ClassCastException here.
        super(bindingComponent, root
            , (ViewPager) bindings[7]
            , (TabLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves the flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this with 1, since field initializers run before
     * the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
