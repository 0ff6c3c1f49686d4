/*
 * Binds the edit-field screen layout, which has no variables or observed fields to evaluate: the
 * toolbar, title, description, text input and add-button views go to the superclass constructor.
 * create maps the inflated tree into a six-slot array, builds the binding from those slots and
 * schedules a first pass. The only state declared here is dirtyFlags. Each bookkeeping method
 * reads or writes it under the binding's own monitor, and executeBindings just clears it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textview.MaterialTextView;

public final class ActivityEditFieldBinding extends AddInterestBinding  {

    /**
     * Nonzero means a pass is pending. create sets it to -1 and invalidateAll then replaces that
     * with 1, so the binding reports pending work until its first pass.
     */
    public long dirtyFlags;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * five ids take slots 1 to 5 and create asks for 6 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static{
        VIEW_IDS.put(com.i69.isyxtinine.R.id.toolbar, 1);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.titleLabel, 2);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.description, 3);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.field, 4);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.add_button, 5);
    }

    @Override
    @SuppressWarnings("all")
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending state, under the same
        // lock the other methods use.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    @SuppressWarnings("all")
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            else return true;
        }
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until the
            // scheduled executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @SuppressWarnings("all")
    public ActivityEditFieldBinding (Object bindingComponent, View root, MaterialTextView titleLabel,
                                     MaterialTextView description, EditText field, MaterialTextView addButton,
                                     Toolbar toolbar) {
        super(bindingComponent, root, titleLabel, description, field, addButton, toolbar);

    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ActivityEditFieldBinding create(DataBindingComponent component, View view) {
        // The root is found by its binding tag and the five other views through VIEW_IDS. Each
        // cast below throws ClassCastException if the layout holds a different view type in that
        // slot.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityEditFieldBinding.VIEW_IDS);
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        EditText editText = (EditText) bindings[4];
        MaterialTextView textView2 = (MaterialTextView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        ActivityEditFieldBinding binding = new ActivityEditFieldBinding(component, view, textView2, textView3,
                editText, textView5, toolbar);
        // This -1 is overwritten by invalidateAll below. The root's binding tag is cleared next,
        // which frees that view's tag for other uses.
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
