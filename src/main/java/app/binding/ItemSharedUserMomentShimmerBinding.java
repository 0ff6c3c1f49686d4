/*
 * Binds the shimmer placeholder layout for a shared-moment item. The constructor maps 20 slots,
 * casts the root and the nineteen id-mapped views to their expected widget types, clears the root
 * tag and queues a first rebind. There are zero local fields and no variables, so the flag methods
 * only track that one pending pass. executeBindings clears dirtyFlags and leaves every view as
 * inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class ItemSharedUserMomentShimmerBinding extends SharedMomentShimmerBinding {
    /**
     * Nineteen ids map to slots 1 through 19; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Starts with all bits set until invalidateAll narrows the flag to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemSharedUserMomentShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so nothing observable is tracked.
        super(bindingComponent, root, 0);
        // 20 slots: the root plus the nineteen ids in viewIdIndex.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, null, viewIdIndex);

        // Each cast throws ClassCastException if the inflated layout has a different widget type
        // at that id, so the layout and these casts must change together.
        final ImageView imgNearbySharedMomentOption = (ImageView) bindings[5];
        final ImageView imgNearbyUser = (ImageView) bindings[3];
        final ImageView imgNearbyUserComment = (ImageView) bindings[15];
        final ImageView imgNearbyUserGift = (ImageView) bindings[17];
        final ImageView imgNearbyUserLikes = (ImageView) bindings[13];
        final ImageView imgSharedMoment = (ImageView) bindings[8];
        final ConstraintLayout itemCell = (ConstraintLayout) bindings[1];
        final ImageView ivFullscreen = (ImageView) bindings[10];
        final ImageView ivPlay = (ImageView) bindings[11];
        final ConstraintLayout layoutSharedMomentInfo = (ConstraintLayout) bindings[12];
        final MaterialTextView lblItemNearbyName = (MaterialTextView) bindings[4];
        final MaterialTextView lblItemNearbyUserCommentCount = (MaterialTextView) bindings[16];
        final MaterialTextView lblViewAllComments = (MaterialTextView) bindings[19];
        final MaterialTextView lblViewAllLikes = (MaterialTextView) bindings[18];
        final ConstraintLayout momentDetail = (ConstraintLayout) bindings[2];
        // Slot 9 must hold a Media3 PlayerView for this cast to pass.
        final PlayerView playerView = (PlayerView) bindings[9];
        final MaterialTextView txtMomentDescription = (MaterialTextView) bindings[7];
        final MaterialTextView txtNearbyUserLikeCount = (MaterialTextView) bindings[14];
        final MaterialTextView txtTimeAgo = (MaterialTextView) bindings[6];
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches the binding to it.
        layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit set after construction, and executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without keeping the value, since no view reads a binding variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is written.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.imgNearbySharedMomentOption, 5);
        viewIdIndex.put(R.id.imgNearbyUser, 3);
        viewIdIndex.put(R.id.imgNearbyUserComment, 15);
        viewIdIndex.put(R.id.imgNearbyUserGift, 17);
        viewIdIndex.put(R.id.imgNearbyUserLikes, 13);
        viewIdIndex.put(R.id.imgSharedMoment, 8);
        viewIdIndex.put(R.id.item_cell, 1);
        viewIdIndex.put(R.id.ivFullscreen, 10);
        viewIdIndex.put(R.id.ivPlay, 11);
        viewIdIndex.put(R.id.layout_shared_moment_info, 12);
        viewIdIndex.put(R.id.lblItemNearbyName, 4);
        viewIdIndex.put(R.id.lblItemNearbyUserCommentCount, 16);
        viewIdIndex.put(R.id.lblViewAllComments, 19);
        viewIdIndex.put(R.id.lblViewAllLikes, 18);
        viewIdIndex.put(R.id.moment_detail, 2);
        viewIdIndex.put(R.id.playerView, 9);
        viewIdIndex.put(R.id.txtMomentDescription, 7);
        viewIdIndex.put(R.id.txtNearbyUserLikeCount, 14);
        viewIdIndex.put(R.id.txtTimeAgo, 6);
    }
}
