package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.viewModels.UserMomentsModelView;
import com.i69.ui.views.ResizableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

/**
 * Binding for the moment detail screen. All views are held by the base class; this class only
 * pushes view-model strings into six text views and the comment hint, driven by bits in
 * mDirtyFlags.
 */
public final class MomentDetailBinding extends PostDetailBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 7 are absent here, so those
     * views are found by tag rather than by id.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topl, 8);
        VIEW_IDS.put(R.id.imgback, 9);
        VIEW_IDS.put(R.id.lblItemNearbyName, 10);
        VIEW_IDS.put(R.id.momentDetailScrollView, 11);
        VIEW_IDS.put(R.id.toplayouts, 12);
        VIEW_IDS.put(R.id.imgSharedMoment, 13);
        VIEW_IDS.put(R.id.playerView, 14);
        VIEW_IDS.put(R.id.ivPlay, 15);
        VIEW_IDS.put(R.id.layout_shared_moment_info, 16);
        VIEW_IDS.put(R.id.imgNearbyUserLikes, 17);
        VIEW_IDS.put(R.id.txtNearbyUserLikeCount, 18);
        VIEW_IDS.put(R.id.imgNearbyUserComment, 19);
        VIEW_IDS.put(R.id.lblItemNearbyUserCommentCount, 20);
        VIEW_IDS.put(R.id.imgNearbyUserGift, 21);
        VIEW_IDS.put(R.id.txtMomentRecentComment, 22);
        VIEW_IDS.put(R.id.rvSharedMoments, 23);
        VIEW_IDS.put(R.id.bottm_layout, 24);
        VIEW_IDS.put(R.id.thumbnail, 25);
        VIEW_IDS.put(R.id.send_btn, 26);
        VIEW_IDS.put(R.id.likebottomSheet, 27);
        VIEW_IDS.put(R.id.rvLikes, 28);
        VIEW_IDS.put(R.id.receivedGiftBottomSheet, 29);
        VIEW_IDS.put(R.id.ivGiftIcon, 30);
        VIEW_IDS.put(R.id.txtMomentGiftTitle, 31);
        VIEW_IDS.put(R.id.receivedGiftContainer, 32);
    }
    /**
     * Bit 0x1 marks the whole view model changed, bits 0x4 to 0x80 mark single fields, and 0x100
     * is set only by invalidateAll. Every mask below includes 0x1 and 0x100, so a new model or a
     * full invalidate refreshes every text.
     */
    public long mDirtyFlags;

    public MomentDetailBinding(Object bindingComponent, View root, ImageView imageView0, ImageView imageView1, ImageView imageView2, ResizableImageView imgFeed, ImageView imageView4, ImageView imageView5, ConstraintLayout constraintLayout6, MaterialTextView likeCountView, MaterialTextView locationView, ConstraintLayout momentsDetailCard, NestedScrollView momentDetailScrollView, EditText commentInput, MaterialTextView commentCountView, MaterialTextView footnoteView, PlayerView playerView, ConstraintLayout layout_overlay_controls, RecyclerView recyclerViewLikes, RecyclerView shareMomentView, ImageView sendButton, ImageView thumbnailImage, MaterialTextView timeView, MaterialTextView lblItemNearbyUserCommentCount, MaterialTextView lblItemNearbyUserLikeCount, MaterialTextView txtNearbyUserGiftCount, MaterialTextView txtMomentGiftTitle) {
        super(bindingComponent, root, imageView0, imageView1, imageView2, imgFeed, imageView4, imageView5, constraintLayout6, likeCountView, locationView, momentsDetailCard, momentDetailScrollView, commentInput, commentCountView, footnoteView, playerView, layout_overlay_controls, recyclerViewLikes, shareMomentView, sendButton, thumbnailImage, timeView, lblItemNearbyUserCommentCount, lblItemNearbyUserLikeCount, txtNearbyUserGiftCount, txtMomentGiftTitle);
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResources viewModel = mViewModel;
        java.lang.String viewModelREPLY_USER = null;
        java.lang.String viewModelViewCommentString = null;
        java.lang.String viewModelViewLikeString = null;
        java.lang.String viewModelViewString = null;
        java.lang.String viewModelViewAllLikes = null;
        java.lang.String requestCurrentLocationViewModelLabel = null;

        // 0x121 is the REPLY_USER bit 0x20 plus the model bit 0x1 and the invalidate bit 0x100.
        // Each read below pairs with the write block that uses the same mask.
        if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.REPLY_USER
                    viewModelREPLY_USER = viewModel.REPLY_USER;
                }
            // String.valueOf turns a null model or null field into the text "null", so the views
            // never receive a null reference.
            viewModelREPLY_USER = String.valueOf(viewModelREPLY_USER);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewLikeString
                    viewModelViewLikeString = viewModel.viewLikeString;
                }
            viewModelViewLikeString = String.valueOf(viewModelViewLikeString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewCommentString
                    viewModelViewCommentString = viewModel.viewCommentString;
                }
            viewModelViewCommentString = String.valueOf(viewModelViewCommentString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.momentspostTime
                    requestCurrentLocationViewModelLabel = viewModel.momentspostTime;
                }
            // The local name does not match its content: it holds momentspostTime and feeds
            // timeView.
            requestCurrentLocationViewModelLabel = String.valueOf(requestCurrentLocationViewModelLabel);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewString
                    viewModelViewString = viewModel.viewString;
                }
            viewModelViewString = String.valueOf(viewModelViewString);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewAllLikes
                    viewModelViewAllLikes = viewModel.viewAllLikes;
                }
            // viewAllLikes is written to locationView below; the pairing goes by the mask, not by
            // the names.
            viewModelViewAllLikes = String.valueOf(viewModelViewAllLikes);
        }
        // Writes come after all reads, and each one runs only when its own mask matches, so views
        // whose fields did not change are left untouched.
        if ((dirtyFlags & 0x121L) != 0) {

            this.commentInput.setHint(viewModelREPLY_USER);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // viewString lands on likeCountView and viewLikeString on footnoteView; keep each mask
            // on both its read and its write when moving fields.
            TextViewBindingAdapter.setText(this.likeCountView, viewModelViewString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.commentCountView, viewModelViewCommentString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, requestCurrentLocationViewModelLabel);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.locationView, viewModelViewAllLikes);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.footnoteView, viewModelViewLikeString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x100, which still matches every mask, so the next pass rebinds
                // all texts even when the model bit is clear.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids are generated constants. 188 is accepted and cast, which fails fast on a
        // wrong type, but the value is never stored.
        if (188 == variableId) {
            // accepted but not bound by this layout
            UserMomentsModelView shareMomentModelView = (UserMomentsModelView) variable;
        }
            else if (322 == variableId) {
            // Any id other than 188 or 322 returns false so the caller knows this layout does not
            // use it.
            setViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StringResources ViewModel) {
        // Registering in local slot 0 routes the model's change events to onFieldChange with
        // localFieldId 0. Passing null unregisters the old model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model variable itself was replaced.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed field id to its dirty bit. Field id 0 means every property changed and marks
     * the whole model. Returning true asks the caller to schedule a rebind; unknown ids return
     * false and schedule nothing.
     */
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

}
