/*
 * Binds a user card item. The create method maps seven id-tagged views and the root, passes the
 * photo cover, title and subtitle views to the base constructor, clears the root's layout tag,
 * attaches the binding to the root and schedules a first pass. Without variables, the dirty flag
 * only marks whether that pass has run, and executeBindings just clears it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class UserCardBinding extends UserCardBaseBinding {
    /**
     * Zero when idle; create sets it to -1 before invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are array slots for mapBindings; slot 0 stays free for the root.
        sViewsWithIds.put(R.id.photoCover, 1);
        sViewsWithIds.put(R.id.bluredCover, 2);
        sViewsWithIds.put(R.id.onlineIndicator, 3);
        sViewsWithIds.put(R.id.userTitle, 4);
        sViewsWithIds.put(R.id.userSubTitle, 5);
        sViewsWithIds.put(R.id.imgLock, 6);
        sViewsWithIds.put(R.id.photo_lock, 7);
    }

    public UserCardBinding(
            Object object, View view,
               ImageView photoCover,
               MaterialTextView userTitle,
               MaterialTextView userSubTitle
    ) {
        super(object, view
                ,
                photoCover,
                userTitle,
                userSubTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites create's -1 with a single bit and asks for a rebind; hasPendingBindings
            // stays true until executeBindings clears the flag.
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
        // Any variable id is accepted and ignored, as executeBindings reads none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static UserCardBinding create(DataBindingComponent component, View view) {
        // The array size 8 is the root plus seven mapped ids; a view whose type does not match its
        // cast below throws ClassCastException here.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, UserCardBinding.sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView7 = (ImageView) bindings[7];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        // Slot 1 becomes the base's imageView, slot 4 its titleText and slot 5 its subtitleText.
        UserCardBinding binding = new UserCardBinding(component, view, imageView1, textView4, textView5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding(view) returns it.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
