/*
 * Binds a title row whose root is a ConstraintLayout with one text view. create maps two slots,
 * passes the text view to SingleTitleBinding, tags the root and schedules the first pass.
 * mDirtyFlags is the only state: invalidateAll sets it to 1, hasPendingBindings reports it nonzero
 * and executeBindings zeros it, and no step touches a view.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class TitleItemBinding extends SingleTitleBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.title goes to slot 1, since mapBindings keeps slot 0 for the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    public long mDirtyFlags;
    public TitleItemBinding(Object bindingComponent, View root, MaterialTextView title) {
        super(bindingComponent, root, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock keeps the 64-bit write whole for readers on other threads; the rebind is
            // requested after the lock is released.
            mDirtyFlags = 1;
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static TitleItemBinding create(DataBindingComponent component, View view) {
        // Two slots: the root at 0 and the title at 1. If R.id.title is absent from the tree, slot
        // 1 stays null and the binding holds a null title.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, TitleItemBinding.sViewsWithIds);
        MaterialTextView textView = (MaterialTextView) bindings[1];
        TitleItemBinding binding = new TitleItemBinding(component, view, textView);
        // Overwritten with 1 by invalidateAll at the end of create.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The marker tag on the root was cleared just above; setRootTag now links this binding to
        // the view, which must be a ConstraintLayout for that cast to pass.
        binding.setRootTag(view);
        // Schedules the first pass instead of running it inside create.
        binding.invalidateAll();
        return binding;
    }
}
