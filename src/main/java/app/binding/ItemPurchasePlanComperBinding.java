/*
 * Binds the plan-comparison row, keeping only the root ConstraintLayout as a field; as no
 * variables exist, a single dirty flag is tracked. create() maps eight slots by their binding
 * tags, builds the binding on slot 0, clears the root's tag and schedules a first pass.
 * executeBindings only clears the flag, so no view is ever written by this class.
 */
package app.binding;

import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_purchase_plan_comper: the plan comparison row, whose texts and rows carry binding tags. It has no variables.
 */
public final class ItemPurchasePlanComperBinding extends ViewDataBinding {
    /**
     * Null means mapBindings places views only by their binding tags, never by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a pass is pending; reads and writes are guarded by the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ItemPurchasePlanComperBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so scheduling is not done while holding the
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write; clearing the flag ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ItemPurchasePlanComperBinding create(DataBindingComponent component, View view) {
        // A count of 8 covers slot 0 for the root and tagged slots 1 to 7; each cast throws
        // ClassCastException if the tagged view has another type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ItemPurchasePlanComperBinding.sViewsWithIds);
        TextView textView5 = (TextView) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView textView1 = (TextView) bindings[1];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        TextView textView4 = (TextView) bindings[4];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        TextView textView6 = (TextView) bindings[6];
        ItemPurchasePlanComperBinding binding = new ItemPurchasePlanComperBinding(component, view, rootLayout);
        // -1 sets all dirty bits; invalidateAll right after narrows it to 1, both nonzero.
        binding.mDirtyFlags = -1L;
        // Removes the layout marker tag that mapBindings read from the root.
        binding.rootLayout.setTag(null);
        // Tags the root with this binding for later lookup from the view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
