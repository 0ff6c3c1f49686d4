/*
 * Abstract base shared by the phone and tablet bindings of the own-profile layout. The constructor
 * takes every view the subclass has mapped, stores each in a public final field, and passes the
 * observed-field count on to ViewDataBinding. The two variables, a VMProfile and a StringResources
 * item, live here as public nullable fields, while the setters that change them are left to the
 * subclass. Code that holds only this base type can therefore reach every view and set both
 * variables without knowing which layout was inflated.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.profile.vm.VMProfile;

import app.callbacks.StringResources;

/**
 * Base of the own-profile layout's bindings (phone and tablet): its views, the view model and the
 * texts item.
 */
public abstract class BaseProfileWalletBinding extends ViewDataBinding {
    public final LinearLayout subscribeLayout;
    public final LinearLayout subscribeLayoutSecondary;
    public final LinearLayout guardedLayout;
    public final LinearLayout guardedLayoutSecondary;
    public final LinearLayout upgradeLayout;
    public final MaterialTextView purchaseCoinsText;
    public final MaterialTextView purchaseCoinsTextSecondary;
    public final LinearLayout currentUserNotSubScribe;
    public final MaterialTextView rlSubscription;
    public final MaterialTextView giftCoinsText;
    public final MaterialTextView giftCoinsTextSecondary;
    public final LinearLayout currentUserSubscribedLayout;
    public final LinearLayout llButtonSubscribe;
    public final LinearLayout llButtonSubscribedPackage;
    public final LinearLayout subscribeClickLayout;
    public final LinearLayout llName;
    public final LinearLayout llNotSubScribeCoinVallet;
    public final LinearLayout lyNotSubScribeCoinVallet;
    public final LinearLayout lyUserSubScribeCoinWallet;
    public final MaterialTextView subscriptionText;
    public final MaterialTextView emptyPackagesText;
    public final MaterialTextView ageValueText;
    public final MaterialTextView heightValueText;
    /**
     * likesCountText is the only AppCompatTextView among the texts; the others are
     * MaterialTextView.
     */
    public final AppCompatTextView likesCountText;
    public final LinearLayout userSubScribeCoinWallet;
    public final LinearLayout walletIcon;
    public final LinearLayout walletIcon1;

    /**
     * Null until setViewModel is called; the base itself never reads it.
     */
    @Nullable
    public VMProfile mViewModel;

    /**
     * Text item for the layout; null until setItem is called, and the base itself never reads it.
     */
    @Nullable
    public StringResources mItem;

    /**
     * Parameters arrive in the order the fields are declared, and each is stored unchanged.
     */
    public BaseProfileWalletBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout subscribeLayout, LinearLayout subscribeLayoutSecondary,
            LinearLayout guardedLayout, LinearLayout guardedLayoutSecondary, LinearLayout upgradeLayout,
            MaterialTextView purchaseCoinsText, MaterialTextView purchaseCoinsTextSecondary,
            LinearLayout currentUserNotSubScribe, MaterialTextView rlSubscription,
            MaterialTextView giftCoinsText, MaterialTextView giftCoinsTextSecondary,
            LinearLayout currentUserSubscribedLayout, LinearLayout llButtonSubscribe,
            LinearLayout llButtonSubscribedPackage, LinearLayout subscribeClickLayout, LinearLayout llName,
            LinearLayout llNotSubScribeCoinVallet, LinearLayout lyNotSubScribeCoinVallet,
            LinearLayout lyUserSubScribeCoinWallet, MaterialTextView subscriptionText,
            MaterialTextView emptyPackagesText, MaterialTextView ageValueText,
            MaterialTextView heightValueText, AppCompatTextView likesCountText,
            LinearLayout userSubScribeCoinWallet, LinearLayout walletIcon, LinearLayout walletIcon1) {
        // localFieldCount comes from the subclass and tells ViewDataBinding how many observable
        // fields it will track.
        super(bindingComponent, root, localFieldCount);
        this.subscribeLayout = subscribeLayout;
        this.subscribeLayoutSecondary = subscribeLayoutSecondary;
        this.guardedLayout = guardedLayout;
        this.guardedLayoutSecondary = guardedLayoutSecondary;
        this.upgradeLayout = upgradeLayout;
        this.purchaseCoinsText = purchaseCoinsText;
        this.purchaseCoinsTextSecondary = purchaseCoinsTextSecondary;
        this.currentUserNotSubScribe = currentUserNotSubScribe;
        this.rlSubscription = rlSubscription;
        this.giftCoinsText = giftCoinsText;
        this.giftCoinsTextSecondary = giftCoinsTextSecondary;
        this.currentUserSubscribedLayout = currentUserSubscribedLayout;
        this.llButtonSubscribe = llButtonSubscribe;
        this.llButtonSubscribedPackage = llButtonSubscribedPackage;
        this.subscribeClickLayout = subscribeClickLayout;
        this.llName = llName;
        this.llNotSubScribeCoinVallet = llNotSubScribeCoinVallet;
        this.lyNotSubScribeCoinVallet = lyNotSubScribeCoinVallet;
        this.lyUserSubScribeCoinWallet = lyUserSubScribeCoinWallet;
        this.subscriptionText = subscriptionText;
        this.emptyPackagesText = emptyPackagesText;
        this.ageValueText = ageValueText;
        this.heightValueText = heightValueText;
        this.likesCountText = likesCountText;
        this.userSubScribeCoinWallet = userSubScribeCoinWallet;
        this.walletIcon = walletIcon;
        this.walletIcon1 = walletIcon1;
    }

    /**
     * Abstract so that each layout variant's binding decides how the item is stored and what
     * rebind it triggers; callers can still set it through the base type.
     */
    public abstract void setItem(@Nullable StringResources item);

    /**
     * Same contract as setItem, for the VMProfile; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable VMProfile viewModel);
}
