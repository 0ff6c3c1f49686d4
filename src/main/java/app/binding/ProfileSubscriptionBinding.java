package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.User;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;
import app.listeners.BindingClickListener;

/**
 * Binds the own-profile layout. It shows user details from userLiveData, toggles views from
 * profileLiveData and subscriptionLiveData, and fills labels from a StringResources uiState. Dirty
 * bits: 0x1 profile, 0x2 subscription, 0x4 user, 0x8 whole uiState, 0x10 viewModel, 0x40
 * textPlatinum, 0x80 subscribe, 0x100 wallet, 0x200 coins, 0x400 full rebind.
 */
public final class ProfileSubscriptionBinding extends BaseProfileWalletBinding implements BindingClickListener.Listener {
    /**
     * Maps view ids that have no binding expression to slots 19 to 27 of the 28-slot bindings
     * array. Slots 0 to 18 come from tagged views, so a new entry must use an unused index below
     * 28.
     */
    public static final SparseIntArray viewIdToIndexMap;

    static {
        viewIdToIndexMap = new SparseIntArray();
        viewIdToIndexMap.put(R.id.llName, 19);
        viewIdToIndexMap.put(R.id.currentUserNotSubScribe, 20);
        viewIdToIndexMap.put(R.id.llButtonSubscribedPackage, 21);
        viewIdToIndexMap.put(R.id.subscribedIdon, 22);
        viewIdToIndexMap.put(R.id.llButtonSubscribe, 23);
        viewIdToIndexMap.put(R.id.ivSubIcon, 24);
        viewIdToIndexMap.put(R.id.walletIcon, 25);
        viewIdToIndexMap.put(R.id.coinsIcon, 26);
        viewIdToIndexMap.put(R.id.value, 27);
    }

    public final MaterialTextView mboundView1;

    public final MaterialTextView mboundView12;

    public final View mboundView15;

    public final View mboundView17;

    public final MaterialTextView mboundView2;

    public final MaterialTextView mboundView3;

    public final ImageView mboundView4;

    public final MaterialTextView mboundView5;

    public final MaterialTextView mboundView7;

    public final MaterialTextView mboundView9;

    public final BindingClickListener mCallback1;
    public long mDirtyFlags;

