/*
 * Attaches to an inflated removable-text item, passing its remove button and text to
 * RemovableTextBinding while keeping only a dirty flag. create maps the views by id, checks their
 * types, builds the binding, clears the root's tag, attaches the binding to the view and schedules
 * a first pass. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing any view.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class RemovableTextItemBinding extends RemovableTextBinding  {

    /**
     * Slot numbers for the two child views; slot 0 is the root, so create asks for three slots.
     */
    public final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text, 1);
        viewsWithIds.put(R.id.removeButton, 2);
    }

    public RemovableTextItemBinding(Object bindingComponent, View root, ImageView iconView, MaterialTextView labelView) {
        super(bindingComponent, root
            , iconView
            , labelView
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit; any nonzero value makes hasPendingBindings report
                // work.
                mDirtyFlags = 0x1L;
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
        // Holds no variable; any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        // No view takes a value here, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static RemovableTextItemBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, RemovableTextItemBinding.viewsWithIds);
        // removeButton (slot 2) becomes iconView and text (slot 1) becomes labelView; a view of
        // another type throws ClassCastException here.
        ImageView imageView = (ImageView) bindings[2];
        MaterialTextView textView = (MaterialTextView) bindings[1];
        RemovableTextItemBinding binding = new RemovableTextItemBinding(component, view, imageView, textView);
        // Overwritten with 0x1 by invalidateAll below before the first pass.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
