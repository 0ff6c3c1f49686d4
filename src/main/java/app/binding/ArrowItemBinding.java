/*
 * Attaches to an inflated arrow-item layout, passing only its root to ArrowItemBindingBase and
 * tracking a single dirty flag. create maps the views by id, checks their types, builds the
 * binding, clears the root's tag, attaches the binding to the view and schedules a first pass.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.i69.isyxtinine.R;

public final class ArrowItemBinding extends ArrowItemBindingBase  {

    /**
     * Slot numbers for the layout ids; slot 0 is the root, and icon1 at 6 is the highest, which
     * fixes the array size used in create.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.arrow_guideline, 1);
        viewsWithIds.put(R.id.end_text_guideline, 2);
        viewsWithIds.put(R.id.label, 3);
        viewsWithIds.put(R.id.text_guideline, 4);
        viewsWithIds.put(R.id.image_guideline, 5);
        viewsWithIds.put(R.id.icon1, 6);
    }

    /**
     * Only forwards the root to the base class; views are mapped and tags cleared in create, not
     * here.
     */
    public ArrowItemBinding(Object bindingComponent, View root, ConstraintLayout rootItem) {
        super(bindingComponent, root
            , rootItem
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit; hasPendingBindings only tests for nonzero, so this
                // is enough to make it report work.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        // No view takes a value from this binding, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ArrowItemBinding create(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 plus the six ids in viewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ArrowItemBinding.viewsWithIds);
        // These casts check that each mapped view has the expected type and throw
        // ClassCastException if the layout differs; only the root layout is kept in the binding.
        Guideline guideline1 = (Guideline) bindings[1];
        Guideline guideline2 = (Guideline) bindings[2];
        ImageView imageView = (ImageView) bindings[6];
        Guideline guideline5 = (Guideline) bindings[5];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Guideline guideline4 = (Guideline) bindings[4];
        ArrowItemBinding binding = new ArrowItemBinding(component, view, rootLayout);
        // Sets every bit, but invalidateAll below replaces the value with 0x1 before the first
        // pass.
        binding.mDirtyFlags = -1L;
        // Clears the root's tag once mapping is done, then setRootTag attaches this binding to the
        // view so it can be looked up from the view later.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
