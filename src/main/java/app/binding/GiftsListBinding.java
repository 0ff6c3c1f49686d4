package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.i69.isyxtinine.R;

/**
 * Binding for the gift list layout; it binds no variables, so only the pending flag is tracked.
 */
public final class GiftsListBinding extends GiftsBaseBinding {

    public static final SparseIntArray viewIndexMap;

    /**
     * Starts at zero, so no rebind is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();

        // Maps view ids to binding-array slots; slot 0 is the root.
        viewIndexMap.put(R.id.scroll_view,     1);
        viewIndexMap.put(R.id.recyclerView_gifts,     2);
    }

    public GiftsListBinding(Object bindingComponent, View view, RecyclerView recyclerViewGifts) {
        super(bindingComponent, view, recyclerViewGifts
        );
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, executing only clears the dirty state.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted even though none is stored.
        return true;
    }
}
