/*
 * Binds the tablet shared-moment item layout, which has no variables. The public constructor maps
 * the root and nineteen id-tagged views, from item_cell to lblViewAllComments, into twenty slots.
 * The private constructor then clears the root tag and requests a first pass. A single dirty flag
 * records that a pass is due, and executeBindings clears it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i69.isyxtinine.R;

public final class ItemSharedUserMoment1TabletBinding extends BaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_cell, 1);
        sViewsWithIds.put(R.id.moment_detail, 2);
        sViewsWithIds.put(R.id.imgNearbyUser, 3);
        sViewsWithIds.put(R.id.lblItemNearbyName, 4);
        sViewsWithIds.put(R.id.imgNearbySharedMomentOption, 5);
        sViewsWithIds.put(R.id.txtTimeAgo, 6);
        sViewsWithIds.put(R.id.txtMomentDescription, 7);
        sViewsWithIds.put(R.id.imgSharedMoment, 8);
        sViewsWithIds.put(R.id.playerView, 9);
        sViewsWithIds.put(R.id.ivFullscreen, 10);
        sViewsWithIds.put(R.id.ivPlay, 11);
        sViewsWithIds.put(R.id.layout_shared_moment_info, 12);
        sViewsWithIds.put(R.id.imgNearbyUserLikes, 13);
        sViewsWithIds.put(R.id.txtNearbyUserLikeCount, 14);
        sViewsWithIds.put(R.id.imgNearbyUserComment, 15);
        sViewsWithIds.put(R.id.lblItemNearbyUserCommentCount, 16);
        sViewsWithIds.put(R.id.imgNearbyUserGift, 17);
        sViewsWithIds.put(R.id.lblViewAllLikes, 18);
        sViewsWithIds.put(R.id.lblViewAllComments, 19);
    }

    public ItemSharedUserMoment1TabletBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 holds the root, and slots 1 to 19 follow the order of
        // sViewsWithIds. The count must grow with any new id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ItemSharedUserMoment1TabletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered. Slot 0 is then cast to ConstraintLayout, so the item's
        // root view must be one.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
                // True from construction until the first executeBindings, because the constructor
                // ends with invalidateAll.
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
     * The all-ones initializer runs before the private constructor body, whose invalidateAll then
     * replaces it with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
