/*
 * Binds a shared-moments screen that has a toolbar and a RecyclerView. The create method maps five
 * id-tagged views under a ConstraintLayout root, builds the binding through the BaseBinding
 * constructor with zero observable fields, clears the root's layout tag, attaches the binding to
 * the root and schedules a first pass. Only the dirty flag is tracked, and executeBindings clears
 * it without touching any view.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.i69.isyxtinine.R;

public final class SharedMomentsBinding extends BaseBinding {
    /**
     * Zero when idle; create's -1 is replaced by 0x1 through invalidateAll.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Indices 1 to 5 are slots in the mapBindings array; slot 0 is the root.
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
        // localFieldCount is how many observable objects the binding can register; create passes
        // 0.
        super(object, view, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Because this reset and invalidateAll use the same lock, an invalidation racing with the
        // reset either is cleared here or sets the flag afterwards and requests its own pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static SharedMomentsBinding create(DataBindingComponent component, View view) {
        // The array size 6 covers the root plus the five mapped ids; each cast below throws
        // ClassCastException if the view under that id is another type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, SharedMomentsBinding.sViewsWithIds);
        ImageView imageView4 = (ImageView) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        SharedMomentsBinding binding = new SharedMomentsBinding(component, view, 0);
        // -1 marks every bit dirty until invalidateAll narrows it to 0x1 and requests the first
        // pass.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding(view) returns it.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
