/*
 * Binds the received and sent gifts layout: a ConstraintLayout root holding a NestedScrollView and
 * the gifts RecyclerView, and only the RecyclerView is handed to the superclass. The layout has no
 * variables, so setVariable accepts any id without storing anything, and executeBindings only
 * clears the dirty flag. Instances are built through create, which maps the views, constructs the
 * binding, clears the root tag and schedules the first pass.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.i69.isyxtinine.R;

public final class GiftsListBinding extends FragmentReceivedSentGiftsBinding {

    /**
     * Gives views that carry no binding tag their slot in the array from mapBindings; slot 0 is
     * the root, so the map starts at 1 and create asks for three slots.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Starts at 0 when the constructor is called directly, so such an instance reports no pending
     * pass; only create marks it pending.
     */
    public long mDirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();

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
        return true;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static GiftsListBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, GiftsListBinding.viewIndexMap);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        GiftsListBinding binding = new GiftsListBinding(component, view, recyclerView);
        // Marks every bit pending; the invalidateAll call two lines later narrows it to 1, which
        // is still nonzero, and requests the rebind.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
