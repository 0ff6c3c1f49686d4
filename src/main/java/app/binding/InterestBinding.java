/*
 * Binds an interest list item. The static create method maps the inflated view's four id-tagged
 * children plus the root, builds the binding from them, clears the root's layout tag, attaches the
 * binding to the root and schedules a first pass. The binding has no variables, so the dirty-flag
 * methods only track whether that pass has run, and executeBindings just resets the flag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class InterestBinding extends InterestItemBaseBinding {
    /**
     * Zero means no pending pass; create sets it to -1, and invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array mapBindings returns, and create reads the slots back
        // by the same indices, so a change here must be mirrored there.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.radio_interest, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.icon1, 4);
    }

    public InterestBinding(
            Object object, View view,
               ImageView icon1,
               MaterialTextView label,
               ImageView radioInterest,
               ConstraintLayout constraintLayout
    ) {
        super(object, view
                ,
                icon1,
                label,
                radioInterest,
                constraintLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, as no view here depends on a variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static InterestBinding create(DataBindingComponent component, View view) {
        // The array size 5 covers the root in slot 0 plus the four mapped ids; each cast below
        // throws ClassCastException if the view under that id has another type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, InterestBinding.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ImageView imageView4 = (ImageView) bindings[4];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Arguments follow the base constructor's order: slot 4 goes to imageView, slot 3 to
        // labelText, slot 2 to iconView, and the root in slot 0 goes to rootLayout.
        InterestBinding binding = new InterestBinding(component, view, imageView4, textView, imageView2,
                rootLayout);
        // -1 marks every bit dirty until invalidateAll narrows it to 0x1 and requests the first
        // rebind.
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Stores the binding as the root's tag so DataBindingUtil.getBinding(view) can return it.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
