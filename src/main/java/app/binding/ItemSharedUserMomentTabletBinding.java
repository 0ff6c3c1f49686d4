/*
 * Maps the tablet moment layout into the fields declared by ItemMediaBinding. The public
 * constructor runs mapBindings over the root with the viewIds table, and the private one casts
 * chosen slots into the parent's constructor arguments. It then clears the root's tag, tags the
 * root with the binding and invalidates it. With no variables, the overrides only keep one dirty
 * flag, which is set on invalidation and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

/**
 * Binding for a nearby moment item with twenty mapped views and no variables, so only a single
 * dirty flag is tracked.
 */
public final class ItemSharedUserMomentTabletBinding extends ItemMediaBinding {
    /**
     * Maps each layout id to its slot in the mappedViews array; the slots here must line up with
     * the casts in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 makes a new binding report pending work; invalidateAll in the constructor then sets it to
     * 1. Access holds the lock on this.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.item_cell, 1);
        viewIds.put(R.id.moment_detail, 2);
        viewIds.put(R.id.imgNearbyUser, 3);
        viewIds.put(R.id.lblItemNearbyName, 4);
        viewIds.put(R.id.imgNearbySharedMomentOption, 5);
        viewIds.put(R.id.txtTimeAgo, 6);
        viewIds.put(R.id.txtMomentDescription, 7);
        viewIds.put(R.id.imgSharedMoment, 8);
        viewIds.put(R.id.progressBar, 9);
        viewIds.put(R.id.playerView, 10);
        viewIds.put(R.id.ivFullscreen, 11);
        viewIds.put(R.id.ivPlay, 12);
        viewIds.put(R.id.layout_shared_moment_info, 13);
        viewIds.put(R.id.imgNearbyUserLikes, 14);
        viewIds.put(R.id.txtNearbyUserLikeCount, 15);
        viewIds.put(R.id.imgNearbyUserComment, 16);
        viewIds.put(R.id.lblItemNearbyUserCommentCount, 17);
        viewIds.put(R.id.imgNearbyUserGift, 18);
        viewIds.put(R.id.lblViewAllLikes, 19);
        viewIds.put(R.id.lblViewAllComments, 20);
    }

    /**
     * mapBindings runs inside the this(...) argument because Java allows no statement before the
     * call to another constructor, yet the array must exist before super receives the views.
     */
    public ItemSharedUserMomentTabletBinding(DataBindingComponent component, View rootView) {
        // The size 21 covers slot 0 for the root plus slots 1 to 20 from viewIds; adding a view
        // means raising this count to match.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 21, null, viewIds));
    }

    /**
     * Example: slot 5 holds imgNearbySharedMomentOption, the parent's first view parameter, so
     * mappedViews[5] comes first; slot 3, imgNearbyUser, comes second. A cast throws
     * ClassCastException if a slot holds another view type.
     */
    private ItemSharedUserMomentTabletBinding(DataBindingComponent component, View rootView, Object[] mappedViews) {

        // The argument order follows the ItemMediaBinding constructor, not slot order, so each
        // slot number has to sit in the position of the field it fills.
        super(
            component,
            rootView,
            (ImageView)mappedViews[5],
            (ImageView)mappedViews[3],
            (ImageView)mappedViews[16],
            (ImageView)mappedViews[18],
            (ImageView)mappedViews[14],
            (ImageView)mappedViews[8],
            (ConstraintLayout)mappedViews[1],
            (ImageView)mappedViews[11],
            (ImageView)mappedViews[12],
            (MaterialTextView)mappedViews[4],
            (MaterialTextView)mappedViews[17],
            (MaterialTextView)mappedViews[20],
            (MaterialTextView)mappedViews[19],
            (PlayerView)mappedViews[10],
            (ProgressBar)mappedViews[9],
            (MaterialTextView)mappedViews[7],
            (MaterialTextView)mappedViews[15],
            (MaterialTextView)mappedViews[6]
        );

        ((ConstraintLayout)mappedViews[0]).setTag(null);
        // The root tag is set and the binding invalidated only once the super fields are assigned.
        setRootTag(rootView);
        // Sets the flag and requests the first rebind; it must come after setRootTag so that the
        // binding is already reachable from its view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so the pass writes no views; clearing the flag makes
            // hasPendingBindings false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock so framework scheduling does not run under this binding's
        // monitor.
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
}
