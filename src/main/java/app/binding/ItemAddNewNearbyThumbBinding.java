/*
 * Binds the add-story item layout to the parent's title text, image, loading-view and layout
 * slots, and tracks one dirty flag, since the layout has no variables. The static id map places
 * each named view in a slot of the array that ViewDataBinding.mapBindings fills, and create()
 * reads those slots into the constructor. A rebind is pending from creation until executeBindings
 * runs. executeBindings only clears the flag and writes nothing to the views.
 */
package app.binding;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.InsLoadingView;

/**
 * Binding for the add-story item. The add-story text fills the parent's title slot.
 */
public final class ItemAddNewNearbyThumbBinding extends StoryHeaderBinding {

    /**
     * Maps layout ids to slots in the mapBindings result; mapBindings uses it for views that carry
     * an id but no binding tag, so every slot number must stay below the count of 5 passed in
     * create().
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write holds the lock on this binding,
     * because requestRebind may run on another thread.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root layout "topl" is slot 1 here, so slot 0 is not the layout passed as topl.
        sViewsWithIds.put(R.id.topl, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.addstorytext, 4);
    }

    public ItemAddNewNearbyThumbBinding(
            Object object, View view,
               MaterialTextView addstorytext,
               ImageView ivProfile,
               InsLoadingView loadingView,
               ConstraintLayout topl
    ) {
        // Parameters map onto the parent's text, image, loading view and layout, in that order.
        super(object, view
                ,
                addstorytext,
                ivProfile,
                loadingView,
                topl);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single-bit dirty mask. hasPendingBindings is true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the framework's scheduling does not run while this binding's
        // monitor is held.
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
        // Returns true for any id, though no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variables exist, so a pass writes nothing to the views; clearing the flag is what
        // makes hasPendingBindings turn false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ItemAddNewNearbyThumbBinding create(DataBindingComponent component, View view) {
        // A count of 5 covers slot 0 for the root plus slots 1 to 4 from sViewsWithIds; a slot at
        // or above the count would fall outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemAddNewNearbyThumbBinding.sViewsWithIds);
        MaterialTextView textView = (MaterialTextView) bindings[4];
        ImageView imageView = (ImageView) bindings[3];
        InsLoadingView loadingView = (InsLoadingView) bindings[2];
        // Each cast throws ClassCastException if the inflated layout puts a different view type in
        // that slot.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ItemAddNewNearbyThumbBinding binding = new ItemAddNewNearbyThumbBinding(component, view, textView,
                imageView, loadingView, rootLayout);
        // -1 marks every bit dirty; invalidateAll then overwrites it with 1, and either value
        // keeps hasPendingBindings true.
        binding.dirtyFlags = -1L;
        // Clears the tag that mapBindings read from the slot-0 view, so the view no longer carries
        // the layout marker.
        rootLayout.setTag(null);
        // Stores this binding as the root's tag so the binding can be looked up again from the
        // view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
