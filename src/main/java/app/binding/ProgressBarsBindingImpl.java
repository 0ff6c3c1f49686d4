/*
 * Binds a layout with a ConstraintLayout root, a parent container and one progress bar, found by
 * id. The constructor maps three slots, clears the root tag, records the binding on the root and
 * calls invalidateAll. That call sets dirtyFlags to 1 and requests a rebind; the pass itself only
 * sets the flags back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;

public final class ProgressBarsBindingImpl extends BaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ProgressBarsBindingImpl(DataBindingComponent component, View rootView) {
        super(component, rootView, 0);

        // Three slots: the root at 0, then ids 1 and 2 taken from viewIds; a child missing from
        // the layout leaves its slot null.
        Object[] mappedViews = ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds);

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
        viewIds.put(R.id.ll_parent_progressbars, 1);
        viewIds.put(R.id.progressBar1, 2);
    }

}
