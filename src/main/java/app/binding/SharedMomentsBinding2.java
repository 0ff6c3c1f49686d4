/*
 * Binds one shared-moment list cell to the fields of ItemMediaBinding and has no variables. The
 * public constructor maps the inflated tree into a 20-slot array using viewIds. The private
 * constructor casts each slot to the type the base class expects, then tags the root and marks
 * everything dirty. After that the binding lifecycle only tracks a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and neither changes a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

/**
 * Same base class as the nearby moment binding but with a different slot layout; it has no
 * progress bar.
 */
public final class SharedMomentsBinding2 extends ItemMediaBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * numbering starts at 1. It is static and filled once when the class loads, and all instances
     * share it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits are set before the constructor runs, so hasPendingBindings reports true until the
     * first executeBindings. The constructor's invalidateAll then narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.item_cell, 1);
        viewIds.put(R.id.imgSharedMoment, 2);
        viewIds.put(R.id.playerView, 3);
        viewIds.put(R.id.ivFullscreen, 4);
        viewIds.put(R.id.ivPlay, 5);
        viewIds.put(R.id.moment_detail, 6);
        viewIds.put(R.id.imgNearbyUser, 7);
        viewIds.put(R.id.lblItemNearbyName, 8);
        viewIds.put(R.id.imgNearbySharedMomentOption, 9);
        viewIds.put(R.id.txtTimeAgo, 10);
        viewIds.put(R.id.txtMomentDescription, 11);
        viewIds.put(R.id.layout_shared_moment_info, 12);
        viewIds.put(R.id.imgNearbyUserLikes, 13);
        viewIds.put(R.id.txtNearbyUserLikeCount, 14);
        viewIds.put(R.id.imgNearbyUserComment, 15);
        viewIds.put(R.id.lblItemNearbyUserCommentCount, 16);
        viewIds.put(R.id.imgNearbyUserGift, 17);
        viewIds.put(R.id.lblViewAllLikes, 18);
        viewIds.put(R.id.lblViewAllComments, 19);
    }

    public SharedMomentsBinding2(DataBindingComponent component, View rootView) {
        // Twenty slots: root 0 plus viewIds 1 to 19.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 20, null, viewIds));
    }

    /**
     * Worked example: viewIds puts R.id.imgNearbySharedMomentOption at 9, so the first view
     * argument is mappedViews[9]. A slot whose id is absent from the inflated layout stays null
     * and is passed on as null.
     */
    private SharedMomentsBinding2(DataBindingComponent component, View rootView, Object[] mappedViews) {

        // The slot numbers differ from ItemSharedUserMomentTabletBinding because the view order differs, so
        // each cast has to be checked against this class's viewIds.
        super(
            component,
            rootView,
            (ImageView)mappedViews[9],
            (ImageView)mappedViews[7],
            (ImageView)mappedViews[15],
            (ImageView)mappedViews[17],
            (ImageView)mappedViews[13],
            (ImageView)mappedViews[2],
            (ConstraintLayout)mappedViews[1],
            (ImageView)mappedViews[4],
            (ImageView)mappedViews[5],
            (MaterialTextView)mappedViews[8],
            (MaterialTextView)mappedViews[16],
            (MaterialTextView)mappedViews[19],
            (MaterialTextView)mappedViews[18],
            (PlayerView)mappedViews[3],
            null,
            (MaterialTextView)mappedViews[11],
            (MaterialTextView)mappedViews[14],
            (MaterialTextView)mappedViews[10]
        );

        ((ConstraintLayout)mappedViews[0]).setTag(null);
        // setTag(null) above clears the root's layout tag. setRootTag then stores this binding on
        // the root view, so DataBindingUtil.getBinding can return it from that view.
        setRootTag(rootView);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing here writes to a view. Resetting the flag, under the lock that invalidateAll and
        // hasPendingBindings also take, is the whole effect.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True from construction until executeBindings runs, and true again after every invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no observable change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int bindingId, Object newValue, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value, so every setVariable call on this binding
     * reports success and has no effect.
     */
    @Override
    public final boolean setVariable(int fieldId, Object newValue) {
        return true;
    }
}
