/*
 * Declares the moments-feed views as non-null final fields set once by the constructor, and
 * inflates fragment_user_moments through ViewDataBinding. Besides the plain fields, several
 * getters return the same view under other names. counter is returned by getNotificationBadge and
 * getNotificationCounter, bubble by getScrollTopView and getNewMomentsBanner, and llSharing by
 * getProgressView and getScheduleLayout. Callers that use either name therefore act on one view,
 * and changing a field's view changes what every matching getter returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

/**
 * Holds the views of the moments feed (fragment_user_moments, phone and tablet): toolbar, stories and moments lists with their shimmers, the sharing bar and the gift and like sheets; no variables.
 */
public abstract class MomentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bell;

    @NonNull
    public final ShapeableImageView btnNewPostCheck;

    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final MaterialTextView counter;

    /**
     * The sheet for sending a gift; giftsPager and giftsTabs inside it page through the gift
     * categories.
     */
    @NonNull
    public final ConstraintLayout giftBottomSheet;

    @NonNull
    public final ViewPager giftsPager;

    @NonNull
    public final TabLayout giftsTabs;

    @NonNull
    public final ImageView imageViewSharing;

    @NonNull
    public final ConstraintLayout likeBottomSheet;

    @NonNull
    public final LinearLayout llSharing;

    @NonNull
    public final TextView momentSharing;

    @NonNull
    public final MaterialTextView noDatas;

    /**
     * The sheet that lists gifts received, with receivedGiftContainer holding its content.
     */
    @NonNull
    public final ConstraintLayout receivedGiftBottomSheet;

    @NonNull
    public final FrameLayout receivedGiftContainer;

    @NonNull
    public final RecyclerView rvLikes;

    @NonNull
    public final RecyclerView rvSharedMoments;

    @NonNull
    public final RecyclerView rvUserStories;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView sendGiftTo;

    /**
     * Facebook Shimmer layout shown as a loading placeholder for the moments list.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerMoments;

    @NonNull
    public final ImageView toolbarHamburger;

    @NonNull
    public final MaterialTextView txtheaderlike;

    public MomentsBinding(Object _bindingComponent, View _root, ImageView bell, ShapeableImageView btnNewPostCheck, RelativeLayout bubble, MaterialTextView counter, ConstraintLayout giftBottomSheet, ViewPager giftsPager, TabLayout giftsTabs, ImageView imageViewSharing, ConstraintLayout likeBottomSheet, LinearLayout llSharing, TextView momentSharing, MaterialTextView noDatas, ConstraintLayout receivedGiftBottomSheet, FrameLayout receivedGiftContainer, RecyclerView rvLikes, RecyclerView rvSharedMoments, RecyclerView rvUserStories, NestedScrollView scrollView, MaterialTextView sendGiftTo, ShimmerFrameLayout shimmerMoments, ImageView toolbarHamburger, MaterialTextView txtheaderlike) {
        // Passes 0 local fields since no observable variables exist; each argument goes to its
        // same-named field, so the long parameter list must be matched in order.
        super(_bindingComponent, _root, 0);
        this.bell = bell;
        this.btnNewPostCheck = btnNewPostCheck;
        this.bubble = bubble;
        this.counter = counter;
        this.giftBottomSheet = giftBottomSheet;
        this.giftsPager = giftsPager;
        this.giftsTabs = giftsTabs;
        this.imageViewSharing = imageViewSharing;
        this.likeBottomSheet = likeBottomSheet;
        this.llSharing = llSharing;
        this.momentSharing = momentSharing;
        this.noDatas = noDatas;
        this.receivedGiftBottomSheet = receivedGiftBottomSheet;
        this.receivedGiftContainer = receivedGiftContainer;
        this.rvLikes = rvLikes;
        this.rvSharedMoments = rvSharedMoments;
        this.rvUserStories = rvUserStories;
        this.scrollView = scrollView;
        this.sendGiftTo = sendGiftTo;
        this.shimmerMoments = shimmerMoments;
        this.toolbarHamburger = toolbarHamburger;
        this.txtheaderlike = txtheaderlike;
    }

    /** The unseen-notification count beside the bell. */
    public MaterialTextView getNotificationBadge() {
        return counter;
    }

    /** The bell that opens the notifications, under the name the feed's listener uses. */
    public ImageView getNotificationIcon() {
        return bell;
    }

    /**
     * Returns the same counter view as getNotificationBadge; text or visibility set through either
     * name shows in one place.
     */
    public MaterialTextView getNotificationCounter() {
        return counter;
    }

    /** The moments list and its new-moments banner, under the names the feed's listener uses. */
    public RecyclerView getRecyclerView() {
        return rvSharedMoments;
    }

    /**
     * Returns the same bubble view as getNewMomentsBanner, so hiding it under one name hides it
     * under both.
     */
    public RelativeLayout getScrollTopView() {
        return bubble;
    }

    /** The banner that tells of new moments above the scrolled list. */
    public RelativeLayout getNewMomentsBanner() {
        return bubble;
    }

    /** The bar that shows a moment or story on its way to the server. */
    public LinearLayout getProgressView() {
        return llSharing;
    }

    /**
     * Returns the same llSharing bar as getProgressView; both names share one view.
     */
    public LinearLayout getScheduleLayout() {
        return llSharing;
    }

    /**
     * The horizontal stories list, returned as the rvUserStories field itself.
     */
    public RecyclerView getStoriesList() {
        return rvUserStories;
    }

    @NonNull
    public static MomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes ViewDataBinding use the default DataBindingComponent; the result
        // is cast to MomentsBinding, so a binding of another type for this layout throws
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_moments, root, attachToRoot, null);
    }
}
