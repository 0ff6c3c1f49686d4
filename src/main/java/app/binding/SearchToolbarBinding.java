/*
 * Concrete binding for a search toolbar layout with icons, a title, a counter and a choice list,
 * holding no bound variables. create finds the views by id, passes them to the base binding and
 * schedules a pass that only clears dirtyFlags. dirtyFlags is read and written under the object's
 * lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class SearchToolbarBinding extends BaseSearchToolbarBinding {

    /**
     * Ids map to slots 1 to 6 of the mapBindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public SearchToolbarBinding(Object bindingComponent, @NonNull View view, ImageView imageView, MaterialTextView materialTextView, RecyclerView recyclerView, MaterialTextView materialTextView2, ImageView imageView2) {
        super(bindingComponent, view, imageView, materialTextView, recyclerView, materialTextView2, imageView2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.toolbarHamburger, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bell, 4);
        sViewsWithIds.put(R.id.counter, 5);
        sViewsWithIds.put(R.id.searchChoiceItems, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report a pending pass until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static SearchToolbarBinding create(DataBindingComponent component, View view) {
        // Seven slots: the root plus the six ids above. Each cast assumes that the id names a view
        // of the cast type in the layout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, SearchToolbarBinding.sViewsWithIds);
        ImageView imageView4 = (ImageView) bindings[4];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        SearchToolbarBinding binding = new SearchToolbarBinding(component, view, imageView4, textView5,
                recyclerView, textView3, imageView2);
        // invalidateAll below overwrites this value, and the pass is scheduled rather than run
        // here.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        // Removes the root's binding tag that mapBindings read, then schedules the first pass.
        binding.invalidateAll();
        return binding;
    }
}
