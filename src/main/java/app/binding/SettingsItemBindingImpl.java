/*
 * Binds a settings row with a ConstraintLayout root, two dividers, a title and a description.
 * Construction maps the views, clears the root's tag, stores the binding on the root and queues a
 * pass through invalidateAll. Because setVariable accepts every id without storing anything and
 * onFieldChange reports no change, each pass only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;

public final class SettingsItemBindingImpl extends BaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Begins at -1, so hasPendingBindings is already true before invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public SettingsItemBindingImpl(DataBindingComponent component, View rootView) {
        // Five slots: root 0 plus ids 1 to 4 from viewIds.
        // The third argument is 0 because the row has no observable fields.
        super(component, rootView, 0);
        Object[] mappedViews = ViewDataBinding.mapBindings(component, rootView, 5, null, viewIds);

        ((ConstraintLayout) mappedViews[0]).setTag(null);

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

    static {
        viewIds.put(R.id.topDivider, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.divider1, 4);
    }

}
