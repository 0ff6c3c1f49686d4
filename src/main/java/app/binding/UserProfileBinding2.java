/*
 * Binds a user profile screen's views to a VMProfile and a StringResources object, using the
 * standard data-binding dirty-flag pattern. Setters and change handlers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, reads
 * LiveData values from the view model, and pushes visibility, text and click listeners into only
 * the views whose bits are set. Three included layout bindings receive the same view model,
 * lifecycle owner and invalidation, and their own bindings run after this one's. Clicks come back
 * through six BindingClickListener instances and are routed by id to view-model callbacks.
 */
package app.binding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.BlockedUser;
import com.i69.data.models.User;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;
import com.synnapps.carouselview.CarouselView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.callbacks.StringResources;
import app.listeners.BindingClickListener;

public final class UserProfileBinding2 extends FragmentUserProfileBinding implements BindingClickListener.Listener {
    /**
     * Sized 64 to match the 64 slots that mapBindings fills in the constructor; only slots 15 to
     * 17 hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(64);
    /**
     * Maps ids of views that have no binding expressions to their slots, 18 to 63, in the array
     * returned by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit 0x4000 requests a full rebind; the lower bits track changed observables and variables.
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries a fixed id and reports clicks to this binding. All six are created
     * once in the constructor and attached to views only during a full rebind.
     */
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback5;

