/*
 * Finds the gift list by its id into a two-slot array and hands it to the base class. It then
 * clears the root's tag and schedules a pass that only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.i69.isyxtinine.R;

/**
 * Binding for fragment_virtual_gifts. It has no variables, so a rebind only clears the flags.
 */
public final class FragmentVirtualGiftsBinding2 extends FragmentVirtualGiftsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list has an id rather than a binding tag, so this map tells mapBindings to put the
        // view with R.id.recyclerView_gifts in slot 1.
        sViewsWithIds.put(R.id.recyclerView_gifts, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentVirtualGiftsBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: 0 for the root ConstraintLayout and 1 for the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentVirtualGiftsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0;
        }
    }
}
