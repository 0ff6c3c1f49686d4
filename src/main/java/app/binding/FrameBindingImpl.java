/*
 * Binds a layout whose root is a single FrameLayout and which has no variables or observed fields,
 * so a binding pass only clears its dirty flag. The static create maps the inflated view, builds
 * the binding, clears the root's tag, records the binding on the root and calls invalidateAll.
 * That call sets the flag to 1 and asks the framework to rebind; executeBindings then resets it to
 * 0, which is the state hasPendingBindings reports.
 */
package app.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

public final class FrameBindingImpl extends BaseFrameLayoutBinding {
    /**
     * Nonzero while a pass is pending; every read and write happens under the binding's own lock.
     */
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

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static FrameBindingImpl create(DataBindingComponent component, View view) {
        // Only one slot is mapped, and slot 0 is the root, so the inflated root must be a
        // FrameLayout or this cast throws.
        FrameLayout frameLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FrameBindingImpl binding = new FrameBindingImpl(component, view, frameLayout);
        binding.dirtyFlags = -1L;
        frameLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
