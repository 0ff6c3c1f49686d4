/*
 * Binds a purchase screen: a toolbar with a close button and package title, a scroll view with a
 * name, two labels, a coin list and a buy button, and a top section with an icon, a description
 * and two guidelines. The constructor maps fifteen slots by id, casts each to its view type, tags
 * the ConstraintLayout root and schedules a first pass. setVariable keeps nothing and
 * onFieldChange reports no change, so a pass only clears the single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class PurchaseBinding extends PurchaseBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public PurchaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,  0);
        // 15 is the root slot plus the 14 table ids. For example, R.id.buy_now_btn maps to slot 9,
        // which is read as buyNowBtn below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds);
        // Each cast checks that the view found for that id has the expected class. It throws
        // ClassCastException while the binding is built if not.
        MaterialTextView buyNowBtn = (MaterialTextView) bindings[9];
        ImageView purchaseClose = (ImageView) bindings[2];
        MaterialTextView purchaseDescription = (MaterialTextView) bindings[10];
        ImageView purchaseIcon = (ImageView) bindings[12];
        MaterialTextView purchasePackageTitle = (MaterialTextView) bindings[3];
        ConstraintLayout purchaseTop = (ConstraintLayout) bindings[11];
        RecyclerView recyclerViewCoins = (RecyclerView) bindings[8];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        ConstraintLayout searchToolbar = (ConstraintLayout) bindings[1];
        Guideline topBottomGuideline = (Guideline) bindings[13];
        Guideline topGuideline = (Guideline) bindings[14];
        MaterialTextView tvGold = (MaterialTextView) bindings[7];
        MaterialTextView tvPlatinum = (MaterialTextView) bindings[6];
        MaterialTextView txtName = (MaterialTextView) bindings[5];
        // Slot 0 is the inflated root, so the screen's top view must be a ConstraintLayout.
        ConstraintLayout rootLinearLayout = (ConstraintLayout) bindings[0];
        rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Written under the lock so that hasPendingBindings on another thread sees the whole
            // 64-bit value.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change report never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass consists only of zeroing the flag.
            this.dirtyFlags = 0L;
        }

    }

    static {
        // Slots 1 to 14 must match the indices that the constructor casts.
        viewIds.put(R.id.searchToolbar, 1);
        viewIds.put(R.id.purchaseClose, 2);
        viewIds.put(R.id.purchasePackageTitle, 3);
        viewIds.put(R.id.scroll_view1, 4);
        viewIds.put(R.id.txtName, 5);
        viewIds.put(R.id.tvPlatinum, 6);
        viewIds.put(R.id.tvGold, 7);
        viewIds.put(R.id.recyclerViewCoins, 8);
        viewIds.put(R.id.buy_now_btn, 9);
        viewIds.put(R.id.purchaseDescription, 10);
        viewIds.put(R.id.purchaseTop, 11);
        viewIds.put(R.id.purchaseIcon, 12);
        viewIds.put(R.id.top_bottom_guideline, 13);
        viewIds.put(R.id.top_guideline, 14);
    }
}
