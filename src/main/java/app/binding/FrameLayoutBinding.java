/*
 * Binds a layout whose root is a FrameLayout and which declares no variables or expressions, so
 * the binding only tracks whether a pass is pending. The public constructor maps just the root
 * into a one-slot array. The private constructor then clears the root's tag, registers the binding
 * on the view and schedules the first pass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding extends FrameBaseBinding {

    /**
     * Any nonzero value means a pass is pending. The constructor's invalidateAll replaces this -1
     * with 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            bindingComponent,
            view,
            0
    );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