    public ProfileSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // The value 28 must cover every index used here and in the id map. Index 27 is the
        // highest, so raising any index means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdToIndexMap));
    }

    private ProfileSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations. Slots 0 to 2 are the profile,
        // subscription and user LiveData, and slot 3 is uiState. The argument order must match the
        // superclass constructor exactly.
        super(bindingComponent, root, 4
                , null
                , (LinearLayout) bindings[11]
                , null
                , (LinearLayout) bindings[8]
                , null
                , null
                , (MaterialTextView) bindings[13]
                , (LinearLayout) bindings[20]
                , (MaterialTextView) bindings[14]
                , null
                , (MaterialTextView) bindings[10]
                , null
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[21]
                , null
                , (LinearLayout) bindings[19]
                , null
                , null
                , null
                , null
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[18]
                , null
                , null
                , (LinearLayout) bindings[25]
                , null
        );
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 0x400.
        this.mDirtyFlags = -1L;
        this.subscribeLayoutSecondary.setTag(null);
        this.guardedLayoutSecondary.setTag(null);
        this.purchaseCoinsTextSecondary.setTag(null);
        this.rlSubscription.setTag(null);
        this.giftCoinsTextSecondary.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.emptyPackagesText.setTag(null);
        this.ageValueText.setTag(null);
        this.heightValueText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1);
        // Forces the first executeBindings to evaluate every expression and attach the click
        // listener.
        invalidateAll();
    }

    /**
     * Forwards to onSubscribeClick. Clicks made before a view model is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // viewModel
        final VMProfile viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubscribeClick();
        }
    }

    @Override
    public final void setItem(StringResources UiState) {
        // Registers slot 3 so that field changes on uiState reach onFieldChange case 3. Replacing
        // the object moves the observer to the new instance.
        updateRegistration(3, UiState);
        this.mItem = UiState;
        synchronized (this) {
            // Bit 0x8 is part of every uiState mask (0x448, 0x488, 0x508, 0x608). Because of this,
            // a new uiState refreshes all four labels at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(VMProfile ViewModel) {
        // No LiveData is registered here. The registrations are updated in executeBindings, which
        // reads the new view model's fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of masks 0x411, 0x412 and 0x414, so all three LiveData sources are
            // read again from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    /**
     * Called for registration slot 2. Only field id 0, meaning the value as a whole, marks the
     * user views dirty.
     */
    public final boolean onUserLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called for registration slot 0. The changed value re-evaluates login_button visibility
     * through bit 0x1.
     */
    public final boolean onProfileLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        final VMProfile viewModel = mViewModel;
        // uiState
        StringResources uiState = mItem;
        String uiStateCoinsString = null;
        String liveDataUserGetAgeValue;
        String liveDataUserGetFullName;
        String liveDataUserGetHeightValue;
        String liveDataUserGetGiftCoinsString;
        int profileVisibility;
        String liveDataUserGetPurchaseCoinsString;
        int subscriptionVisibility;
        // 0x417 covers the full rebind, viewModel, profile, subscription and user bits. Each inner
        // block rechecks its own narrower mask.
        if ((dirtyFlags & 0x417L) != 0L) {
            subscriptionVisibility = View.GONE;
            long profileDirtyFlags = dirtyFlags & 0x411L;
            if (profileDirtyFlags != 0L) {
                androidx.lifecycle.LiveData viewModelProfileLiveData;
                if (viewModel != null) {
                    // read viewModel.profileLiveData
                    viewModelProfileLiveData = viewModel.profileLiveData;
                } else {
                    viewModelProfileLiveData = null;
                }
                // Re-registers slot 0 even when the LiveData is null. This drops the observer on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelProfileLiveData);
                // A null LiveData or null value unboxes to false, so login_button becomes GONE.
                boolean profileValue = ViewDataBinding.safeUnbox(viewModelProfileLiveData != null ? (Boolean) viewModelProfileLiveData.getValue() : null);
                if (profileDirtyFlags != 0L) {
                    dirtyFlags |= profileValue ? 0x1000L : 0x800L;
                }
                if (!profileValue) {
                    profileVisibility = View.GONE;
                } else {
                    profileVisibility = View.VISIBLE;
                }
            } else {
                // This value is only used under mask 0x411, which is not set on this path.
                profileVisibility = 0;
            }
            long subscriptionDirtyFlags = dirtyFlags & 0x412L;
            if (subscriptionDirtyFlags != 0L) {
                androidx.lifecycle.LiveData viewModelSubscriptionLiveData;
                if (viewModel != null) {
                    // read viewModel.subscriptionLiveData
                    viewModelSubscriptionLiveData = viewModel.subscriptionLiveData;
                } else {
                    viewModelSubscriptionLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelSubscriptionLiveData);
                // A null LiveData or null value counts as false, so the subscription views are
                // shown.
                boolean subscriptionValue = ViewDataBinding.safeUnbox(viewModelSubscriptionLiveData != null ? (Boolean) viewModelSubscriptionLiveData.getValue() : null);
                if (subscriptionDirtyFlags != 0L) {
                    dirtyFlags |= subscriptionValue ? 0x4000L : 0x2000L;
                }
                // subscription views are hidden while the value is true
                if (!subscriptionValue) {
                    subscriptionVisibility = View.VISIBLE;
                }
            } else {
                subscriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x414L) != 0L) {
                androidx.lifecycle.LiveData viewModelUserLiveData;
                if (viewModel != null) {
                    // read viewModel.combinedData
                    viewModelUserLiveData = viewModel.combinedData;
                } else {
                    viewModelUserLiveData = null;
                }
                // With no user, the coin texts become "0" and the name, age and height become
                // null.
                updateLiveDataRegistration(2, viewModelUserLiveData);
                VMProfile.DataCombined userGetValue;
                if (viewModelUserLiveData != null) {
                    userGetValue = (VMProfile.DataCombined) viewModelUserLiveData.getValue();
                } else {
                    userGetValue = null;
                }
                User liveDataUser;
                if (userGetValue != null) {
                    liveDataUser = userGetValue.getUser();
                } else {
                    liveDataUser = null;
                }
                int liveDataUserGetGiftCoins;
                int liveDataUserGetPurchaseCoins;
                if (liveDataUser != null) {
                    liveDataUserGetAgeValue = liveDataUser.getAgeValue();
                    liveDataUserGetFullName = liveDataUser.getFullName();
                    liveDataUserGetGiftCoins = liveDataUser.getGiftCoins();
                    liveDataUserGetPurchaseCoins = liveDataUser.getPurchaseCoins();
                    liveDataUserGetHeightValue = liveDataUser.getHeightValue();
                } else {
                    liveDataUserGetHeightValue = null;
                    liveDataUserGetAgeValue = null;
                    liveDataUserGetFullName = null;
                    liveDataUserGetGiftCoins = 0;
                    liveDataUserGetPurchaseCoins = 0;
                }
                // Coins are ints, so they are converted here. For example, 25 gift coins is shown
                // as "25".
                liveDataUserGetGiftCoinsString = String.valueOf(liveDataUserGetGiftCoins);
                liveDataUserGetPurchaseCoinsString = String.valueOf(liveDataUserGetPurchaseCoins);
            } else {
                liveDataUserGetHeightValue = null;
                liveDataUserGetPurchaseCoinsString = null;
                liveDataUserGetAgeValue = null;
                liveDataUserGetFullName = null;
                liveDataUserGetGiftCoinsString = null;
            }
        } else {
            liveDataUserGetHeightValue = null;
            liveDataUserGetPurchaseCoinsString = null;
            liveDataUserGetAgeValue = null;
            liveDataUserGetFullName = null;
            liveDataUserGetGiftCoinsString = null;
            profileVisibility = 0;
            subscriptionVisibility = 0;
        }
        String uiStateTextPlatinumString;
        String uiStateWalletString;
        String uiStateSubscribeString;
        if ((dirtyFlags & 0x7c8L) != 0L) {
            // read uiState text platinum
            uiStateTextPlatinumString = (dirtyFlags & 0x448L) != 0L ? String.valueOf(uiState != null ? uiState.getTextPlatinum() : null) : null;
            // read uiState wallet
            uiStateWalletString = (dirtyFlags & 0x508L) != 0L ? String.valueOf(uiState != null ? uiState.getWallet() : null) : null;
            // read uiState subscribe
            uiStateSubscribeString = (dirtyFlags & 0x488L) != 0L ? String.valueOf(uiState != null ? uiState.getSubscribe() : null) : null;
            // Coins uses bit 0x200. Without a uiState the value stays null before String.valueOf.
            if ((dirtyFlags & 0x608L) != 0L) {
                // read uiState coins
                if (uiState != null) {
                    uiStateCoinsString = uiState.getCoins();
                }
                uiStateCoinsString = String.valueOf(uiStateCoinsString);
            }
        } else {
            uiStateCoinsString = null;
            uiStateTextPlatinumString = null;
            uiStateWalletString = null;
            uiStateSubscribeString = null;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            this.subscribeLayoutSecondary.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            // Gated by the same mask that computed profileVisibility. The value is therefore
            // always set when this runs.
            this.guardedLayoutSecondary.setVisibility(profileVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0L) {
            TextViewBindingAdapter.setText(this.purchaseCoinsTextSecondary, liveDataUserGetPurchaseCoinsString);
            TextViewBindingAdapter.setText(this.giftCoinsTextSecondary, liveDataUserGetGiftCoinsString);
            TextViewBindingAdapter.setText(this.mboundView1, liveDataUserGetFullName);
            TextViewBindingAdapter.setText(this.mboundView2, liveDataUserGetAgeValue);
            TextViewBindingAdapter.setText(this.mboundView3, liveDataUserGetHeightValue);
            // Age and height each go to two views, and the views must stay in step.
            TextViewBindingAdapter.setText(this.ageValueText, liveDataUserGetAgeValue);
            TextViewBindingAdapter.setText(this.heightValueText, liveDataUserGetHeightValue);
        }
        if ((dirtyFlags & 0x412L) != 0L) {
            // All five subscription views share one visibility value.
            this.rlSubscription.setVisibility(subscriptionVisibility);
            this.mboundView15.setVisibility(subscriptionVisibility);
            this.mboundView17.setVisibility(subscriptionVisibility);
            this.mboundView4.setVisibility(subscriptionVisibility);
            this.mboundView5.setVisibility(subscriptionVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, uiStateCoinsString);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, uiStateSubscribeString);
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, uiStateWalletString);
        }
        if ((dirtyFlags & 0x448L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyPackagesText, uiStateTextPlatinumString);
        }
    }

    /**
     * Called for registration slot 1.
     */
    public final boolean onSubscriptionLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set by listeners but not yet executed.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 alone satisfies every mask, so the next pass rebinds all views and
            // re-registers the LiveData.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData profileLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onProfileLiveDataChanged(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData subscriptionLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onSubscriptionLiveDataChanged(fieldId);
            }
            case 2: {
                androidx.lifecycle.LiveData userLiveData = (androidx.lifecycle.LiveData) object;
                return onUserLiveDataChanged(fieldId);
            }
            case 3: {
                StringResources uiStateObservable = (StringResources) object;
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            mDirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    case 338: {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                        return true;
                    }
                    case 325: {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                        return true;
                    }
                    case 379: {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                        return true;
                    }
                    case 68: {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids. Id 378 is the view model, and id 322 is uiState.
        boolean variableSet = true;
        if (378 == variableId) {
            setViewModel((VMProfile) variable);
        }
        else if (362 == variableId) {
            User user = (User) variable;
        }
        else if (322 == variableId) {
            setItem((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
