/*
 * Binds a tablet thumbnail item layout with no variables. create maps the root and four id-tagged
 * views into five slots, hands the text, image, loading view and root to StoryHeaderBinding, and
 * requests a first pass. A single dirty flag is its only state: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.InsLoadingView;

public final class ItemAddNewNearbyThumbTabletBinding extends StoryHeaderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topl, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.addstorytext, 4);
    }

    public ItemAddNewNearbyThumbTabletBinding(Object bindingComponent, View root, MaterialTextView addStoryText, ImageView profileImage, InsLoadingView loadingView, ConstraintLayout containerLayout) {
        super(bindingComponent, root, addStoryText, profileImage, loadingView, containerLayout);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * There is no initializer, so this field is 0 until create sets it.
     */
    public  long mDirtyFlags;

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ItemAddNewNearbyThumbTabletBinding create(DataBindingComponent component, View view) {
        // Five slots: slot 0 is the root, and topl, loadingView, ivProfile and addstorytext fill
        // slots 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemAddNewNearbyThumbTabletBinding.sViewsWithIds);
        MaterialTextView textView = (MaterialTextView) bindings[4];
        ImageView imageView = (ImageView) bindings[3];
        InsLoadingView loadingView = (InsLoadingView) bindings[2];
        // The root is passed as the container layout, so containerLayout and the binding's root
        // are the same ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ItemAddNewNearbyThumbTabletBinding binding = new ItemAddNewNearbyThumbTabletBinding(component,
                view, textView, imageView, loadingView, rootLayout);
        // The invalidateAll two lines down overwrites -1, leaving the flag at 1 and requesting the
        // rebind.
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        // The root's own tag is cleared first, and then the view is linked back to this binding
        // before the first pass.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
