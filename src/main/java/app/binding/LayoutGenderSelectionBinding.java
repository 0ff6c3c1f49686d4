/*
 * Binds the gender-selection layout's two checkable image buttons and hands them to
 * ToggleOptionBinding; as no variables exist, it keeps one dirty flag. create() maps three slots
 * by binding tag, passes slots 1 and 2 as the two buttons and clears the root's tag. It then tags
 * the root with this binding and schedules the first pass, which only resets the flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.i69.ui.views.CheckableImageButton;

/**
 * Binding for layout_gender_selection: the two checkable gender buttons. It has no variables.
 */
public final class LayoutGenderSelectionBinding extends ToggleOptionBinding {
    /**
     * Null means mapBindings finds the buttons only through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;


    /**
     * Nonzero means a pass is pending; every access holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public LayoutGenderSelectionBinding(Object bindingComponent, View root, CheckableImageButton button1, CheckableImageButton button2) {
        // Forwards both buttons unchanged, button1 first, so the order of slots 1 and 2 decides
        // which button the parent sees as the first.
        super(bindingComponent, root, button1, button2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Outside the lock, so scheduling does not happen while the monitor is held.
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
            // No variables, so nothing is written; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static LayoutGenderSelectionBinding create(DataBindingComponent component, View view) {
        // A count of 3 covers slot 0 for the root ConstraintLayout plus button slots 1 and 2; a
        // slot with another view type makes its cast throw ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutGenderSelectionBinding.sViewsWithIds);
        CheckableImageButton button1 = (CheckableImageButton) bindings[1];
        CheckableImageButton button2 = (CheckableImageButton) bindings[2];
        LayoutGenderSelectionBinding binding = new LayoutGenderSelectionBinding(component, view, button1, button2);
        // -1 marks all bits dirty before invalidateAll narrows it to 1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the layout marker tag is cleared, so a later
        // lookup from the view finds the binding.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
