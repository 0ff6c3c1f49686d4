package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Its dirtyFlags starts at 0, unlike the sibling bindings, so hasPendingBindings is false until
 * invalidateAll runs; the constructor never calls it.
 */
public final class FrameBindingImpl extends BaseFrameLayoutBinding {
    public long dirtyFlags;

    public FrameBindingImpl(Object component, View rootView, FrameLayout container) {
        super(component, rootView, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int changeType) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
