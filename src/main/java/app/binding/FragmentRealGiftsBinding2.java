/*
 * Binds the real-gifts fragment layout to a binding that exposes only its gifts RecyclerView and
 * has no data variables. create maps the inflated view tree into a two-slot array using the id
 * register, wraps the RecyclerView in a new binding, clears the root's tag and attaches the
 * binding to the root view. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings then only zeroes the flags.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.i69.isyxtinine.R;

 final public class FragmentRealGiftsBinding2 extends FragmentRealGiftsBinding {

    public FragmentRealGiftsBinding2(@Nullable Object bindingComponent, View contentView, RecyclerView recyclerViewGifts) {
        super(bindingComponent, contentView, recyclerViewGifts);
    }

    public long dirtyFlags;

    /**
     * Maps the RecyclerView's view id to slot 1 of the array that mapBindings fills; create reads
     * slot 0 as the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray register = new android.util.SparseIntArray();

    static {
        register.put(R.id.recyclerView_gifts, 1);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        final boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        // The flags are set under this object's lock because hasPendingBindings and
        // executeBindings read and clear them under the same lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static FragmentRealGiftsBinding2 create(DataBindingComponent component, View view) {
        // The array has two slots, so only the root and the registered RecyclerView are looked up.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentRealGiftsBinding2.register);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        FragmentRealGiftsBinding2 binding = new FragmentRealGiftsBinding2(component, view, recyclerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the binding can be found from that view
        // later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
