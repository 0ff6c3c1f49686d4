/*
 * Binds a user card layout whose child views are found by id through viewIds. The static create
 * maps six slots, passes the photo, blurred cover, title and subtitle to the constructor, then
 * clears the root's tag, records the binding on the root and queues a pass. Passes hold no
 * variables, so executeBindings only resets dirtyFlags, and hasPendingBindings reports whether
 * that reset is still due.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class UserItemBindingImpl extends UserItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero after construction until create sets it to -1; invalidateAll then sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.photoCover, 1);
        viewIds.put(R.id.bluredCover, 2);
        viewIds.put(R.id.onlineIndicator, 3);
        viewIds.put(R.id.userTitle, 4);
        viewIds.put(R.id.userSubTitle, 5);
    }

    public UserItemBindingImpl(Object component, View rootView, ImageView photoCover, ImageView bluredCover, MaterialTextView userTitle, MaterialTextView userSubTitle) {
        super(component, rootView, photoCover, bluredCover, userTitle, userSubTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int changeType) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static UserItemBindingImpl create(DataBindingComponent component, View view) {
        // Six slots: the root at 0 plus ids 1 to 5. An id missing from the layout leaves its slot
        // null, and the casts below pass that null through.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, UserItemBindingImpl.viewIds);
        View onlineIndicator = (View) bindings[3];
        ImageView imageView3 = (ImageView) bindings[2];
        ImageView imageView1 = (ImageView) bindings[1];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        // Slot 1 holds the photo and slot 2 the blurred cover, so the ImageView locals go in slot
        // order 1 then 2, whatever their names suggest.
        UserItemBindingImpl binding = new UserItemBindingImpl(component, view, imageView1, imageView3,
                textView4, textView5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
