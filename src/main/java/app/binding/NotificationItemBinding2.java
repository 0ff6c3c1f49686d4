/*
 * Binds a notification item whose root ConstraintLayout holds a bell icon, a title text and a body
 * text. The views are only located and given slots; no variables or expressions exist, so the
 * dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

public final class NotificationItemBinding2 extends BaseBinding  {
    /**
     * Maps view ids to slots for mapBindings; slots 1 to 3 are the listed views and slot 0 is the
     * root, giving four slots.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.notificationIconBell, 1);
        viewIndices.put(R.id.txtNotificationTitle, 2);
        viewIndices.put(R.id.txtNotificationBody, 3);
    }

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }
    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits are set here before invalidateAll replaces them with 0x1, so the binding
        // reports pending work from the start.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
