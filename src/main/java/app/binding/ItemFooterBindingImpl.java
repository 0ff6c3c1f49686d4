/*
 * Binds a footer row whose root is a LinearLayoutCompat and whose slots 1 to 4 may hold included
 * layouts. Each include that is present is handed to NearbyStoryBinder.bind. The constructor does
 * all the wiring: it maps five slots, binds the present includes, clears the root tag, records the
 * binding on the root, then calls invalidateAll to queue a pass. With no variables or observed
 * fields, that pass only resets dirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemFooterBindingImpl extends ItemBindingBase {
    /**
     * Starts at -1, so a pass already counts as pending before invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public ItemFooterBindingImpl(DataBindingComponent component, View rootView) {
        super(component, rootView, 0);
        Object[] mappedViews = ViewDataBinding.mapBindings(component, rootView, 5, null, null);

        // Included layouts may be missing from the inflated view
        if (mappedViews[1] != null) {
            NearbyStoryBinder.bind((View)mappedViews[1]);
        }

        ((LinearLayoutCompat)mappedViews[0]).setTag(null);
        if (mappedViews[2] != null) {
            NearbyStoryBinder.bind((View)mappedViews[2]);
        }

        if (mappedViews[3] != null) {
            NearbyStoryBinder.bind((View)mappedViews[3]);
        }

        if (mappedViews[4] != null) {
            NearbyStoryBinder.bind((View)mappedViews[4]);
        }
        
        setRootTag(rootView);
        invalidateAll();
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
