/*
 * Binds an inflated layout with an image and two text views to the fields of ProgressItemBinding,
 * then tracks only a dirty flag. The public constructor maps the views by id, and the private one
 * hands them to the parent, clears the root's tag and schedules a first pass. invalidateAll marks
 * the binding dirty and asks for a rebind, hasPendingBindings reports whether the flag is set, and
 * executeBindings clears it without writing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class AppLogoBinding extends ProgressItemBinding  {

    /**
     * Maps each layout id to its slot in the array from mapBindings, with the root in slot 0; for
     * example R.id.cd_cancelview lands in slot 4, which the private constructor passes first to
     * the parent.
     */
    public final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.app_logo, 2);
        viewsWithIds.put(R.id.cd_requestview, 3);
        viewsWithIds.put(R.id.cd_cancelview, 4);
    }

    public AppLogoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four ids in viewsWithIds, so index 4 exists when the
        // private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private AppLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (app_logo) is mapped but not passed on, and null fills the last parameter because
        // no slot here holds a progress bar.
        super(bindingComponent, root
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[1]
            , null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point;
        // invalidateAll overwrites it with 0x1 before scheduling the pass.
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
        synchronized(this) {
            // Any nonzero bit counts as pending work until executeBindings resets the flag to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Keeps no variable: any id and value is reported as accepted without being stored.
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
            // Nothing is bound to a view here, so a pass only resets the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
