/*
 * Binds an inflated request-item layout with an image, a progress bar and two text views to the
 * fields of ProgressItemBinding, then tracks only a dirty flag. The public constructor maps the
 * views by id, and the private one passes them to the parent, clears the root's tag and schedules
 * a first pass. invalidateAll marks the binding dirty and asks for a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it without writing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class RequestViewBinding extends ProgressItemBinding  {

    /**
     * Slot numbers for the five child views; slot 0 is the root, so six slots are needed.
     */
    public final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.progressBar, 2);
        viewsWithIds.put(R.id.app_logo, 3);
        viewsWithIds.put(R.id.cd_requestview, 4);
        viewsWithIds.put(R.id.cd_cancelview, 5);
    }

    public RequestViewBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 6 covers slot 5, the highest the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private RequestViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (cd_cancelview) goes first and slot 4 (cd_requestview) second; slot 3 (app_logo)
        // is mapped but not passed on.
        super(bindingComponent, root
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll overwrites
        // it with 0x1 and schedules the pass.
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
        // No view takes a value here, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
