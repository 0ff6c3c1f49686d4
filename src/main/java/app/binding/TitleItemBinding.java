package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class TitleItemBinding extends SingleTitleBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title is the only mapped view, at index 1. Index 0 is left for the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    public long mDirtyFlags;
    /**
     * The title view arrives already resolved, so no mapBindings call is made.
     */
    public TitleItemBinding(Object bindingComponent, View root, MaterialTextView title) {
        super(bindingComponent, root, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidating sets dirty bit 1, which keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Every dirty bit is cleared under the same monitor that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