    static {
        // The container in slot 2 gets two included layouts, in slots 15 and 16, and the container
        // in slot 5 gets one, in slot 17. The constructor casts these slots to ProfileInfoBinding,
        // BaseProfileWalletBinding and ProfileSectionBinding.
        includes.setIncludes(2, new String[]{"other_profile_layout", "own_profile_layout"}, new int[]{15, 16}, new int[]{R.layout.other_profile_layout, R.layout.own_profile_layout});
        includes.setIncludes(5, new String[]{"follow_own_layout"}, new int[]{17}, new int[]{R.layout.follow_own_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.userAppBar, 18);
        sparseIntArray.put(R.id.userImgHeader, 19);
        sparseIntArray.put(R.id.container, 20);
        sparseIntArray.put(R.id.layout_user_info, 21);
        sparseIntArray.put(R.id.img_flag, 22);
        sparseIntArray.put(R.id.text_flag1, 23);
        sparseIntArray.put(R.id.recyclerTabLayout, 24);
        sparseIntArray.put(R.id.ll_side_images, 25);
        sparseIntArray.put(R.id.actionShare, 26);
        sparseIntArray.put(R.id.counter, 27);
        sparseIntArray.put(R.id.bell, 28);
        sparseIntArray.put(R.id.linearLayoutUserLikes, 29);
        sparseIntArray.put(R.id.coins, 30);
        sparseIntArray.put(R.id.gift, 31);
        sparseIntArray.put(R.id.gift_counter, 32);
        sparseIntArray.put(R.id.userBaseInfo, 33);
        sparseIntArray.put(R.id.lyt_profile_header, 34);
        sparseIntArray.put(R.id.user_profile_img_container, 35);
        sparseIntArray.put(R.id.user_profile_img, 36);
        sparseIntArray.put(R.id.searchToolbar, 37);
        sparseIntArray.put(R.id.profileTabs, 38);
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

    public UserProfileBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and places each tagged view, included binding
        // or id-mapped view into a 64-slot array, which the private constructor then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 64, includes, sViewsWithIds));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass constructor's parameter order, so a slot index here must
        // match the layout's tag numbering. Two positions are passed as null instead of being read
        // from the array.
        super(bindingComponent, view, (ImageView) objArr[10], (ImageView) objArr[7], (ConstraintLayout) objArr[9], (ImageButton) objArr[11], (View) objArr[6], (ImageButton) objArr[26], (ImageView) objArr[28], (ViewPager) objArr[20], (MaterialTextView) objArr[27], (ProfileSectionBinding) objArr[17], (MaterialTextView) objArr[32], (ConstraintLayout) objArr[42], (ViewPager) objArr[50], (ViewPager) objArr[61], (TabLayout) objArr[45], (TabLayout) objArr[56], (ImageView) objArr[22], (ImageView) objArr[3], (ConstraintLayout) objArr[40], (LinearLayout) objArr[4], (LinearLayout) objArr[29], (LinearLayout) objArr[2], (LinearLayout) objArr[5], (MaterialTextView) objArr[14], (ProfileInfoBinding) objArr[15], (BaseProfileWalletBinding) objArr[16], (TabLayout) objArr[38], (ConstraintLayout) objArr[51], (ConstraintLayout) objArr[62], (TabLayout) objArr[24], (RecyclerView) objArr[41], (ImageView) objArr[1], (MaterialTextView) objArr[52], (MaterialTextView) objArr[23], (LinearLayout) objArr[46], (LinearLayout) objArr[57], (MaterialTextView) objArr[13], (MaterialTextView) objArr[47], (MaterialTextView) objArr[58], (ConstraintLayout) objArr[33], null, (ViewPager) objArr[39], (CarouselView) objArr[19], (AppCompatTextView) objArr[8], null, (ImageView) objArr[36], (MaterialTextView) objArr[12], (ConstraintLayout) objArr[53]);
        // mapBindings uses tags to locate bound views, so the tags are cleared once mapping has
        // finished.
        this.ivAvatar.setTag(null);
        this.ivBadge.setTag(null);
        this.layoutAbout.setTag(null);
        this.btnBack.setTag(null);
        this.viewDivider.setTag(null);
        // Registers each included binding as a child, so it can be driven and invalidated through
        // this binding.
        setContainedBinding(this.profileHeader);
        this.ivOnline.setTag(null);
        this.layoutBlock.setTag(null);
        this.layoutGift.setTag(null);
        this.layoutGifts.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.tvDistance.setTag(null);
        setContainedBinding(this.actionsView);
        setContainedBinding(this.includedLayout);
        this.ivVerified.setTag(null);
        this.tvLikes.setTag(null);
        this.tvTitle.setTag(null);
        this.tvNote.setTag(null);
        // Attaches this binding to the root view so data-binding lookups on that view return this
        // object.
        setRootTag(view);
        // The numbers given here are the ids that handleClick switches on. 1 is ivVerified,
        // 2 ivOnline, 3 viewDivider, 4 ivBadge, 5 layoutAbout and 6
        // btnBack.
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback6 = new BindingClickListener(this, 6);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback5 = new BindingClickListener(this, 5);
        // Runs last because the full rebind it schedules attaches the mCallback listeners, so they
        // must already exist.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        switch (i) {
            case 1: {
                VMProfile viewModel = this.profileViewModel;
                if (viewModel != null) {
                    Function0<Unit> callback = viewModel.onOtherProfileAction;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                VMProfile viewModel = this.profileViewModel;
                if (viewModel != null) {
                    Function0<Unit> callback = viewModel.onOtherProfileAction;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                VMProfile viewModel = this.profileViewModel;
                if (viewModel != null) {
                    Function0<Unit> callback = viewModel.onOptionImageClick;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                VMProfile viewModel = this.profileViewModel;
                if (viewModel != null) {
                    Function0<Unit> callback = viewModel.onOwnProfileImageClick;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                VMProfile viewModel = this.profileViewModel;
                if (viewModel != null) {
                    Function0<Unit> callback = viewModel.onContentLayoutClick;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                VMProfile viewModel = this.profileViewModel;
                if (viewModel != null) {
                    Function0<Unit> callback = viewModel.onActionButtonClick;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void setViewModel(StringResources stringResources) {
        // Registration slot 6 routes property changes of this object to onFieldChange case 6 and
        // then to onChangeItem. Registering again replaces the previous object in that slot.
        updateRegistration(6, stringResources);
        this.user = stringResources;
        synchronized (this) {
            // Bit 64 (0x40) is part of every label mask in executeBindings, so replacing the
            // object recomputes all three labels and passes it to the included bindings.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final void setProfileViewModel(VMProfile viewModel) {
        // The view model itself is not registered for changes. Its LiveData fields are registered
        // during executeBindings instead.
        this.profileViewModel = viewModel;
        synchronized (this) {
            // Bit 512 (0x200) appears in every LiveData mask, such as 0x4201 and 0x4300, so a new
            // view model makes every LiveData be read and registered again.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    /**
     * Handles registration slot 5. Only property id 0, which signals the whole object changed,
     * sets bit 32 and counts as handled; any other id returns false.
     */
    public final boolean onChangeFollowLayout(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration slot 3. Property id 0 sets bit 8; other ids are not handled.
     */
    public final boolean onChangeOtherProfileLayout(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int indicatorVisibility;
        int actionButtonVisibility;
        int otherProfileVisibility;
        int optionImageVisibility;
        int ownProfileVisibility;
        String likesCount;
        String headerLabel;
        String infoLabel;
        String ownProfileLabel;
        // Flags are copied and cleared under the lock. A change that arrives while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VMProfile viewModel = this.profileViewModel;
        StringResources stringResources = this.user;
        // 0x4317 combines the five LiveData bits (0x1, 0x2, 0x4, 0x10, 0x100) with 0x200 and
        // 0x4000. If none of them is set, every view-model-derived value is skipped.
        if ((0x4317L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x4201L) != 0L) {
                LiveData<Boolean> actionButtonVisible = viewModel != null ? viewModel.actionButtonVisible : null;
                // Slot 0 now observes the current LiveData, and passing null when there is no view
                // model drops the old observer. A change comes back as onFieldChange(0), which
                // sets bit 1.
                updateLiveDataRegistration(0, actionButtonVisible);
                // safeUnbox turns a missing value into false, so a null view model or an unset
                // LiveData yields 8 (View.GONE). A true value yields 0 (View.VISIBLE).
                boolean safeUnbox = ViewDataBinding.safeUnbox(actionButtonVisible != null ? actionButtonVisible.getValue() : null);
                if ((dirtyFlags & 0x4201L) != 0L) {
                    dirtyFlags = safeUnbox ? dirtyFlags | 4194304L : dirtyFlags | 2097152L;
                }
                actionButtonVisibility = safeUnbox ? 0 : 8;
            } else {
                actionButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x4202L) != 0L) {
                LiveData<Boolean> indicatorVisible = viewModel != null ? viewModel.indicatorVisible : null;
                // Slot 1 corresponds to bit 2 in onChangeUserLiveData. The result drives
                // ivAvatar's visibility.
                updateLiveDataRegistration(1, indicatorVisible);
                boolean safeUnbox = ViewDataBinding.safeUnbox(indicatorVisible != null ? indicatorVisible.getValue() : null);
                if ((dirtyFlags & 0x4202L) != 0L) {
                    dirtyFlags = safeUnbox ? dirtyFlags | 262144L : dirtyFlags | 131072L;
                }
                indicatorVisibility = safeUnbox ? 0 : 8;
            } else {
                indicatorVisibility = 0;
            }
            if ((dirtyFlags & 0x4204L) != 0L) {
                LiveData<Boolean> optionImageVisible = viewModel != null ? viewModel.optionImageVisible : null;
                // Slot 2 corresponds to bit 4 in onChangeDataLiveData. The result drives
                // viewDivider's visibility.
                updateLiveDataRegistration(2, optionImageVisible);
                boolean safeUnbox = ViewDataBinding.safeUnbox(optionImageVisible != null ? optionImageVisible.getValue() : null);
                if ((dirtyFlags & 0x4204L) != 0L) {
                    dirtyFlags = safeUnbox ? dirtyFlags | 65536L : dirtyFlags | 32768L;
                }
                optionImageVisibility = safeUnbox ? 0 : 8;
            } else {
                optionImageVisibility = 0;
            }
            if ((dirtyFlags & 0x4210L) != 0L) {
                LiveData<VMProfile.DataCombined> profileData = viewModel != null ? viewModel.combinedData : null;
                // Slot 4 corresponds to bit 16 in onChangeLikesLiveData, which is how a new
                // combinedData value refreshes the count.
                updateLiveDataRegistration(4, profileData);
                VMProfile.DataCombined value = profileData != null ? profileData.getValue() : null;
                User user = value != null ? value.getUser() : null;
                List<BlockedUser> likes = user != null ? user.getLikes() : null;
                // A null at any step of the chain gives "0". For example, a user with three
                // entries in getLikes() yields "3".
                likesCount = String.valueOf(likes != null ? likes.size() : 0);
            } else {
                likesCount = null;
            }
            if ((dirtyFlags & 0x4300L) != 0L) {
                LiveData<Boolean> isOwnProfile = viewModel != null ? viewModel.isOwnProfile : null;
                // Slot 8 is handled inline in onFieldChange case 8, which sets bit 256 (0x100).
                updateLiveDataRegistration(8, isOwnProfile);
                boolean safeUnbox = ViewDataBinding.safeUnbox(isOwnProfile != null ? isOwnProfile.getValue() : null);
                if ((dirtyFlags & 0x4300L) != 0L) {
                    dirtyFlags = safeUnbox ? dirtyFlags | 17825792L : dirtyFlags | 8912896L;
                }
                // The two visibilities are always opposite. A true value shows the own-profile
                // views and hides the other-profile views, while false or null does the reverse.
                otherProfileVisibility = safeUnbox ? 8 : 0;
                ownProfileVisibility = safeUnbox ? 0 : 8;
            } else {
                otherProfileVisibility = 0;
                ownProfileVisibility = 0;
            }
        } else {
            otherProfileVisibility = 0;
            actionButtonVisibility = 0;
            ownProfileVisibility = 0;
            indicatorVisibility = 0;
            optionImageVisibility = 0;
            likesCount = null;
        }
        // 0x7840 combines bit 0x40 (object replaced), bits 0x800, 0x1000 and 0x2000 (single
        // properties from onChangeItem) and 0x4000. Each label is recomputed only when its own
        // property bit, 0x40 or 0x4000 is set. For example, a property 202 change sets only 0x800,
        // so only ownProfileLabel is refreshed.
        if ((0x7840L & dirtyFlags) != 0L) {
            headerLabel = (dirtyFlags & 0x6040L) != 0L ? String.valueOf(stringResources != null ? stringResources.getNoLikesFound() : null) : null;
            infoLabel = (dirtyFlags & 0x5040L) != 0L ? String.valueOf(stringResources != null ? stringResources.getZeroLikes() : null) : null;
            ownProfileLabel = (dirtyFlags & 0x4840L) != 0L ? String.valueOf(stringResources != null ? stringResources.getMyProfile() : null) : null;
        } else {
            infoLabel = null;
            ownProfileLabel = null;
            headerLabel = null;
        }
        if ((dirtyFlags & 0x4202L) != 0L) {
            this.ivAvatar.setVisibility(indicatorVisibility);
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.ivBadge.setOnClickListener(this.mCallback4);
            this.layoutAbout.setOnClickListener(this.mCallback5);
            this.btnBack.setOnClickListener(this.mCallback6);
            ((ImageView) this.viewDivider).setOnClickListener(this.mCallback3);
            this.ivOnline.setOnClickListener(this.mCallback2);
            this.ivVerified.setOnClickListener(this.mCallback1);
        }
        // isOwnProfile splits the views into two groups. ivBadge, layoutBlock, the wallet include
        // and tvNote follow ownProfileVisibility, while ivOnline, the profile-section include and
        // ivVerified follow otherProfileVisibility.
        if ((0x4300L & dirtyFlags) != 0L) {
            this.ivBadge.setVisibility(ownProfileVisibility);
            this.ivOnline.setVisibility(otherProfileVisibility);
            this.layoutBlock.setVisibility(ownProfileVisibility);
            this.actionsView.getRoot().setVisibility(otherProfileVisibility);
            this.includedLayout.getRoot().setVisibility(ownProfileVisibility);
            this.ivVerified.setVisibility(otherProfileVisibility);
            this.tvNote.setVisibility(ownProfileVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            this.btnBack.setVisibility(actionButtonVisibility);
        }
        if ((0x4204L & dirtyFlags) != 0L) {
            ((ImageView) this.viewDivider).setVisibility(optionImageVisibility);
        }
        if ((0x4200L & dirtyFlags) != 0L) {
            // Passing the view model into each included binding marks that binding dirty. Its work
            // then runs in the executeBindingsOn calls at the end.
            this.profileHeader.setViewModel(viewModel);
            this.actionsView.setProfileViewModel(viewModel);
            this.includedLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDistance, headerLabel);
        }
        if ((0x4040L & dirtyFlags) != 0L) {
            // The included bindings also receive the StringResources object whenever it is
            // replaced or a full rebind occurs.
            this.actionsView.setListener(stringResources);
            this.includedLayout.setItem(stringResources);
        }
        if ((dirtyFlags & 0x5040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLikes, infoLabel);
        }
        if ((0x4210L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, likesCount);
        }
        if ((dirtyFlags & 0x4840L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNote, ownProfileLabel);
        }
        // Included bindings run after their variables are set above, so they see this pass's
        // values. These calls are made whatever bits are set, and each included binding decides
        // from its own flags.
        ViewDataBinding.executeBindingsOn(this.actionsView);
        ViewDataBinding.executeBindingsOn(this.includedLayout);
        ViewDataBinding.executeBindingsOn(this.profileHeader);
    }

    /**
     * Handles registration slot 7. Property id 0 sets bit 128; other ids are not handled.
     */
    public final boolean onChangeOwnProfileLayout(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 6, the StringResources object. Property 0 sets 0x40 and refreshes all labels.
     * Property 202 sets 0x800 and refreshes the tvNote text, property 407 sets 0x1000 for tvLikes,
     * and property 217 sets 0x2000 for tvDistance. Any other property id returns false.
     */
    public final boolean onChangeItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == 202) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i == 407) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (i != 217) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
    }

    /**
     * Bit 16 (0x10) makes executeBindings re-read combinedData and rewrite tvTitle.
     */
    public final boolean onChangeLikesLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.actionsView.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes executeBindings re-read indicatorVisible and update ivAvatar.
     */
    public final boolean onChangeUserLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.actionsView.invalidateAll();
        this.includedLayout.invalidateAll();
        this.profileHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 1 makes executeBindings re-read actionButtonVisible and update btnBack.
     */
    public final boolean onChangeProfileLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 makes executeBindings re-read optionImageVisible and update viewDivider.
     */
    public final boolean onChangeDataLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeProfileLiveData(i2);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeUserLiveData(i2);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeDataLiveData(i2);
            }
            case 3: {
                ProfileInfoBinding binding = (ProfileInfoBinding) obj;
                return onChangeOtherProfileLayout(i2);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                return onChangeLikesLiveData(i2);
            }
            case 5: {
                ProfileSectionBinding binding = (ProfileSectionBinding) obj;
                return onChangeFollowLayout(i2);
            }
            case 6: {
                StringResources resources = (StringResources) obj;
                return onChangeItem(i2);
            }
            case 7: {
                BaseProfileWalletBinding binding = (BaseProfileWalletBinding) obj;
                return onChangeOwnProfileLayout(i2);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding so that their LiveData observers
        // follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionsView.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (378 == i) {
            setProfileViewModel((VMProfile) obj);
        } else if (322 == i) {
            setViewModel((StringResources) obj);
        } else if (362 != i) {
            return false;
        } else {
            User user = (User) obj;
        }
        return true;
    }
}
