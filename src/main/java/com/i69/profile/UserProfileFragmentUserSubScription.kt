/*
 * Fetches the current user's subscription with a GraphQL query and presents it in one of two ways,
 * chosen by isOpenDialog. One way is a bottom sheet with the plan name, price, discounted price,
 * date range and days left. The other switches the wallet card between its subscription view and
 * its default coins-and-gifts view. It runs in the fragment's scope through run, using the
 * fragment's token, binding, date formats and progress indicator. Query errors and Apollo
 * exceptions both hide progress and, outside dialog mode, restore the default wallet view, and
 * query errors also show a snackbar.
 */
package com.i69.profile

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import com.i69.utils.markAsPremium
import com.i69.utils.showSnackbar
import app.callbacks.AppStrings
import logging.AppLogger
import app.graphql.UserSubscriptionQuery
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit
import com.google.android.material.snackbar.Snackbar

/**
 * Precondition: getAccessToken must return non-null. The token is unwrapped with !! before the try
 * block, so a null escapes both catch clauses.
 */
suspend fun userSubScription(userProfileFragment: UserProfileFragment, isOpenDialog: Boolean) {
    userProfileFragment.run {
        val token = getAccessToken()!!
        try {
            val apolloClient = createClient(requireContext(), token, false)
            // Errors reported by the server come back inside the response, while transport
            // failures throw ApolloException, which is caught below.
            val response = apolloClient.query(UserSubscriptionQuery()).execute()

            if (response.hasErrors()) {
                hideProgress()
                // Only the first error's message is logged and shown. A null message skips the
                // snackbar but still resets the wallet card.
                response.errors?.get(0)?.message.also { errMsg ->
                    AppLogger.logTree.debug("UserSubscription: errorMessage: $errMsg")
                    // This is the default wallet layout: the info, coins, gift and loading rows
                    // are shown, and the upgrade button and subscription details are hidden. The
                    // same layout is used when there is no package and when an Apollo exception is
                    // thrown.
                    if (!isOpenDialog) {
                        binding?.walletBinding?.subscriptionInfo?.visibility = View.VISIBLE
                        binding?.walletBinding?.coinsInfo?.visibility = View.VISIBLE
                        binding?.walletBinding?.giftInfo?.visibility = View.VISIBLE
                        binding?.walletBinding?.walletLoading?.visibility = View.VISIBLE

                        binding?.walletBinding?.upgradeButton?.visibility = View.GONE
                        binding?.walletBinding?.subscriptionPlanName?.visibility = View.GONE
                        binding?.walletBinding?.subscriptionDate?.visibility = View.GONE
                        binding?.walletBinding?.subscriptionLeft?.visibility = View.GONE
                    }
                    errMsg?.let { binding?.root?.let { showSnackbar(it, errMsg, Snackbar.LENGTH_LONG, null) } }
                }
            } else {
                AppLogger.logTree.debug("UserSubscription:  " + Gson().toJson(response.data))
                hideProgress()
                if (isOpenDialog) {
                    // Both branches require data and userSubscription to be present. If either is
                    // null, !! throws NullPointerException, which neither catch clause handles.
                    val subscription = response.data?.userSubscription!!
                    val bottomSheetDialog =
                        BottomSheetDialog(requireContext())
                    val sheetView: View =
                        layoutInflater.inflate(R.layout.dialog_upgrage_subscription, null, false)
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val ivCross: ImageView = sheetView.findViewById(R.id.iv_cross)
                    val tvSubscriptionName: TextView =
                        sheetView.findViewById(R.id.tv_subscription_name)
                    val tvSubscriptionPrice: TextView =
                        sheetView.findViewById(R.id.tv_subscription_price)
                    val tvSubscriotionName: TextView =
                        sheetView.findViewById(R.id.tv_subscription_description)
                    val tvSubscriotionDate: TextView =
                        sheetView.findViewById(R.id.tv_subscription_date)
                    val tvSubscriotionLeft: TextView =
                        sheetView.findViewById(R.id.tv_subscription_left)
                    val cdUpgradeSubscription: LinearLayout =
                        sheetView.findViewById(R.id.cd_upgrade_subscription)
                    ivCross.setOnClickListener {
                        bottomSheetDialog.dismiss()
                    }
                    val subscriptionPackage = subscription.subscriptionPackage
                    if (subscriptionPackage != null) {
                        tvSubscriptionName.text = subscriptionPackage.name
                    }
                    val plan = subscription.plan
                    if (plan != null) {
                        tvSubscriptionPrice.text = "${plan.priceInCoins}"
                        // The view named description holds the discounted price and is hidden when
                        // there is no discount. For example, price 500 with a discount to 400
                        // shows 500 and 400. If the plan is null, the view keeps its layout text.
                        if (plan.isOnDiscount) {
                            tvSubscriotionName.text = "${plan.discountedPriceInCoins}"
                        } else {
                            tvSubscriotionName.visibility = View.GONE
                        }
                    }
                    // An unparseable start or end throws ParseException, which is caught below.
                    // Progress is already hidden by then, and the sheet is never shown.
                    val sdf = serverDateFormat
                    val dateFormat = displayDateFormat
                    val start = sdf.parse(subscription.startsAt.toString())
                    val end = sdf.parse(subscription.endsAt.toString())
                    tvSubscriotionDate.text = "${dateFormat.format(start)} - ${
                        dateFormat.format(
                            end
                        )
                    }"
                    val currentDay = Date()
                    // toDays truncates toward zero. An end 36 hours away shows 1, an end 10 hours
                    // past shows 0, and an end 36 hours past shows -1.
                    val diffInMillis: Long = end.time - currentDay.time
                    tvSubscriotionLeft.text = String.format(
                        getString(R.string.days_left),
                        TimeUnit.MILLISECONDS.toDays(diffInMillis)
                    )
                    // The row is marked premium only when the package name matches the premium
                    // plan name, ignoring case. A null package or name leaves it unmarked.
                    if (subscriptionPackage?.name?.equals(AppStrings.premiumPlanName, ignoreCase = true) == true) {
                        cdUpgradeSubscription.markAsPremium()
                    }
                    // The row stays clickable whether or not it was marked premium.
                    cdUpgradeSubscription.setOnClickListener {
                        showGiftsAnimation(bottomSheetDialog)
                    }
                    bottomSheetDialog.setContentView(sheetView)
                    bottomSheetDialog.show()
                } else {
                    val subscription = response.data?.userSubscription!!
                    // On this path only the plan name text is set. The date and days-left views
                    // are made visible with whatever text they already hold.
                    if (subscription.subscriptionPackage != null) {

                        binding?.walletBinding?.subscriptionPlanName?.text =
                            subscription.subscriptionPackage!!.name

                        binding?.walletBinding?.subscriptionInfo?.visibility = View.VISIBLE
                        binding?.walletBinding?.coinsInfo?.visibility = View.GONE
                        binding?.walletBinding?.giftInfo?.visibility = View.GONE
                        binding?.walletBinding?.walletLoading?.visibility = View.GONE

                        binding?.walletBinding?.upgradeButton?.visibility = View.VISIBLE
                        binding?.walletBinding?.subscriptionPlanName?.visibility = View.VISIBLE
                        binding?.walletBinding?.subscriptionDate?.visibility = View.VISIBLE
                        binding?.walletBinding?.subscriptionLeft?.visibility = View.VISIBLE
                    } else {
                        binding?.walletBinding?.subscriptionInfo?.visibility = View.VISIBLE
                        binding?.walletBinding?.coinsInfo?.visibility = View.VISIBLE
                        binding?.walletBinding?.giftInfo?.visibility = View.VISIBLE
                        binding?.walletBinding?.walletLoading?.visibility = View.VISIBLE

                        binding?.walletBinding?.upgradeButton?.visibility = View.GONE
                        binding?.walletBinding?.subscriptionPlanName?.visibility = View.GONE
                        binding?.walletBinding?.subscriptionDate?.visibility = View.GONE
                        binding?.walletBinding?.subscriptionLeft?.visibility = View.GONE
                    }
                }
            }
        } catch (e: ParseException) {
            // A date parse failure is only logged, and the wallet card is left as it was.
            AppLogger.logTree.error("UserSubscription: date ${e.message}")
        } catch (e: ApolloException) {
            AppLogger.logTree.error("apolloResponse ${e.message}")
            // Apollo exceptions hide progress and, outside dialog mode, restore the default wallet
            // layout without showing a snackbar.
            hideProgress()
            if (!isOpenDialog) {
                binding?.walletBinding?.subscriptionInfo?.visibility = View.VISIBLE
                binding?.walletBinding?.coinsInfo?.visibility = View.VISIBLE
                binding?.walletBinding?.giftInfo?.visibility = View.VISIBLE
                binding?.walletBinding?.walletLoading?.visibility = View.VISIBLE

                binding?.walletBinding?.upgradeButton?.visibility = View.GONE
                binding?.walletBinding?.subscriptionPlanName?.visibility = View.GONE
                binding?.walletBinding?.subscriptionDate?.visibility = View.GONE
                binding?.walletBinding?.subscriptionLeft?.visibility = View.GONE
            }
        }
    }
}
