/*
 * Binds the user profile screen: it maps every view of the inflated layout, pushes visibility,
 * text and click listeners from a VMProfile and a StringResources object, and forwards them to
 * three included layouts. Setters, observed LiveData and observed included bindings each set bits
 * in dirtyFlags. executeBindings then swaps the flags out under the lock and updates only views
 * whose masks match. Bit 0x4000, set by invalidateAll, is part of every mask, so a full
 * invalidation rewrites all views. Clicks route through five BindingClickListener fields to
 * _internalCallbackOnClick, which calls the matching callback on the current view model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.BlockedUser;
import com.i69.data.models.User;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;
import com.synnapps.carouselview.CarouselView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;
import kotlin.Unit;
import app.listeners.BindingClickListener;

public final class UserProfileBinding extends FragmentUserProfileBinding implements BindingClickListener.Listener {
    /**
     * Describes where included layouts sit among the 64 binding slots; the public constructor
     * passes it to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots 17 to 63 for views found by id. The private constructor casts
     * each slot to its view type, so a slot number changed here must change there too.
     */
    public static final SparseIntArray VIEW_IDS;
    // Pending binding updates, one bit per observed field or variable.
    public long dirtyFlags = -1L;
    /**
     * Five listeners, one per clickable view, created once in the constructor and attached to
     * their views only on a full rebind.
     */
    public final BindingClickListener ownProfileIconClickListener;
    public final BindingClickListener headerButtonClickListener;
    public final BindingClickListener actionButtonClickListener;
    public final BindingClickListener otherProfileIconClickListener;
    public final BindingClickListener actionLayoutClickListener;

    static {
        // 64 is the slot count, matching the size passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(64);
        INCLUDES = includes;
        // Slot 7 hosts two included layouts at binding indices 14 and 15, and slot 8 hosts one at
        // index 16. These indices must match the casts to ProfileInfoBinding,
        // BaseProfileWalletBinding and ProfileSectionBinding in the private constructor.
        includes.setIncludes(7, new String[]{"other_profile_layout", "own_profile_layout"}, new int[]{14, 15}, new int[]{R.layout.other_profile_layout, R.layout.own_profile_layout});
        includes.setIncludes(8, new String[]{"follow_own_layout"}, new int[]{16}, new int[]{R.layout.follow_own_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.userAppBar, 17);
        sparseIntArray.put(R.id.userCollapseToolbar, 18);
        sparseIntArray.put(R.id.userImgHeader, 19);
        sparseIntArray.put(R.id.container, 20);
        sparseIntArray.put(R.id.recyclerTabLayout, 21);
        sparseIntArray.put(R.id.ll_side_images, 22);
        sparseIntArray.put(R.id.actionShare, 23);
        sparseIntArray.put(R.id.bell, 24);
        sparseIntArray.put(R.id.counter, 25);
        sparseIntArray.put(R.id.linearLayoutUserLikes, 26);
        sparseIntArray.put(R.id.coins, 27);
        sparseIntArray.put(R.id.gift, 28);
        sparseIntArray.put(R.id.gift_counter, 29);
        sparseIntArray.put(R.id.userBaseInfo, 30);
        sparseIntArray.put(R.id.lyt_profile_header, 31);
        sparseIntArray.put(R.id.user_profile_img_container, 32);
        sparseIntArray.put(R.id.user_profile_img, 33);
        sparseIntArray.put(R.id.img_flag, 34);
        sparseIntArray.put(R.id.text_flag1, 35);
        sparseIntArray.put(R.id.profileTabs, 36);
        sparseIntArray.put(R.id.htab_toolbar, 37);
        sparseIntArray.put(R.id.searchToolbar, 38);
        sparseIntArray.put(R.id.userDataViewPager, 39);
        sparseIntArray.put(R.id.likebottomSheet, 40);
        sparseIntArray.put(R.id.rvLikes, 41);
        sparseIntArray.put(R.id.giftbottomSheet, 42);
        sparseIntArray.put(R.id.ivGiftIcon, 43);
        sparseIntArray.put(R.id.txtMomentRecentComment, 44);
        sparseIntArray.put(R.id.giftsTabs, 45);
        sparseIntArray.put(R.id.topl, 46);
        sparseIntArray.put(R.id.unametitle, 47);
        sparseIntArray.put(R.id.gname, 48);
        sparseIntArray.put(R.id.amount, 49);
        sparseIntArray.put(R.id.gifts_pager, 50);
        sparseIntArray.put(R.id.purchaseButton, 51);
        sparseIntArray.put(R.id.sendgiftto, 52);
        sparseIntArray.put(R.id.walletGiftbottomSheet, 53);
        sparseIntArray.put(R.id.ivGiftIcon1, 54);
        sparseIntArray.put(R.id.txtMomentRecentComment1, 55);
        sparseIntArray.put(R.id.giftsTabs1, 56);
        sparseIntArray.put(R.id.topl1, 57);
        sparseIntArray.put(R.id.unametitle1, 58);
        sparseIntArray.put(R.id.gname1, 59);
        sparseIntArray.put(R.id.amount1, 60);
        sparseIntArray.put(R.id.gifts_pager1, 61);
        sparseIntArray.put(R.id.purchaseButton1, 62);
        sparseIntArray.put(R.id.sendgiftto1, 63);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 64-slot array. Tagged views and
        // included layouts land at indices 0 to 16, and id-mapped views land at the indices given
        // by VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 64, INCLUDES, VIEW_IDS));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast in the order the parent constructor expects; a slot holding a different
        // view type than its cast fails here with ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[9], (ImageView) bindings[2], (ConstraintLayout) bindings[4], (ImageButton) bindings[10], (View) bindings[1], (ImageButton) bindings[23], (ImageView) bindings[24], (ViewPager) bindings[20], (MaterialTextView) bindings[25], (ProfileSectionBinding) bindings[16], (MaterialTextView) bindings[29], (ConstraintLayout) bindings[42], (ViewPager) bindings[50], (ViewPager) bindings[61], (TabLayout) bindings[45], (TabLayout) bindings[56], (ImageView) bindings[34], null, (ConstraintLayout) bindings[40], (LinearLayout) bindings[5], (LinearLayout) bindings[26], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (MaterialTextView) bindings[13], (ProfileInfoBinding) bindings[14], (BaseProfileWalletBinding) bindings[15], (TabLayout) bindings[36], (ConstraintLayout) bindings[51], (ConstraintLayout) bindings[62], (TabLayout) bindings[21], (RecyclerView) bindings[41], (ImageView) bindings[6], (MaterialTextView) bindings[52], (MaterialTextView) bindings[35], (LinearLayout) bindings[46], (LinearLayout) bindings[57], (MaterialTextView) bindings[12], (MaterialTextView) bindings[47], (MaterialTextView) bindings[58], (ConstraintLayout) bindings[30], (CollapsingToolbarLayout) bindings[18], (ViewPager) bindings[39], (CarouselView) bindings[19], (AppCompatTextView) bindings[3], (CoordinatorLayout) bindings[0], (ImageView) bindings[33], (MaterialTextView) bindings[11], (ConstraintLayout) bindings[53]);
        // Clears the binding tags that mapBindings used to locate these views.
        ivAvatar.setTag(null);
        ivBadge.setTag(null);
        layoutAbout.setTag(null);
        btnBack.setTag(null);
        viewDivider.setTag(null);
        // Registers each included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(profileHeader);
        layoutBlock.setTag(null);
        layoutGift.setTag(null);
        layoutGifts.setTag(null);
        tvDistance.setTag(null);
        setContainedBinding(actionsView);
        setContainedBinding(includedLayout);
        ivVerified.setTag(null);
        tvLikes.setTag(null);
        tvTitle.setTag(null);
        coordinatorLayout.setTag(null);
        tvNote.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Source ids are 1 for the header button, 2 for the own profile icon, 3 for the action
        // layout, 4 for the other profile icon and 5 for the action button. They must stay in step
        // with the branches of _internalCallbackOnClick.
        this.ownProfileIconClickListener = new BindingClickListener(this, 2);
        this.headerButtonClickListener = new BindingClickListener(this, 1);
        this.actionButtonClickListener = new BindingClickListener(this, 5);
        this.otherProfileIconClickListener = new BindingClickListener(this, 4);
        this.actionLayoutClickListener = new BindingClickListener(this, 3);
        // Runs last, so every view, child and listener exists before the first pass is scheduled.
        // It also replaces the field's initial -1 with the single full-invalidation bit.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            VMProfile profile = profileViewModel;
                            if (profile != null) {
                                Function0<Unit> callback = profile.onActionButtonClick;
                                if (callback != null) {
                                    callback.invoke();
                                }
                            }
                        }
                    } else {
                        VMProfile profile = profileViewModel;
                        if (profile != null) {
                            Function0<Unit> callback = profile.onOtherProfileIconClick;
                            if (callback != null) {
                                callback.invoke();
                            }
                        }
                    }
                } else {
                    VMProfile profile = profileViewModel;
                    if (profile != null) {
                        Function0<Unit> callback = profile.onActionLayoutClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
            } else {
                VMProfile profile = profileViewModel;
                if (profile != null) {
                    Function0<Unit> callback = profile.onOwnProfileIconClick;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }
        } else {
            VMProfile profile = profileViewModel;
            if (profile != null) {
                Function0<Unit> callback = profile.onHeaderButtonClick;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }

    @Override
    public final void setViewModel(StringResources stringResources) {
        updateRegistration(6, stringResources);
        this.user = stringResources;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // 322 is the variable id that setVariable uses for user.
        notifyPropertyChanged(322);
        // Schedules executeBindings rather than running it, so several setters in a row cost one
        // pass.
        super.requestRebind();
    }

    @Override
    public final void setProfileViewModel(VMProfile vMProfile) {
        // The view model itself is not observed; its LiveData fields are registered one by one
        // inside executeBindings. Bit 0x200 is in every mask that reads from it, so replacing it
        // re-registers all five LiveData and re-pushes it to the included bindings.
        this.profileViewModel = vMProfile;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        // 378 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole included binding changed; any other id returns false. No mask in
     * executeBindings reads bit 0x20, nor 0x8 or 0x80 from the other two included layouts, so the
     * effect is to mark this binding dirty and schedule a pass that runs the children's bindings.
     */
    public final boolean onChangeFollowOwnLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeFollowOwnLayout, for the binding observed in slot 3; sets bit 0x8.
     */
    public final boolean onChangeOtherProfileLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. A change arriving while views are updated sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VMProfile profile = profileViewModel;
        StringResources stats = user;
        int headerIconVisibility;
        int actionButtonVisibility;
        int otherProfileVisibility;
        int headerButtonVisibility;
        int ownProfileVisibility;
        String likesCountText;
        // 0x4317 covers full invalidation, a new view model and the five LiveData bits. If none of
        // these is set, every value derived from the view model is skipped.
        if ((0x4317L & flags) != 0L) {
            // Each LiveData is read only when its own bit, the view model bit 0x200 or the full
            // bit 0x4000 is set, so a change to one LiveData recomputes just that value.
            long actionButtonFlags = flags & 0x4201L;
            if (actionButtonFlags != 0L) {
                LiveData actionButtonVisible;
                if (profile != null) {
                    actionButtonVisible = profile.actionButtonVisible;
                } else {
                    actionButtonVisible = null;
                }
                // Slot 0 must match case 0 of onFieldChange. A null LiveData clears the slot, so a
                // previous view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, actionButtonVisible);
                // safeUnbox turns a null value into false, so a missing view model, LiveData or
                // value hides the action button. False gives 8 (View.GONE) and true gives 0
                // (View.VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(actionButtonVisible != null ? (Boolean) actionButtonVisible.getValue() : null);
                if (actionButtonFlags != 0L) {
                    flags |= visible ? 4194304L : 2097152L;
                }
                if (!visible) {
                    actionButtonVisibility = 8;
                } else {
                    actionButtonVisibility = 0;
                }
            } else {
                // These defaults are never written to a view, because each setVisibility below is
                // guarded by the same mask that computed its value.
                actionButtonVisibility = 0;
            }
            long headerIconFlags = flags & 0x4202L;
            if (headerIconFlags != 0L) {
                LiveData headerIconVisible;
                if (profile != null) {
                    headerIconVisible = profile.headerIconVisible;
                } else {
                    headerIconVisible = null;
                }
                // Slot 1, matched by case 1 of onFieldChange.
                updateLiveDataRegistration(1, headerIconVisible);
                boolean visible = ViewDataBinding.safeUnbox(headerIconVisible != null ? (Boolean) headerIconVisible.getValue() : null);
                if (headerIconFlags != 0L) {
                    flags |= visible ? 262144L : 131072L;
                }
                if (!visible) {
                    headerIconVisibility = 8;
                } else {
                    headerIconVisibility = 0;
                }
            } else {
                headerIconVisibility = 0;
            }
            long headerButtonFlags = flags & 0x4204L;
            if (headerButtonFlags != 0L) {
                LiveData headerButtonVisible;
                if (profile != null) {
                    headerButtonVisible = profile.headerButtonVisible;
                } else {
                    headerButtonVisible = null;
                }
                // Slot 2, matched by case 2 of onFieldChange.
                updateLiveDataRegistration(2, headerButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(headerButtonVisible != null ? (Boolean) headerButtonVisible.getValue() : null);
                if (headerButtonFlags != 0L) {
                    flags |= visible ? 65536L : 32768L;
                }
                if (!visible) {
                    headerButtonVisibility = 8;
                } else {
                    headerButtonVisibility = 0;
                }
            } else {
                headerButtonVisibility = 0;
            }
            // The likes count depends on combinedData in slot 4. A null anywhere along the view
            // model, LiveData value, user or likes list counts as zero.
            if ((flags & 0x4210L) != 0L) {
                LiveData dataCombined;
                if (profile != null) {
                    dataCombined = profile.combinedData;
                } else {
                    dataCombined = null;
                }
                updateLiveDataRegistration(4, dataCombined);
                VMProfile.DataCombined value;
                if (dataCombined != null) {
                    value = (VMProfile.DataCombined) dataCombined.getValue();
                } else {
                    value = null;
                }
                User user;
                if (value != null) {
                    user = value.getUser();
                } else {
                    user = null;
                }
                List<BlockedUser> likes;
                if (user != null) {
                    likes = user.getLikes();
                } else {
                    likes = null;
                }
                // For example, a user with three likes yields "3", and a null likes list yields
                // "0".
                likesCountText = String.valueOf(likes != null ? likes.size() : 0);
            } else {
                likesCountText = null;
            }
            long ownProfileFlags = flags & 0x4300L;
            if (ownProfileFlags != 0L) {
                LiveData isOwnProfile;
                if (profile != null) {
                    isOwnProfile = profile.isOwnProfile;
                } else {
                    isOwnProfile = null;
                }
                // Slot 8 is handled inline by case 8 of onFieldChange, which sets bit 0x100.
                updateLiveDataRegistration(8, isOwnProfile);
                boolean own = ViewDataBinding.safeUnbox(isOwnProfile != null ? (Boolean) isOwnProfile.getValue() : null);
                if (ownProfileFlags != 0L) {
                    flags |= own ? 17825792L : 8912896L;
                }
                // The two visibilities are opposite. True shows the own-profile views (0) and
                // hides the other-profile views (8), while false or null shows the other-profile
                // set instead.
                otherProfileVisibility = own ? 8 : 0;
                ownProfileVisibility = own ? 0 : 8;
            } else {
                otherProfileVisibility = 0;
                ownProfileVisibility = 0;
            }
        } else {
            otherProfileVisibility = 0;
            actionButtonVisibility = 0;
            ownProfileVisibility = 0;
            headerIconVisibility = 0;
            headerButtonVisibility = 0;
            likesCountText = null;
        }
        String primaryText;
        String secondaryText;
        String actionText;
        // Each text has its own property bit besides 0x40 and 0x4000. 0x2000 drives primaryText,
        // 0x1000 drives secondaryText and 0x800 drives actionText, so one property change rebuilds
        // one string.
        if ((0x7840L & flags) != 0L) {
            primaryText = (flags & 0x6040L) != 0L ? String.valueOf(stats != null ? stats.getNoLikesFound() : null) : null;
            secondaryText = (flags & 0x5040L) != 0L ? String.valueOf(stats != null ? stats.getZeroLikes() : null) : null;
            actionText = (flags & 0x4840L) != 0L ? String.valueOf(stats != null ? stats.getMyProfile() : null) : null;
        } else {
            secondaryText = null;
            actionText = null;
            primaryText = null;
        }
        if ((flags & 0x4202L) != 0L) {
            ivAvatar.setVisibility(headerIconVisibility);
        }
        // Listeners are set only on full invalidation; they hold nothing but their id, and the
        // callback reads the current view model on each click.
        if ((0x4000L & flags) != 0L) {
            ivBadge.setOnClickListener(this.ownProfileIconClickListener);
            layoutAbout.setOnClickListener(this.actionLayoutClickListener);
            btnBack.setOnClickListener(this.actionButtonClickListener);
            ((ImageButton) viewDivider).setOnClickListener(this.headerButtonClickListener);
            ivVerified.setOnClickListener(this.otherProfileIconClickListener);
        }
        // The own-profile set is ivBadge, layoutBlock, the includedLayout root and tvNote; the
        // other-profile set is the actionsView root and ivVerified.
        if ((0x4300L & flags) != 0L) {
            ivBadge.setVisibility(ownProfileVisibility);
            layoutBlock.setVisibility(ownProfileVisibility);
            actionsView.getRoot().setVisibility(otherProfileVisibility);
            includedLayout.getRoot().setVisibility(ownProfileVisibility);
            ivVerified.setVisibility(otherProfileVisibility);
            tvNote.setVisibility(ownProfileVisibility);
        }
        if ((flags & 0x4201L) != 0L) {
            btnBack.setVisibility(actionButtonVisibility);
        }
        if ((0x4204L & flags) != 0L) {
            ((ImageButton) viewDivider).setVisibility(headerButtonVisibility);
        }
        // Passes the view model down on a new view model or full invalidation; the children bind
        // from it in their own executeBindings.
        if ((0x4200L & flags) != 0L) {
            this.profileHeader.setViewModel(profile);
            actionsView.setProfileViewModel(profile);
            includedLayout.setViewModel(profile);
        }
        if ((flags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(tvDistance, primaryText);
        }
        // The StringResources object goes to two included bindings whenever it is replaced or
        // changed as a whole (bit 0x40).
        if ((0x4040L & flags) != 0L) {
            actionsView.setListener(stats);
            includedLayout.setItem(stats);
        }
        if ((flags & 0x5040L) != 0L) {
            TextViewBindingAdapter.setText(tvLikes, secondaryText);
        }
        if ((0x4210L & flags) != 0L) {
            // tvTitle shows the likes count computed above.
            TextViewBindingAdapter.setText(tvTitle, likesCountText);
        }
        if ((flags & 0x4840L) != 0L) {
            TextViewBindingAdapter.setText(tvNote, actionText);
        }
        // Children run after this binding has pushed their variables, so they bind the values set
        // in this same pass.
        ViewDataBinding.executeBindingsOn(actionsView);
        ViewDataBinding.executeBindingsOn(includedLayout);
        ViewDataBinding.executeBindingsOn(this.profileHeader);
    }

    public final boolean onChangeOwnProfileLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observes the StringResources object in slot 6. Field id 0 marks all its texts dirty. Ids
     * 202, 407 and 217 mark only tvNote, tvLikes and tvDistance, through bits 0x800, 0x1000 and
     * 0x2000. Any other id returns false and causes no rebind.
     */
    public final boolean onChangeUserStats(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 202) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 407) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 217) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 recomputes only the likes count in tvTitle.
     */
    public final boolean onChangeDataCombined(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true if this binding or any of the three included bindings still has work; the
        // lock covers only the read of dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (actionsView.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the visibility of ivAvatar.
     */
    public final boolean onChangeHeaderIconVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        actionsView.invalidateAll();
        includedLayout.invalidateAll();
        profileHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 0x1 drives the visibility of btnBack.
     */
    public final boolean onChangeActionButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives the visibility of viewDivider.
     */
    public final boolean onChangeHeaderButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) obj;
                    return onChangeActionButtonVisible(fieldId);
                }
            case 1:
                {
                    MutableLiveData liveData = (MutableLiveData) obj;
                    return onChangeHeaderIconVisible(fieldId);
                }
            case 2:
                {
                    MutableLiveData liveData = (MutableLiveData) obj;
                    return onChangeHeaderButtonVisible(fieldId);
                }
            case 3:
                {
                    ProfileInfoBinding binding = (ProfileInfoBinding) obj;
                    return onChangeOtherProfileLayout(fieldId);
                }
            case 4:
                {
                    LiveData liveData = (LiveData) obj;
                    return onChangeDataCombined(fieldId);
                }
            case 5:
                {
                    ProfileSectionBinding binding = (ProfileSectionBinding) obj;
                    return onChangeFollowOwnLayout(fieldId);
                }
            case 6:
                {
                    StringResources stringResources = (StringResources) obj;
                    return onChangeUserStats(fieldId);
                }
            case 7:
                {
                    BaseProfileWalletBinding binding = (BaseProfileWalletBinding) obj;
                    return onChangeOwnProfileLayout(fieldId);
                }
            case 8:
                {
                    MutableLiveData liveData = (MutableLiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x100L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                // Unknown slots report no change.
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Children get the same owner, so their LiveData are observed under the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(owner);
        actionsView.setLifecycleOwner(owner);
        includedLayout.setLifecycleOwner(owner);
        profileHeader.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids 378 and 322 go to their setters. Any id other than these and 362 returns false,
        // telling the caller this layout does not declare it.
        if (378 == variableId) {
            setProfileViewModel((VMProfile) obj);
        } else if (322 == variableId) {
            setViewModel((StringResources) obj);
        } else {
            if (362 != variableId) {
                return false;
            }
            User user = (User) obj;
        }
        return true;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_user_profile; passing null for the component uses the default
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, null);
    }
}
