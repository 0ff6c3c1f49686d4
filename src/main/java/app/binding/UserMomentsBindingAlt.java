/*
 * Ties the user moments screen to a binding made of 22 superclass views and three included shimmer
 * bindings. The screen has a coordinator root with a toolbar, story and shared-moment lists,
 * placeholders and gift, like and received-gift sheets. The public constructor runs mapBindings
 * once over 38 slots and chains to a private constructor that reads every view from that array.
 * dirtyFlags marks this binding's own pending pass. Invalidation, pending checks, execution and
 * lifecycle-owner changes are passed on to the three included bindings as well, so the screen and
 * its placeholders refresh as one unit.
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

public final class UserMomentsBindingAlt extends MomentsBinding {

    /**
     * One entry per mapped slot, 38 in all, naming which slots hold the bindings of included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Id lookup for the 32 views in slots 6 to 37; slots 0 to 2 are found by binding tag instead.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Binding of the layout included under the container in slot 1, stored in slot 3.
     */
    public final ItemBindingBase nearbyThumbShimmer;
    /**
     * Set to -1 by the initializer and to 2 by invalidateAll in the constructor. Nonzero only says
     * this binding has its own pass waiting.
     */
    public long dirtyFlags = -1L;

    /**
     * Two bindings of one included layout, placed twice under the slot-2 container and stored in
     * slots 4 and 5.
     */
    public final SharedMomentShimmerBinding sharedMomentShimmerFirst;
    public final SharedMomentShimmerBinding sharedMomentShimmerSecond;

    static {
        // The parallel arrays give, for the container in slot 1, the include's layout name, its
        // target slot 3 and its layout resource.
        String[] includedLayouts2 = new String[]{"item_nearby_thumb_shimmer"};
        int[] includedLayouts3 = new int[]{3};
        int[] includedLayouts4 = new int[]{R.layout.item_nearby_thumb_shimmer};
        INCLUDES.setIncludes(1, includedLayouts2, includedLayouts3, includedLayouts4);
        // The container in slot 2 gets the same layout twice; the first include lands in slot 4
        // and the second in slot 5.
        String[] includedLayouts5 = new String[]{"item_shared_user_moment_shimmer", "item_shared_user_moment_shimmer"};
        int[] includedLayouts6 = new int[]{4, 5};
        int[] includedLayouts7 = new int[]{R.layout.item_shared_user_moment_shimmer, R.layout.item_shared_user_moment_shimmer};
        INCLUDES.setIncludes(2, includedLayouts5, includedLayouts6, includedLayouts7);
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id below takes the next slot, from 6 up to 37.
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

    public UserMomentsBindingAlt(DataBindingComponent bindingComponent, View view) {
        // The tree is mapped in the argument to this(...) because the private constructor's super
        // call must come first yet already needs the mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, INCLUDES, VIEWS_WITH_IDS));
    }

    private UserMomentsBindingAlt(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass receives 22 views taken from the slots. A slot holding another view type
        // makes its cast throw ClassCastException.
        super(bindingComponent, view, (ImageView) objects[9], (ShapeableImageView) objects[21], (RelativeLayout) objects[22], (MaterialTextView) objects[10], (ConstraintLayout) objects[23], (ViewPager) objects[26], (TabLayout) objects[25], (ImageView) objects[17], (ConstraintLayout) objects[30], (LinearLayout) objects[16], (TextView) objects[18], (MaterialTextView) objects[33], (ConstraintLayout) objects[34], (FrameLayout) objects[37], (RecyclerView) objects[32], (RecyclerView) objects[20], (RecyclerView) objects[14], (NestedScrollView) objects[19], (MaterialTextView) objects[28], (ShimmerFrameLayout) objects[13], (ImageView) objects[7], (MaterialTextView) objects[31]);
        // The typed locals below cast more slots than the superclass takes, for example 6, 11, 12,
        // 29 and 35, so a mismatched view type in those slots also fails during construction.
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
        // Slots 0, 1 and 2 are found by binding tag. Their tags are cleared after mapping so those
        // views' tags are free for other uses.
        CoordinatorLayout coordinatorlayout = (CoordinatorLayout) objects[0];
        coordinatorlayout.setTag(null);
        LinearLayout llMomentsRoot = (LinearLayout) objects[1];
        llMomentsRoot.setTag(null);
        // Each included binding is stored before setContainedBinding registers it, so its rebind
        // requests are routed through this binding.
        nearbyThumbShimmer = (ItemBindingBase) objects[3];
        setContainedBinding(nearbyThumbShimmer);
        LinearLayout shimmerContainer = (LinearLayout) objects[2];
        shimmerContainer.setTag(null);
        sharedMomentShimmerFirst = (SharedMomentShimmerBinding) objects[4];
        setContainedBinding(sharedMomentShimmerFirst);
        sharedMomentShimmerSecond = (SharedMomentShimmerBinding) objects[5];
        setContainedBinding(sharedMomentShimmerSecond);
        // The root view now refers to this binding, and invalidateAll marks this binding and all
        // three included ones dirty and schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Own flags are zeroed under the monitor. Each included binding then runs its pending pass
        // within this one.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(nearbyThumbShimmer);
        ViewDataBinding.executeBindingsOn(sharedMomentShimmerFirst);
        ViewDataBinding.executeBindingsOn(sharedMomentShimmerSecond);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns as soon as any source of work is found. The lock covers only this binding's
        // flags, not the calls on the included bindings.
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (nearbyThumbShimmer.hasPendingBindings()) return true;
        if (sharedMomentShimmerFirst.hasPendingBindings()) return true;
        if (sharedMomentShimmerSecond.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets this binding's flag to 2, invalidates each included binding, then requests one
            // rebind for the screen.
            dirtyFlags = 2L;
        }
        nearbyThumbShimmer.invalidateAll();
        sharedMomentShimmerFirst.invalidateAll();
        sharedMomentShimmerSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner as this binding, so anything they observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        nearbyThumbShimmer.setLifecycleOwner(lifecycleOwner);
        sharedMomentShimmerFirst.setLifecycleOwner(lifecycleOwner);
        sharedMomentShimmerSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 188, whose value must cast to UserMomentsModelView or a
        // ClassCastException is thrown. Every other id returns false.
        if (188 == variableId) {
            UserMomentsModelView viewModel = (UserMomentsModelView) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never requests a rebind.
        return false;
    }
}
