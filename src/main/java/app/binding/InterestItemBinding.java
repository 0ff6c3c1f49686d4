/*
 * Attaches to an inflated interest-item layout and passes two images, a label and the root layout
 * to CardBinding, while keeping only a dirty flag itself. create maps the views by id, checks
 * their types, builds the binding, clears the root's tag, attaches the binding to the view and
 * schedules a first pass. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing any view.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class InterestItemBinding extends CardBinding  {

    /**
     * Slot numbers for the item's views; slot 0 is the root and icon1 at 4 is the highest, so
     * create asks for five slots.
     */
    public final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintLayout, 1);
        viewsWithIds.put(R.id.radio_interest, 2);
        viewsWithIds.put(R.id.label, 3);
        viewsWithIds.put(R.id.icon1, 4);
    }

    /**
     * Only forwards the views to the base class; mapping and tag clearing happen in create.
     */
    public InterestItemBinding(Object bindingComponent, View root, ImageView firstImage, MaterialTextView label, ImageView secondImage, ConstraintLayout constraintLayout) {
        super(bindingComponent, root
            , firstImage
            , label
            , secondImage
            , constraintLayout
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit; any nonzero value makes hasPendingBindings report
                // work.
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
        // Holds no variable; any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        // No view takes a value here, so the pass only resets the flag.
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
    public static InterestItemBinding create(DataBindingComponent component, View view) {
        // Five slots: the root at 0 and the four ids of viewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, InterestItemBinding.viewsWithIds);
        // The view with id constraintLayout (slot 1) is cast but not kept; the base class's
        // constraintLayout parameter receives the root from slot 0 instead.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ImageView imageView4 = (ImageView) bindings[4];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Order matters: icon1 (slot 4) becomes firstImage, label stays label, and radio_interest
        // (slot 2) becomes secondImage.
        InterestItemBinding binding = new InterestItemBinding(component, view, imageView4, textView,
                imageView2, rootLayout);
        // Overwritten with 0x1 by invalidateAll below before the first pass.
        binding.mDirtyFlags = -1L;
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the view
        // for later lookup.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
