/*
 * Maps the names the own-profile code uses onto fields of the generated view bindings, as
 * read-only extension properties. Each property reads its binding field on every access and caches
 * nothing. Several names resolve to the same view, so what one caller shows or hides through one
 * name, another sees through its alias. The last two members pass the string resources to the
 * binding and rename the subscription query's package field.
 */
package com.i69.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BaseProfileWalletBinding
import app.binding.FragmentUserProfileBinding
import app.callbacks.StringResources
import app.graphql.UserSubscriptionQuery

// The own profile's helpers read the profile layout's views under these names.

/** The own-profile layout (own_profile_layout: the wallet and the subscription). */
val FragmentUserProfileBinding.walletBinding: BaseProfileWalletBinding get() = includedLayout

/** The gift sheet (giftbottomSheet) and the likes sheet (likebottomSheet) it covers. */
val FragmentUserProfileBinding.shownOnGiftOpen: View get() = layoutActions
val FragmentUserProfileBinding.hiddenOnGiftOpen: View get() = layoutContainer

/** The wallet's gift sheet (walletGiftbottomSheet) and the gift sheet it takes the place of. */
val FragmentUserProfileBinding.walletGiftContainer: View get() = layoutStats
/**
 * walletGiftBackground resolves to layoutActions, the same view as shownOnGiftOpen and
 * giftCollapsedView. walletGiftContainer and giftExpandedView both resolve to layoutStats.
 * Changing visibility through any one of these names therefore changes it for its aliases too.
 */
val FragmentUserProfileBinding.walletGiftBackground: View get() = layoutActions
val FragmentUserProfileBinding.giftExpandedView: View get() = layoutStats
val FragmentUserProfileBinding.giftCollapsedView: View get() = layoutActions

/** The notification bell (bell) and its unseen count (counter). */
val FragmentUserProfileBinding.profileImage: ImageView get() = ivCover
/**
 * profileImage is typed ImageView because ivCover is. coverImage is a plain View over tvAge, so
 * only View members such as visibility are reachable through it.
 */
val FragmentUserProfileBinding.coverImage: View get() = tvAge

/**
 * Expression body, so it returns whatever the binding's setViewModel returns; the strings object
 * becomes the layout's viewModel variable.
 */
fun FragmentUserProfileBinding.setStrings(strings: StringResources) = setViewModel(strings)

/**
 * The wallet's parts: the subscription row (llButtonSubscribe); the coins and gift coins of a user
 * without a plan (lyNotSubScribeCoinVallet, llNotSubScribeCoinVallet) and the row's offer of a plan
 * (walletIcon1);
 * and a subscriber's upgrade button (llButtonSubscribedPackage), plan name (in place of the no-plan
 * text, emptyPackagesText) and wallet rows (lyUserSubScribeCoinWallet, userSubScribeCoinWallet).
 */
val BaseProfileWalletBinding.subscriptionInfo: View get() = llButtonSubscribe
val BaseProfileWalletBinding.coinsInfo: View get() = lyNotSubScribeCoinVallet
val BaseProfileWalletBinding.giftInfo: View get() = llNotSubScribeCoinVallet
val BaseProfileWalletBinding.walletLoading: View get() = walletIcon1
val BaseProfileWalletBinding.upgradeButton: View get() = llButtonSubscribedPackage
/**
 * The only TextView in the wallet group, so callers can set the plan name's text through it; the
 * other wallet names are plain Views, used for visibility.
 */
val BaseProfileWalletBinding.subscriptionPlanName: TextView get() = emptyPackagesText
val BaseProfileWalletBinding.subscriptionDate: View get() = lyUserSubScribeCoinWallet
val BaseProfileWalletBinding.subscriptionLeft: View get() = userSubScribeCoinWallet

/** The plan's package, as the subscription query names it. */
val UserSubscriptionQuery.UserSubscription.subscriptionPackage: UserSubscriptionQuery.Package? get() = pkg
