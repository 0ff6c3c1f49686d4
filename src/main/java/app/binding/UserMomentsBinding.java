/*
 * Binds the user moments screen. A coordinator root holds a toolbar, story and moment lists,
 * shimmer placeholders and bottom sheets for gifts, likes and received gifts, plus three included
 * shimmer layouts that have their own bindings. The public constructor maps the view tree once
 * into 38 slots and hands the array to a private constructor. That constructor passes 22 views to
 * the superclass and keeps the three included bindings. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's dirtyFlags and then reach those
 * included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.viewModels.UserMomentsModelView;

public final class UserMomentsBinding extends MomentsBinding {
    /**
     * Records which slots receive bindings of included layouts. It is sized 38 to match the slot
     * count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Maps view ids to slots 6 through 37: the 32 views found by id rather than by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Binding of the layout included under the slot-1 container, held in slot 3.
     */
    public final ItemBindingBase nearbyThumbShimmer;
    /**
     * Starts at -1 and is set to 2 by the constructor's invalidateAll. Nonzero means this binding
     * itself has a pass pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Both come from the same included layout placed twice under the slot-2 container, in slots 4
     * and 5.
     */
    public final SharedMomentShimmerBinding sharedMomentShimmerFirst;
    public final SharedMomentShimmerBinding sharedMomentShimmerSecond;

    static {
        // The view in slot 1 holds one include of item_nearby_thumb_shimmer, whose binding goes to
        // slot 3.
        INCLUDES.setIncludes(1, new String[]{"item_nearby_thumb_shimmer"}, new int[]{3}, new int[]{R.layout.item_nearby_thumb_shimmer});
        // The view in slot 2 holds two includes of item_shared_user_moment_shimmer, bound into
        // slots 4 and 5 in that order.
        INCLUDES.setIncludes(2, new String[]{"item_shared_user_moment_shimmer", "item_shared_user_moment_shimmer"}, new int[]{4, 5}, new int[]{R.layout.item_shared_user_moment_shimmer, R.layout.item_shared_user_moment_shimmer});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The ids below take the remaining slots in order, 6 to 37.
        VIEWS_WITH_IDS.put(R.id.searchToolbar, 6);
        VIEWS_WITH_IDS.put(R.id.toolbarHamburger, 7);
        VIEWS_WITH_IDS.put(R.id.toolbarLogo, 8);
        VIEWS_WITH_IDS.put(R.id.bell, 9);
        VIEWS_WITH_IDS.put(R.id.counter, 10);
        VIEWS_WITH_IDS.put(R.id.scroll_view1, 11);
        VIEWS_WITH_IDS.put(R.id.shimmerStories, 12);
        VIEWS_WITH_IDS.put(R.id.shimmerMoments, 13);
        VIEWS_WITH_IDS.put(R.id.rvUserStories, 14);
        VIEWS_WITH_IDS.put(R.id.highliter, 15);
        VIEWS_WITH_IDS.put(R.id.llSharing, 16);
        VIEWS_WITH_IDS.put(R.id.imageviewSharing, 17);
        VIEWS_WITH_IDS.put(R.id.momentSharing, 18);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 19);
        VIEWS_WITH_IDS.put(R.id.rvSharedMoments, 20);
        VIEWS_WITH_IDS.put(R.id.btn_new_post_check, 21);
        VIEWS_WITH_IDS.put(R.id.bubble, 22);
        VIEWS_WITH_IDS.put(R.id.giftbottomSheet, 23);
        VIEWS_WITH_IDS.put(R.id.txtMomentRecentComment, 24);
        VIEWS_WITH_IDS.put(R.id.giftsTabs, 25);
        VIEWS_WITH_IDS.put(R.id.gifts_pager, 26);
        VIEWS_WITH_IDS.put(R.id.purchaseButton, 27);
        VIEWS_WITH_IDS.put(R.id.sendgiftto, 28);
        VIEWS_WITH_IDS.put(R.id.dummy_c, 29);
        VIEWS_WITH_IDS.put(R.id.likebottomSheet, 30);
        VIEWS_WITH_IDS.put(R.id.txtheaderlike, 31);
        VIEWS_WITH_IDS.put(R.id.rvLikes, 32);
        VIEWS_WITH_IDS.put(R.id.no_datas, 33);
        VIEWS_WITH_IDS.put(R.id.receivedGiftBottomSheet, 34);
        VIEWS_WITH_IDS.put(R.id.ivGiftIcon, 35);
        VIEWS_WITH_IDS.put(R.id.txtMomentGiftTitle, 36);
        VIEWS_WITH_IDS.put(R.id.receivedGiftContainer, 37);
    }

    public UserMomentsBinding(DataBindingComponent bindingComponent, View view) {
        // Mapping happens inside the this(...) call because super must be the first statement of
        // the private constructor, and that super call already needs the mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, INCLUDES, VIEWS_WITH_IDS));
    }

    private UserMomentsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Hands 22 mapped views to the superclass. Each cast throws ClassCastException if the
        // inflated layout puts another view type in that slot.
        super(bindingComponent, view, (ImageView) objects[9], (ShapeableImageView) objects[21], (RelativeLayout) objects[22], (MaterialTextView) objects[10], (ConstraintLayout) objects[23], (ViewPager) objects[26], (TabLayout) objects[25],
                (ImageView) objects[17], (ConstraintLayout) objects[30], (LinearLayout) objects[16], (TextView) objects[18], (MaterialTextView) objects[33], (ConstraintLayout) objects[34],
                (FrameLayout) objects[37], (RecyclerView) objects[32], (RecyclerView) objects[20], (RecyclerView) objects[14], (NestedScrollView) objects[19], (MaterialTextView) objects[28], (ShimmerFrameLayout) objects[13],
                (ImageView) objects[7], (MaterialTextView) objects[31]);
        // These typed locals repeat the casts of slots, including slots not passed up such as 6,
        // 8, 11, 12, 15, 24, 27, 29, 35 and 36. A mismatched view type in any of those slots
        // therefore fails here.
        ImageView bell = (ImageView) objects[9];
        ShapeableImageView btnNewPostCheck = (ShapeableImageView) objects[21];
        RelativeLayout bubble = (RelativeLayout) objects[22];
        MaterialTextView counter = (MaterialTextView) objects[10];
        ImageView dummyC = (ImageView) objects[29];
        ConstraintLayout giftBottomSheet = (ConstraintLayout) objects[23];
        ViewPager giftsPager = (ViewPager) objects[26];
        TabLayout giftsTabs = (TabLayout) objects[25];
        ImageView highlighter = (ImageView) objects[15];
        ImageView imageViewSharing = (ImageView) objects[17];
        AppCompatImageView ivGiftIcon = (AppCompatImageView) objects[35];
        ConstraintLayout likeBottomSheet = (ConstraintLayout) objects[30];
        LinearLayout llSharing = (LinearLayout) objects[16];
        TextView momentSharing = (TextView) objects[18];
        MaterialTextView noDatas = (MaterialTextView) objects[33];
        ConstraintLayout purchaseButton = (ConstraintLayout) objects[27];
        ConstraintLayout receivedGiftBottomSheet = (ConstraintLayout) objects[34];
        FrameLayout receivedGiftContainer = (FrameLayout) objects[37];
        RecyclerView rvLikes = (RecyclerView) objects[32];
        RecyclerView rvSharedMoments = (RecyclerView) objects[20];
        RecyclerView rvUserStories = (RecyclerView) objects[14];
        NestedScrollView scrollView = (NestedScrollView) objects[19];
        RelativeLayout scrollView1 = (RelativeLayout) objects[11];
        ConstraintLayout searchToolbar = (ConstraintLayout) objects[6];
        MaterialTextView sendGiftTo = (MaterialTextView) objects[28];
        ShimmerFrameLayout shimmerMoments = (ShimmerFrameLayout) objects[13];
        ShimmerFrameLayout shimmerStories = (ShimmerFrameLayout) objects[12];
        ImageView toolbarHamburger = (ImageView) objects[7];
        ImageView toolbarLogo = (ImageView) objects[8];
        MaterialTextView txtMomentGiftTitle = (MaterialTextView) objects[36];
        MaterialTextView txtMomentRecentComment = (MaterialTextView) objects[24];
        ((CoordinatorLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        // Before this, the tagged root and the slot-1 container have their binding tags cleared,
        // and the slot-2 container after it. Each included binding is stored and then registered
        // with setContainedBinding, so its rebind requests are routed through this binding.
        this.nearbyThumbShimmer = (ItemBindingBase) objects[3];
        setContainedBinding(this.nearbyThumbShimmer);
        ((LinearLayout) objects[2]).setTag(null);
        this.sharedMomentShimmerFirst = (SharedMomentShimmerBinding) objects[4];
        setContainedBinding(this.sharedMomentShimmerFirst);
        this.sharedMomentShimmerSecond = (SharedMomentShimmerBinding) objects[5];
        setContainedBinding(this.sharedMomentShimmerSecond);
        // Stores this binding on the root view, then marks it and every included binding dirty and
        // schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This binding's own flags are cleared first. Each included binding then runs its pending
        // pass inside this one, so the whole screen updates together.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.nearbyThumbShimmer);
        executeBindingsOn(this.sharedMomentShimmerFirst);
        executeBindingsOn(this.sharedMomentShimmerSecond);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The monitor is released before the included bindings are asked, so this binding's lock
        // is not held while theirs are taken. Any dirty include makes the whole screen report
        // pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.nearbyThumbShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.sharedMomentShimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (this.sharedMomentShimmerSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Own flags get 2. Each included binding is then invalidated before this binding's own
            // rebind request, so the scheduled pass finds all four dirty.
            this.dirtyFlags = 2L;
        }
        this.nearbyThumbShimmer.invalidateAll();
        this.sharedMomentShimmerFirst.invalidateAll();
        this.sharedMomentShimmerSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so whatever they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.nearbyThumbShimmer.setLifecycleOwner(lifecycleOwner);
        this.sharedMomentShimmerFirst.setLifecycleOwner(lifecycleOwner);
        this.sharedMomentShimmerSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 188 is accepted, and its value must be a UserMomentsModelView or the
        // cast throws ClassCastException. Any other id returns false.
        if (188 == variableId) {
            UserMomentsModelView viewModel = (UserMomentsModelView) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
