package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.i69.isyxtinine.R;

/**
 * Binding for the shared moments screen. It tracks no variables, and the caller supplies the local
 * field count.
 */
public final class SharedMomentsBinding extends BaseBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Toolbar views take slots 1 to 4 and the moments list takes slot 5.
        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.toolbarHamburger, 2);
        sViewsWithIds.put(R.id.toolbarLogo, 3);
        sViewsWithIds.put(R.id.bell, 4);
        sViewsWithIds.put(R.id.rvSharedMoments, 5);
    }

    public SharedMomentsBinding(
            Object object,
            View view,
            int localFieldCount) {
        // The local field count passes straight through to the parent.
        super(object, view, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Clearing it in executeBindings ends pending work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
