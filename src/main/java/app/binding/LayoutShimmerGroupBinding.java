/*
 * Wraps a shimmer placeholder layout whose root is a LinearLayoutCompat and which has up to four
 * tagged child views. Each child that is present is handed to NearbyStoryBinder.bind. That work
 * happens once, in the constructor. Afterwards the binding has no variables or observed fields,
 * and dirtyFlags only tracks whether a pass is scheduled.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutShimmerGroupBinding extends ItemBindingBase  {

    /**
     * The field initializer runs after the super call and before the rest of the constructor, so
     * the value starts at -1 and is then lowered to 1 by invalidateAll there.
     */
    public long dirtyFlags = -1L;

    public LayoutShimmerGroupBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // No id map is passed, so only tagged views fill the five slots. Slot 0 is the root, and
        // slots 1 to 4 stay null when the layout has no view with that tag, hence the checks
        // below.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, (android.util.SparseIntArray) null);
        if (objects[1] != null) {
            NearbyStoryBinder.bind((View) objects[1]);
        }
        LinearLayoutCompat glassShimmer = (LinearLayoutCompat) objects[0];
        // Clears the root's binding tag after mapping so the tag is free for other uses.
        glassShimmer.setTag(null);
        if (objects[2] != null) {
            NearbyStoryBinder.bind((View) objects[2]);
        }
        if (objects[3] != null) {
            NearbyStoryBinder.bind((View) objects[3]);
        }
        if (objects[4] != null) {
            NearbyStoryBinder.bind((View) objects[4]);
        }
        // Stores the binding on the root view, then marks it dirty and schedules its first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
