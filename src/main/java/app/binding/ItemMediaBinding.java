/*
 * Declares every view of the shared-moment item as a non-null final field, filled once through the
 * constructor by a concrete subclass that maps the layout. inflate() hands creation to
 * ViewDataBinding, which inflates item_shared_user_moment and returns the binding made for the
 * resolved layout. Since the class has no variables, only the view references matter to callers.
 * The fields cover the header, the moment media (image, video player, progress, play and
 * fullscreen controls), and the like, comment and gift counters and links.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

/**
 * Holds the views of a shared moment item (item_shared_user_moment, phone and tablet); no variables.
 */
public abstract class ItemMediaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNearbySharedMomentOption;

    @NonNull
    public final ImageView imgNearbyUser;

    @NonNull
    public final ImageView imgNearbyUserComment;

    @NonNull
    public final ImageView imgNearbyUserGift;

    @NonNull
    public final ImageView imgNearbyUserLikes;

    @NonNull
    public final ImageView imgSharedMoment;

    /**
     * The item's cell layout; a subclass passes the view mapped to item_cell here.
     */
    @NonNull
    public final ConstraintLayout itemCell;

    @NonNull
    public final ImageView ivFullscreen;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final MaterialTextView lblItemNearbyName;

    @NonNull
    public final MaterialTextView lblItemNearbyUserCommentCount;

    @NonNull
    public final MaterialTextView lblViewAllComments;

    @NonNull
    public final MaterialTextView lblViewAllLikes;

    /**
     * The Media3 player view that shows a video moment, beside imgSharedMoment for still images.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView txtMomentDescription;

    @NonNull
    public final MaterialTextView txtNearbyUserLikeCount;

    @NonNull
    public final MaterialTextView txtTimeAgo;

    public ItemMediaBinding(Object _bindingComponent, View _root, ImageView imgNearbySharedMomentOption, ImageView imgNearbyUser, ImageView imgNearbyUserComment, ImageView imgNearbyUserGift, ImageView imgNearbyUserLikes, ImageView imgSharedMoment, ConstraintLayout itemCell, ImageView ivFullscreen, ImageView ivPlay, MaterialTextView lblItemNearbyName, MaterialTextView lblItemNearbyUserCommentCount, MaterialTextView lblViewAllComments, MaterialTextView lblViewAllLikes, PlayerView playerView, ProgressBar progressBar, MaterialTextView txtMomentDescription, MaterialTextView txtNearbyUserLikeCount, MaterialTextView txtTimeAgo) {
        // Passes 0 local fields, since no observable variables exist; each argument then goes to
        // the field of the same name, so argument order must match the parameter list exactly.
        super(_bindingComponent, _root, 0);
        this.imgNearbySharedMomentOption = imgNearbySharedMomentOption;
        this.imgNearbyUser = imgNearbyUser;
        this.imgNearbyUserComment = imgNearbyUserComment;
        this.imgNearbyUserGift = imgNearbyUserGift;
        this.imgNearbyUserLikes = imgNearbyUserLikes;
        this.imgSharedMoment = imgSharedMoment;
        this.itemCell = itemCell;
        this.ivFullscreen = ivFullscreen;
        this.ivPlay = ivPlay;
        this.lblItemNearbyName = lblItemNearbyName;
        this.lblItemNearbyUserCommentCount = lblItemNearbyUserCommentCount;
        this.lblViewAllComments = lblViewAllComments;
        this.lblViewAllLikes = lblViewAllLikes;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.txtMomentDescription = txtMomentDescription;
        this.txtNearbyUserLikeCount = txtNearbyUserLikeCount;
        this.txtTimeAgo = txtTimeAgo;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes ViewDataBinding use the default DataBindingComponent. The result
        // is cast to ItemMediaBinding, so a ClassCastException follows if the layout resolves to a
        // binding of another type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shared_user_moment, root, attachToRoot, null);
    }
}
