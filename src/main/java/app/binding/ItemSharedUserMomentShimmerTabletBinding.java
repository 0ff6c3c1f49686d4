/*
 * Binds the tablet shimmer placeholder for a shared-moment item. The constructor maps twenty
 * slots, the root at 0 and the nineteen registered ids at 1 to 19, but keeps none of the child
 * views. It passes only the component, the root and 0 to SharedMomentShimmerBinding, clears the
 * root's tag, attaches itself to the root and schedules a pass. With no variables, that pass only
 * clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

 final public class ItemSharedUserMomentShimmerTabletBinding extends SharedMomentShimmerBinding {

    public long mDirtyFlags = -1;
  
    /**
     * Slot table for mapBindings; from the resulting array the constructor uses only slot 0, the
     * root.
     */
    public static final android.util.SparseIntArray register = new android.util.SparseIntArray();

    static {
        register.put(R.id.item_cell, 1);
        register.put(R.id.moment_detail, 2);
        register.put(R.id.imgNearbyUser, 3);
        register.put(R.id.lblItemNearbyName, 4);
        register.put(R.id.imgNearbySharedMomentOption, 5);
        register.put(R.id.txtTimeAgo, 6);
        register.put(R.id.txtMomentDescription, 7);
        register.put(R.id.imgSharedMoment, 8);
        register.put(R.id.playerView, 9);
        register.put(R.id.ivFullscreen, 10);
        register.put(R.id.ivPlay, 11);
        register.put(R.id.layout_shared_moment_info, 12);
        register.put(R.id.imgNearbyUserLikes, 13);
        register.put(R.id.txtNearbyUserLikeCount, 14);
        register.put(R.id.imgNearbyUserComment, 15);
        register.put(R.id.lblItemNearbyUserCommentCount, 16);
        register.put(R.id.imgNearbyUserGift, 17);
        register.put(R.id.lblViewAllLikes, 18);
        register.put(R.id.lblViewAllComments, 19);
    }

    public ItemSharedUserMomentShimmerTabletBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // The slot array must have twenty entries, one more than the highest registered slot
        // number, 19.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 20, null, register));
    }
    
    private  ItemSharedUserMomentShimmerTabletBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,  0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        final boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
