/*
 * Binds a profile wallet layout to a VMProfile view model and a StringResources item by pulling
 * views out of the inflated layout and writing texts, visibilities and click listeners into them.
 * Setters and change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the view model's LiveData values and
 * the item's labels, and updates only the views whose inputs are marked. Six LiveData fields are
 * registered as local fields 0 to 5 during the binding pass itself, and the item as field 6 when
 * it is set. Clicks from three listener stubs come back through _internalCallbackOnClick, which
 * calls into whatever view model is current at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.BlockedUser;
import com.i69.data.models.User;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;
import app.listeners.BindingClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

public final class ProfileWalletBinding extends BaseProfileWalletBinding implements BindingClickListener.Listener {

    /**
     * Maps layout view ids to slots 33 to 46 of the bindings array, so mapBindings can place views
     * it finds by id next to the lower slots.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Pending-change bit set. Bits 0x1 to 0x20 are LiveData fields 0 to 5, 0x40 is the item, and
     * 0x80 is the view model. Bits 0x200 to 0x8000 are single item properties, and 0x10000 means
     * rebind everything. It starts at -1, so every bit is set until invalidateAll narrows it to
     * 0x10000 at the end of construction.
     */
    public long mDirtyFlags = -1L;
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView11;
    public final MaterialTextView mboundView14;
    public final MaterialTextView mboundView18;
    public final MaterialTextView mboundView2;
    public final MaterialTextView mboundView23;
    public final MaterialTextView mboundView24;
    public final MaterialTextView mboundView26;
    public final MaterialTextView mboundView27;
    public final MaterialTextView mboundView28;
    public final MaterialTextView mboundView29;
    public final MaterialTextView mboundView3;
    public final ImageView mboundView4;
    public final MaterialTextView mboundView5;
    public final MaterialTextView mboundView7;
    public final LinearLayout mboundView9;
    // Listener Stub Implementations
    public final BindingClickListener mOnClickListener1;
    public final BindingClickListener mOnClickListener3;
    public final BindingClickListener mOnClickListener2;
    // End Listener Stub Implementations

    static {
        // Slot numbers here must match the indexes the private constructor casts from bindings; a
        // mismatch gives a wrong view or a ClassCastException.
        sViewIds.put(R.id.llName, 33);
        sViewIds.put(R.id.currentUserNotSubScribe, 34);
        sViewIds.put(R.id.lyNotSubScribeCoinVallet, 35);
        sViewIds.put(R.id.llNotSubScribeCoinVallet, 36);
        sViewIds.put(R.id.walletIcon1, 37);
        sViewIds.put(R.id.lyUserSubScribeCoinWallet, 38);
        sViewIds.put(R.id.userSubScribeCoinWallet, 39);
        sViewIds.put(R.id.walletIcon, 40);
        sViewIds.put(R.id.lyt_coins_gifts_1, 41);
        sViewIds.put(R.id.likes_u, 42);
        sViewIds.put(R.id.gift_count, 43);
        sViewIds.put(R.id.llButtonSubscribe, 44);
        sViewIds.put(R.id.ivSubIcon, 45);
        sViewIds.put(R.id.llButtonSubscribedPackage, 46);
    }

    public ProfileWalletBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is the bindings array size, covering slots 0 to 46, the highest index used by
        // sViewIds and the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewIds));
    }

    // Takes the views found in the layout, indexed by their binding position.
    private ProfileWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable local fields, matching ids 0 to 6 handled in
        // onFieldChange. Slots are cast to the exact widget types the layout must contain, and one
        // base view is passed as null.
        super(bindingComponent, root, 7, (LinearLayout) bindings[10], (LinearLayout) bindings[17],
                (LinearLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[22],
                (MaterialTextView) bindings[12], (MaterialTextView) bindings[19], (LinearLayout) bindings[34], null,
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[15], (LinearLayout) bindings[20],
                (LinearLayout) bindings[44], (LinearLayout) bindings[46], (LinearLayout) bindings[16],
                (LinearLayout) bindings[33], (LinearLayout) bindings[36], (LinearLayout) bindings[35],
                (LinearLayout) bindings[38], (MaterialTextView) bindings[32],
                (MaterialTextView) bindings[25], (MaterialTextView) bindings[30], (MaterialTextView) bindings[31],
                (AppCompatTextView) bindings[21], (LinearLayout) bindings[39], (LinearLayout) bindings[40],
                (LinearLayout) bindings[37]);
        subscribeLayout.setTag(null);
        subscribeLayoutSecondary.setTag(null);
        guardedLayout.setTag(null);
        guardedLayoutSecondary.setTag(null);
        upgradeLayout.setTag(null);
        purchaseCoinsText.setTag(null);
        purchaseCoinsTextSecondary.setTag(null);
        giftCoinsText.setTag(null);
        giftCoinsTextSecondary.setTag(null);
        currentUserSubscribedLayout.setTag(null);
        subscribeClickLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (MaterialTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (MaterialTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView14 = (MaterialTextView) bindings[14];
        mboundView14.setTag(null);
        mboundView18 = (MaterialTextView) bindings[18];
        mboundView18.setTag(null);
        mboundView2 = (MaterialTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView23 = (MaterialTextView) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (MaterialTextView) bindings[24];
        mboundView24.setTag(null);
        mboundView26 = (MaterialTextView) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (MaterialTextView) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (MaterialTextView) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (MaterialTextView) bindings[29];
        mboundView29.setTag(null);
        mboundView3 = (MaterialTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (MaterialTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (MaterialTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);
        subscriptionText.setTag(null);
        emptyPackagesText.setTag(null);
        ageValueText.setTag(null);
        heightValueText.setTag(null);
        likesCountText.setTag(null);
        // Links the root back to this binding so it can be looked up from the view.
        setRootTag(root);
        // The stubs are built before invalidateAll because the first binding pass attaches them to
        // their views.
        mOnClickListener1 = new BindingClickListener(this, 1);
        mOnClickListener3 = new BindingClickListener(this, 3);
        mOnClickListener2 = new BindingClickListener(this, 2);
        // Sets only the 0x10000 bit, so the first executeBindings recomputes every value and
        // attaches listeners once.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read at click time, not when listeners were attached, so a later
        // setViewModel takes effect without rebinding listeners. With no view model, a click does
        // nothing.
        switch (sourceId) {
            case 1:
            // Ids 1 and 2 share one action, so mboundView9 and subscribeClickLayout both open the
            // subscription.
            case 2: {
                VMProfile viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showSubscription();
                }
                break;
            }
            case 3: {
                VMProfile viewModel = mViewModel;
                if (viewModel != null) {
                    // onUpgradeClick is a Kotlin function value that may be unset; the null check
                    // makes a click with no handler a no-op.
                    Function0<Unit> onUpgradeClick = viewModel.onUpgradeClick;
                    if (onUpgradeClick != null) {
                        onUpgradeClick.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void setItem(StringResources item) {
        // Registers the item as local field 6, so its property changes arrive in onFieldChange
        // case 6 and map to per-property bits.
        updateRegistration(6, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 322 is the id setVariable routes to setItem. 378 plays the same role for setViewModel
        // below.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(VMProfile viewModel) {
        // The view model is not registered as a field here. Its LiveData fields are registered
        // lazily during executeBindings, and bit 0x80 forces all six of them to be re-read there.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids this binding knows, letting the caller try another binding for
        // unknown ids.
        if (378 == variableId) {
            setViewModel((VMProfile) variable);
        }
        else if (362 == variableId) {
            // Id 362 is accepted and reported as set after a cast to User. The value is not
            // stored, and a non-User value throws ClassCastException.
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any finer bits, since 0x10000 is in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one left from before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed. Unknown field ids return false
        // and trigger no pass.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveDataSubscriptionGaurdedPlusNotPurchased(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveDataCurrentUserSubscriptionGaurded(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveDataIsSubscribed(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveDataNonSubscribedUserVisible(fieldId);
            }
            case 4 : {
                LiveData liveData = (LiveData) object;
                return onChangeLiveDataCombinedData(fieldId);
            }
            case 5 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveDataShowSubscribeButton(fieldId);
            }
            case 6 : {
                StringResources item = (StringResources) object;
                // Property id 0 means the whole item changed, so it raises the same 0x40 bit as
                // setItem and refreshes all item labels.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                }
                else if (fieldId == 379) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                }
                else if (fieldId == 68) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                }
                else if (fieldId == 138) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                }
                else if (fieldId == 325) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                }
                else if (fieldId == 338) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                }
                else if (fieldId == 25) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                }
                else {
                    // Property 145 maps to 0x8000, the subscribe label. Any other id returns false
                    // because no view depends on it.
                    if (fieldId != 145) {
                        return false;
                    }
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Each of the six LiveData helpers reacts only to field id 0, meaning the LiveData value
     * changed. It sets the bit of its local field: 0x1 here, up to 0x20 for showSubscribeButton.
     */
    public final boolean onChangeLiveDataSubscriptionGaurdedPlusNotPurchased(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveDataCurrentUserSubscriptionGaurded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveDataIsSubscribed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveDataNonSubscribedUserVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveDataCombinedData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveDataShowSubscribeButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VMProfile viewModel = mViewModel;
        StringResources item = mItem;
        int guardedVisibility;
        int currentUserVisibility;
        int nonSubscribedVisibility;
        String ageValue;
        String fullName;
        String likesCount;
        String giftCoins;
        int subscribeButtonVisibility;
        String purchaseCoins;
        String heightValue;
        int subscribedVisibility;
        // 0x100bf is 0x10000, 0x80 and the six LiveData bits 0x3f. If none of these is set, no
        // view-model value needs reading.
        if ((dirtyFlags & 0x100bfL) != 0L) {
            // 0x10081 is invalidate-all, view model replaced, or LiveData 0 changed. For example,
            // a new view model sets 0x80, so this branch re-reads the guarded value.
            long guardedFlags = dirtyFlags & 0x10081L;
            if (guardedFlags != 0L) {
                LiveData guarded = viewModel != null ? viewModel.subscriptionGaurdedPlusNotPurchased : null;
                // Re-registering here moves the observer to the current view model's LiveData, and
                // a null view model clears the observer for slot 0.
                updateLiveDataRegistration(0, guarded);
                // safeUnbox turns a null Boolean, from a missing view model, missing LiveData or
                // unset value, into false, so the layout is then GONE.
                boolean visible = ViewDataBinding.safeUnbox(guarded != null ? (Boolean) guarded.getValue() : null);
                if (guardedFlags != 0L) {
                    dirtyFlags |= visible ? 0x1000000L : 0x800000L;
                }
                guardedVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied, since the matching setVisibility below uses
                // the same mask that just tested false.
                guardedVisibility = View.VISIBLE;
            }
            long currentUserFlags = dirtyFlags & 0x10082L;
            if (currentUserFlags != 0L) {
                LiveData currentUser = viewModel != null ? viewModel.currentUserSubscriptionGaurded : null;
                updateLiveDataRegistration(1, currentUser);
                boolean visible = ViewDataBinding.safeUnbox(currentUser != null ? (Boolean) currentUser.getValue() : null);
                if (currentUserFlags != 0L) {
                    dirtyFlags |= visible ? 0x100000L : 0x80000L;
                }
                currentUserVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                currentUserVisibility = View.VISIBLE;
            }
            long subscribedFlags = dirtyFlags & 0x10084L;
            if (subscribedFlags != 0L) {
                LiveData subscribed = viewModel != null ? viewModel.isSubscribed : null;
                updateLiveDataRegistration(2, subscribed);
                boolean isSubscribed = ViewDataBinding.safeUnbox(subscribed != null ? (Boolean) subscribed.getValue() : null);
                if (subscribedFlags != 0L) {
                    dirtyFlags |= isSubscribed ? 0x4000000L : 0x2000000L;
                }
                // This one is inverted: when isSubscribed is true the five views bound to it are
                // hidden, and when it is false or unknown they are shown.
                subscribedVisibility = isSubscribed ? View.GONE : View.VISIBLE;
            } else {
                subscribedVisibility = View.VISIBLE;
            }
            long nonSubscribedFlags = dirtyFlags & 0x10088L;
            if (nonSubscribedFlags != 0L) {
                LiveData nonSubscribed = viewModel != null ? viewModel.nonSubscribedUserVisible : null;
                updateLiveDataRegistration(3, nonSubscribed);
                boolean visible = ViewDataBinding.safeUnbox(nonSubscribed != null ? (Boolean) nonSubscribed.getValue() : null);
                if (nonSubscribedFlags != 0L) {
                    dirtyFlags |= visible ? 0x400000L : 0x200000L;
                }
                nonSubscribedVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                nonSubscribedVisibility = View.VISIBLE;
            }
            // 0x10090 covers invalidate-all, the view model and LiveData 4. Every user-derived
            // text is recomputed together from one DataCombined value.
            if ((dirtyFlags & 0x10090L) != 0L) {
                LiveData combinedData = viewModel != null ? viewModel.combinedData : null;
                updateLiveDataRegistration(4, combinedData);
                VMProfile.DataCombined value = combinedData != null ? (VMProfile.DataCombined) combinedData.getValue() : null;
                User user = value != null ? value.getUser() : null;
                int giftCoinCount;
                int purchaseCoinCount;
                List<BlockedUser> likes;
                // With no combined value or no user, the texts become null and the counts fall
                // back to 0.
                if (user != null) {
                    ageValue = user.getAgeValue();
                    fullName = user.getFullName();
                    giftCoinCount = user.getGiftCoins();
                    purchaseCoinCount = user.getPurchaseCoins();
                    heightValue = user.getHeightValue();
                    likes = user.getLikes();
                } else {
                    likes = null;
                    ageValue = null;
                    fullName = null;
                    giftCoinCount = 0;
                    purchaseCoinCount = 0;
                    heightValue = null;
                }
                // Counts are shown as plain decimal strings. With no user, both coin texts read
                // "0".
                giftCoins = String.valueOf(giftCoinCount);
                purchaseCoins = String.valueOf(purchaseCoinCount);
                // The likes count is the size of the likes list. For example, a list of 3
                // blocked-user entries shows "3", and a null list shows "0".
                likesCount = String.valueOf(likes != null ? likes.size() : 0);
            } else {
                likesCount = null;
                ageValue = null;
                fullName = null;
                giftCoins = null;
                purchaseCoins = null;
                heightValue = null;
            }
            // 0x100a0 is invalidate-all, the view model or LiveData 5, and it drives both
            // subscribe layouts.
            long subscribeButtonFlags = dirtyFlags & 0x100a0L;
            if (subscribeButtonFlags != 0L) {
                LiveData showSubscribeButton = viewModel != null ? viewModel.showSubscribeButton : null;
                updateLiveDataRegistration(5, showSubscribeButton);
                boolean visible = ViewDataBinding.safeUnbox(showSubscribeButton != null ? (Boolean) showSubscribeButton.getValue() : null);
                if (subscribeButtonFlags != 0L) {
                    dirtyFlags |= visible ? 0x40000L : 0x20000L;
                }
                subscribeButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                subscribeButtonVisibility = View.VISIBLE;
            }
        } else {
            // None of these defaults is applied, because every view update below is guarded by a
            // mask inside 0x100bf.
            subscribedVisibility = View.VISIBLE;
            guardedVisibility = View.VISIBLE;
            currentUserVisibility = View.VISIBLE;
            subscribeButtonVisibility = View.VISIBLE;
            nonSubscribedVisibility = View.VISIBLE;
            giftCoins = null;
            purchaseCoins = null;
            likesCount = null;
            ageValue = null;
            fullName = null;
            heightValue = null;
        }
        String wallet;
        String subscribed;
        String ageOrHeightLabel;
        String emptyPackages;
        String subscribe;
        String coins;
        String inTheGift;
        // 0x1fe40 is 0x10000, the item bit 0x40 and the property bits 0x200 to 0x8000. Each label
        // below is recomputed when the whole item or its own property changes.
        if ((dirtyFlags & 0x1fe40L) != 0L) {
            // 0x12040 pairs property bit 0x2000, id 338, with the item and invalidate-all bits.
            // Here getHeightLabel feeds emptyPackagesText.
            if ((dirtyFlags & 0x12040L) != 0L) {
                emptyPackages = String.valueOf(item != null ? item.getHeightLabel() : null);
            } else {
                emptyPackages = null;
            }
            if ((dirtyFlags & 0x10240L) != 0L) {
                wallet = String.valueOf(item != null ? item.getWallet() : null);
            } else {
                wallet = null;
            }
            if ((dirtyFlags & 0x11040L) != 0L) {
                inTheGift = String.valueOf(item != null ? item.getGifts() : null);
            } else {
                inTheGift = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                subscribe = String.valueOf(item != null ? item.getSubscribe() : null);
            } else {
                subscribe = null;
            }
            if ((dirtyFlags & 0x10840L) != 0L) {
                coins = String.valueOf(item != null ? item.getCoins() : null);
            } else {
                coins = null;
            }
            if ((dirtyFlags & 0x10440L) != 0L) {
                subscribed = String.valueOf(item != null ? item.getTextPlatinum() : null);
            } else {
                subscribed = null;
            }
            if ((dirtyFlags & 0x14040L) != 0L) {
                ageOrHeightLabel = String.valueOf(item != null ? item.getAgeLabel() : null);
            } else {
                ageOrHeightLabel = null;
            }
        } else {
            inTheGift = null;
            subscribed = null;
            wallet = null;
            coins = null;
            ageOrHeightLabel = null;
            subscribe = null;
            emptyPackages = null;
        }
        // The masks below repeat those used to compute each value, so a view is written only when
        // its value was freshly derived in this pass.
        if ((dirtyFlags & 0x100a0L) != 0L) {
            this.subscribeLayout.setVisibility(subscribeButtonVisibility);
            this.subscribeLayoutSecondary.setVisibility(subscribeButtonVisibility);
        }
        if ((dirtyFlags & 0x10081L) != 0L) {
            this.guardedLayout.setVisibility(guardedVisibility);
            this.guardedLayoutSecondary.setVisibility(guardedVisibility);
        }
        // Only a full invalidate attaches listeners, which happens once after construction or when
        // invalidateAll is called again.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.upgradeLayout.setOnClickListener(mOnClickListener3);
            this.subscribeClickLayout.setOnClickListener(mOnClickListener2);
            this.mboundView9.setOnClickListener(mOnClickListener1);
        }
        // upgradeLayout also receives mOnClickListener3, so the upgrade action can only be clicked
        // while nonSubscribedUserVisible is true.
        if ((dirtyFlags & 0x10088L) != 0L) {
            this.upgradeLayout.setVisibility(nonSubscribedVisibility);
        }
        // Age and height each feed two views, and both coin counts feed a primary and a secondary
        // text.
        if ((dirtyFlags & 0x10090L) != 0L) {
            TextViewBindingAdapter.setText(this.purchaseCoinsText, purchaseCoins);
            TextViewBindingAdapter.setText(this.purchaseCoinsTextSecondary, purchaseCoins);
            TextViewBindingAdapter.setText(this.giftCoinsText, giftCoins);
            TextViewBindingAdapter.setText(this.giftCoinsTextSecondary, giftCoins);
            TextViewBindingAdapter.setText(this.mboundView1, fullName);
            TextViewBindingAdapter.setText(this.mboundView2, ageValue);
            TextViewBindingAdapter.setText(this.mboundView3, heightValue);
            TextViewBindingAdapter.setText(this.ageValueText, ageValue);
            TextViewBindingAdapter.setText(this.heightValueText, heightValue);
            TextViewBindingAdapter.setText(this.likesCountText, likesCount);
        }
        if ((dirtyFlags & 0x10082L) != 0L) {
            this.currentUserSubscribedLayout.setVisibility(currentUserVisibility);
        }
        // The platinum label fills both mboundView11 and mboundView18 when property 379, bit
        // 0x400, or the item changes.
        if ((dirtyFlags & 0x10440L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, subscribed);
            TextViewBindingAdapter.setText(this.mboundView18, subscribed);
        }
        if ((dirtyFlags & 0x10240L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, wallet);
            TextViewBindingAdapter.setText(this.mboundView7, wallet);
        }
        if ((dirtyFlags & 0x10840L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, coins);
        }
        if ((dirtyFlags & 0x11040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView24, inTheGift);
        }
        if ((dirtyFlags & 0x14040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView26, ageOrHeightLabel);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView27, subscribe);
        }
        // All five views share the inverted isSubscribed visibility and appear or disappear
        // together.
        if ((dirtyFlags & 0x10084L) != 0L) {
            this.mboundView28.setVisibility(subscribedVisibility);
            this.mboundView29.setVisibility(subscribedVisibility);
            this.mboundView4.setVisibility(subscribedVisibility);
            this.mboundView5.setVisibility(subscribedVisibility);
            this.subscriptionText.setVisibility(subscribedVisibility);
        }
        // Written last under the same 0x12040 mask used to compute emptyPackages, so it stays in
        // step with property 338.
        if ((dirtyFlags & 0x12040L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyPackagesText, emptyPackages);
        }
    }
}
