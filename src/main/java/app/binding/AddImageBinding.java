/*
 * Binds a layout whose root is a ConstraintLayout holding one image view. The constructor finds
 * the views through the id table, tags the root and schedules a first pass. The dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it. No variable or observed field
 * is handled, so a pass only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;

public final class AddImageBinding extends AddImageBindingBase {
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so R.id.add_image lands in slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public AddImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,  0);
        // Two slots: the root plus the one table entry. An id absent from the inflated tree leaves
        // its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds);
        ImageView addImage = (ImageView) bindings[1];
        ConstraintLayout constraintLayoutRoot = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read on the root; setRootTag then links
        // this binding to the root view.
        constraintLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so no variable affects a pass.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The lock keeps this 64-bit write whole against a read in hasPendingBindings on
            // another thread; the rebind is requested after the lock is released.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the next invalidateAll makes it nonzero again.
            this.dirtyFlags = 0L;
        }

    }

    static {
        viewIds.put(R.id.add_image, 1);
    }
}
