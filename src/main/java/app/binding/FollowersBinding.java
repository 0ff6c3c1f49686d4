/*
 * Binds a layout whose only mapped view is a followers RecyclerView. The public constructor runs
 * mapBindings over the inflated root and hands the resulting array to the private constructor,
 * which passes the list to the base and finishes setup. There are no variables, so the dirty flag
 * only records that a first pass is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.i69.isyxtinine.R;

public final class FollowersBinding extends RecyclerBinding {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array; the array size 2 passed to mapBindings leaves slot 0 for the
        // root.
        sViewsWithIds.put(R.id.recyclerView_folowers, 1);
    }

    public FollowersBinding(
            DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                null,
                sViewsWithIds));
    }

    private FollowersBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object object[]) {
        super(bindingComponent, root
                , (RecyclerView) object[1]
        );
        mDirtyFlags = -1L;
        ((ConstraintLayout) object[0]).setTag(null);
        // Stores the binding as the root view's tag so DataBindingUtil.getBinding on the root
        // returns it.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set during construction with a single bit; any nonzero value makes
            // hasPendingBindings report a pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything, since executeBindings reads
        // no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
