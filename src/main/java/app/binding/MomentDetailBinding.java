/*
 * Binds six texts of a moment detail screen (the comment field hint and five labels) to strings
 * from a StringResources model, and builds the binding from an inflated view through create.
 * create maps the layout's views into slots, casts them, checks that an included layout holds its
 * required children, then constructs the binding, clears tags and invalidates. Afterwards
 * setViewModel and model property changes set bits in mDirtyFlags, and executeBindings snapshots
 * and clears them and writes only the views whose masks match. Bit 0x1 means the whole model and
 * 0x100 a full invalidate, and both are part of every mask.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.FrameLayout;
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

public final class MomentDetailBinding extends PostDetailBinding  {

    /**
     * Slots 8 to 32 of the mapBindings array come from these ids; slots 0 to 7 hold the root, the
     * bound text views and, at slot 7, the included layout.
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
     * Starts at zero; create sets it to -1 and then invalidateAll replaces that with 0x100 before
     * the first pass.
     */
    public long mDirtyFlags;

    public MomentDetailBinding(Object bindingComponent, View root, ImageView backButton, ImageView shareButton, ImageView favoriteButton, ResizableImageView coverImage, ImageView moreButton, ImageView closeButton, ConstraintLayout headerLayout, MaterialTextView titleView, MaterialTextView subtitleView, ConstraintLayout footerLayout, NestedScrollView contentScroll, EditText commentInput, MaterialTextView likeCountView, MaterialTextView commentCountView, PlayerView videoView, ConstraintLayout actionLayout, RecyclerView commentList, RecyclerView mediaList, ImageView sendButton, ImageView emojiButton, MaterialTextView timeView, MaterialTextView dateView, MaterialTextView locationView, MaterialTextView tagView, MaterialTextView footnoteView) {
        // Forwards all views to the base binding in this order, so create must pass them in the
        // same order.
        super(bindingComponent, root, backButton, shareButton, favoriteButton, coverImage, moreButton, closeButton, headerLayout, titleView, subtitleView, footerLayout, contentScroll, commentInput, likeCountView, commentCountView, videoView, actionLayout, commentList, mediaList, sendButton, emojiButton, timeView, dateView, locationView, tagView, footnoteView);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a change during the pass sets new bits for a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResources viewModel = this.viewModel;
        java.lang.String viewModelREPLY_USER = null;
        java.lang.String viewModelViewCommentString = null;
        java.lang.String viewModelViewLikeString = null;
        java.lang.String viewModelViewString = null;
        java.lang.String viewModelViewAllLikes = null;
        java.lang.String requestCurrentLocationViewModelLabel = null;

        // Each property has its own mask, its change bit plus 0x1 and 0x100; here 0x20, set for
        // property id 245, drives the comment field hint.
        if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postComment
                    viewModelREPLY_USER = viewModel.getPostComment();
                }
            // A null model or a null getter result becomes the text "null" here.
            viewModelREPLY_USER = String.valueOf(viewModelREPLY_USER);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zeroLikes
                    viewModelViewLikeString = viewModel.getZeroLikes();
                }
            viewModelViewLikeString = String.valueOf(viewModelViewLikeString);
        }
        // Bit 0x80, set for property id 217, rereads noLikesFound for commentCountView.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noLikesFound
                    viewModelViewCommentString = viewModel.getNoLikesFound();
                }
            viewModelViewCommentString = String.valueOf(viewModelViewCommentString);
        }
        // Example: property id 191 sets 0x4; 0x4 & 0x105 is non-zero so the moments text is read
        // and timeView rewritten, while 0x4 & 0x109 is zero so locationView is left alone.
        if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moments
                    requestCurrentLocationViewModelLabel = viewModel.getMoments();
                }
            requestCurrentLocationViewModelLabel = String.valueOf(requestCurrentLocationViewModelLabel);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noCommentsFound
                    viewModelViewString = viewModel.getNoCommentsFound();
                }
            viewModelViewString = String.valueOf(viewModelViewString);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewAllLikes
                    viewModelViewAllLikes = viewModel.getViewAllLikes();
                }
            viewModelViewAllLikes = String.valueOf(viewModelViewAllLikes);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Unlike the labels, the comment field gets this string as its hint, so text the user
            // has typed is kept.
            this.commentInput.setHint(viewModelREPLY_USER);
        }
        if ((dirtyFlags & 0x111L) != 0) {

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
    /**
     * Checks only this binding's own dirty bits.
     */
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
                // 0x100 alone matches every mask in executeBindings, so the next pass rewrites all
                // six views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable 322 is stored and observed; 188 is cast, so a value of another type throws
        // ClassCastException, and any other id reports false.
        if (188 == variableId) {
            // accepted but not bound by this layout
            UserMomentsModelView shareMomentModelView = (UserMomentsModelView) variable;
        }
            else if (322 == variableId) {
            setViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StringResources ViewModel) {
        // Local field 0 is the only registration, so onFieldChange handles no other slot;
        // replacing the model moves the registration to the new object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // Property ids map to bits: 191 to 0x4, 377 to 0x8, 215 to 0x10, 245 to 0x20, 407 to 0x40
        // and 217 to 0x80, while id 0 marks the whole model.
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

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static MomentDetailBinding create(DataBindingComponent component, View view) {
        // 33 slots span the highest VIEW_IDS index, 32; a view absent from the layout leaves its
        // slot null.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 33, null, MomentDetailBinding.VIEW_IDS);
        // Every slot is cast even where the view is not passed on, so a layout whose view has
        // another type fails here with ClassCastException.
        ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
        ImageView imageView19 = (ImageView) bindings[19];
        ImageView imageView21 = (ImageView) bindings[21];
        ImageView imageView17 = (ImageView) bindings[17];
        ResizableImageView resizableImageView = (ResizableImageView) bindings[13];
        ImageView imageView9 = (ImageView) bindings[9];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[30];
        ImageView imageView15 = (ImageView) bindings[15];
        ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
        MaterialTextView textView10 = (MaterialTextView) bindings[10];
        MaterialTextView textView20 = (MaterialTextView) bindings[20];
        ConstraintLayout constraintLayout27 = (ConstraintLayout) bindings[27];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[11];
        EditText editText = (EditText) bindings[4];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        PlayerView playerView = (PlayerView) bindings[14];
        ConstraintLayout constraintLayout29 = (ConstraintLayout) bindings[29];
        FrameLayout frameLayout = (FrameLayout) bindings[32];
        RecyclerView recyclerView28 = (RecyclerView) bindings[28];
        RecyclerView recyclerView23 = (RecyclerView) bindings[23];
        ImageView imageView26 = (ImageView) bindings[26];
        ImageView imageView25 = (ImageView) bindings[25];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[12];
        MaterialTextView textView1 = (MaterialTextView) bindings[1];
        MaterialTextView textView31 = (MaterialTextView) bindings[31];
        MaterialTextView textView22 = (MaterialTextView) bindings[22];
        MaterialTextView textView2 = (MaterialTextView) bindings[2];
        MaterialTextView textView18 = (MaterialTextView) bindings[18];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        // Argument order must follow the constructor's parameter list, which is what places each
        // view in its base-class field.
        MomentDetailBinding binding = new MomentDetailBinding(component, view, imageView19, imageView21,
                imageView17, resizableImageView, imageView9, imageView15, constraintLayout16, textView10,
                textView20, constraintLayout27, nestedScrollView, editText, textView3, textView6, playerView,
                constraintLayout29, recyclerView28, recyclerView23, imageView26, imageView25, textView1,
                textView22, textView2, textView18, textView5);
        // Marks every bit dirty; invalidateAll below narrows this to 0x100.
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 7 holds the included layout's root; when the layout has no such view the slot is
        // null and the check is skipped.
        Object included = bindings[7];
        // The included layout must contain all of its required views
        includeCheck: {
            if (included != null) {
                View includedView = (View) included;
                // ViewBindings.findChildViewById is called with a view and an id, and a null
                // result is treated as "not found".
                int missingId = R.id.dummy_c;
                if ((ImageView) ViewBindings.findChildViewById(includedView, R.id.dummy_c) != null) {
                    ConstraintLayout includedLayout = (ConstraintLayout) includedView;
                    missingId = R.id.gifts_pager;
                    if ((ViewPager) ViewBindings.findChildViewById(includedView, R.id.gifts_pager) != null) {
                        missingId = R.id.giftsTabs;
                        if ((TabLayout) ViewBindings.findChildViewById(includedView, R.id.giftsTabs) != null) {
                            missingId = R.id.purchaseButton;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(includedView, R.id.purchaseButton)
                                    != null) {
                                missingId = R.id.sendgiftto;
                                if ((MaterialTextView) ViewBindings.findChildViewById(includedView, R.id.sendgiftto)
                                        != null) {
                                    missingId = R.id.txtMomentRecentComment;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(includedView,
                                            R.id.txtMomentRecentComment) != null) {
                                        // All six children exist, so the labelled block is left
                                        // without throwing.
                                        break includeCheck;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; the message carries the resource name of the
                // missing id, and the exception aborts create before any binding is returned.
                String message = "Missing required view with ID: "
                        .concat(includedView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
        // Only the views whose text is bound carry binding tags, and these are cleared now that
        // mapping no longer needs them.
        editText.setTag(null);
        textView3.setTag(null);
        textView6.setTag(null);
        textView1.setTag(null);
        textView2.setTag(null);
        textView5.setTag(null);
        // Storing the binding on the root lets it be found again from that view, and invalidateAll
        // schedules the first pass over all six views.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
