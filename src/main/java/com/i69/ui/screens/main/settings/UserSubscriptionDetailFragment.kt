/*
 * Shows the signed-in user's subscription. setupViews first hides every detail view and shows a
 * "no active subscription" subtitle. Once the fragment is started, it runs UserSubscriptionQuery
 * with the stored token and fills in the price, discount, date range and days left from the reply.
 * It also picks which plan entry to show: an upgrade entry for package ids "1" and "2", and a
 * default entry when the subscription is inactive. Both entries open the global plan destination
 * with a "type" argument, and the two date formats turn server instants into local calendar days.
 */
package com.i69.ui.screens.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.SharedPrefHelper
import com.i69.utils.createClient
import com.i69.utils.hide
import com.i69.utils.show
import com.i69.utils.showSnackbar
import app.callbacks.StringResources
import app.binding.FragmentUserSubscriptionDetailBinding
import app.graphql.UserSubscriptionQuery
import logging.AppLogger
import binding.BaseBindingFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

class UserSubscriptionDetailFragment : BaseBindingFragment<FragmentUserSubscriptionDetailBinding>() {

    /**
     * Scoped to the host activity, so this is the same ChatViewModel instance that other fragments
     * of that activity get.
     */
    private val viewModel: ChatViewModel by activityViewModels()

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: SharedPrefHelper

    /**
     * Server timestamps, parsed in UTC.
     */
    val utcDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZ", Locale.getDefault()).apply {
        // Text that does not fit the pattern makes parse throw ParseException, which
        // parseUtcOrNull turns into null.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val displayDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
        // Uses the device zone, so a shown date is the local calendar day. An instant at 23:30 UTC
        // shows as the next day on a device at UTC+2.
        timeZone = TimeZone.getDefault()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserSubscriptionDetailBinding =
        FragmentUserSubscriptionDetailBinding.inflate(inflater, container, false)

    override fun setupObservers() {
    }

    override fun setupListeners() {
        // The back icon pops this fragment off the navigation stack.
        binding?.iconView?.setOnClickListener { findNavController().popBackStack() }
    }

    override fun setupViews() {
        // Each time the views are set up, auto-login and dark mode are set to false through the
        // helper.
        sharedPref = SharedPrefHelper(requireContext())
        sharedPref.setAutoLogin(false)
        sharedPref.setDarkMode(false)

        // Default texts stay in place if the query fails or returns an error.
        binding?.titleView?.text = StringResources(requireContext()).subscription
        binding?.subtitleView?.text = StringResources(requireContext()).noActiveSubscription

        navController = findNavController()
        lifecycleScope.launch {
            // Loads the stored user id and token; the values are not used here.
            getCurrentUserId()!!
            getCurrentUserToken()!!
        }
        // Hides the plan entries and details before the query starts, so nothing stale shows while
        // it loads.
        setupLayout()

        // The block runs only while the lifecycle is at least STARTED, and it suspends when the
        // lifecycle drops below that.
        lifecycleScope.launchWhenStarted {
            val userToken = getCurrentUserToken()!!
            val apolloResponse = try {
                requireContext().createClient(userToken, false).query(UserSubscriptionQuery()).execute()
            } catch (e: ApolloException) {
                AppLogger.e("apolloResponse ${e.message}")
                hideLoading()
                return@launchWhenStarted
            }
            val d = apolloResponse
            if (d.hasErrors()) {
                hideLoading()
                // Only the first GraphQL error is shown; with no message, nothing is shown beyond
                // the log.
                val error = d.errors?.get(0)?.message
                AppLogger.d("userSubscription: Error: $error")
                if (error != null) binding?.root?.showSnackbar(error, Snackbar.LENGTH_LONG, null)
            } else {
                AppLogger.d("userSubscription: Response: " + Gson().toJson(d.data))
                hideLoading()
                val subscription = d.data!!.userSubscription!!
                // The upgrade entry shows only for package id "1" or "2", compared ignoring case;
                // id "3" shows no upgrade entry.
                if (subscription.pkg != null &&
                    ((subscription.pkg?.id != null && subscription.pkg?.id.equals("1", ignoreCase = true)) ||
                            (subscription.pkg?.id != null && subscription.pkg?.id.equals("2", ignoreCase = true)))
                ) {
                    // Show Upgrade Plan Button
                    binding?.rootLayout?.show()
                    binding?.leftContainer?.hide()
                    binding?.rightContainer?.show()
                    binding?.rightContainer?.setOnClickListener {
                        // Passes the whole response so onPlanClick can pick the plan type from the
                        // package id.
                        this@UserSubscriptionDetailFragment.onPlanClick(d, this@UserSubscriptionDetailFragment, it)
                    }
                }

                if (subscription.pkg != null) {
                    binding?.captionView?.show()
                    binding?.descriptionView?.show()
                    binding?.countView?.show()
                    binding?.footerView?.show()
                    binding?.captionView?.text =
                        requireContext().resources.getString(R.string.coins) + ": " + subscription.plan?.priceInCoins
                    // A null isOnDiscount counts as not on discount, so the discounted price is
                    // hidden.
                    if (subscription.plan?.isOnDiscount == true) {
                        binding?.descriptionView?.text = subscription.plan?.discountedPriceInCoins.toString()
                    } else {
                        binding?.descriptionView?.hide()
                    }
                    // A null startsAt becomes the text "null", which fails to parse; the date
                    // range is then hidden.
                    val startUTC = parseUtcOrNull(subscription.startsAt.toString())
                    val endUTC = parseUtcOrNull(subscription.endsAt.toString())
                    // Both ends are needed to show the range as "dd/MM/yyyy - dd/MM/yyyy" in local
                    // days.
                    if (startUTC != null && endUTC != null) {
                        binding?.countView?.text = "${displayDateFormat.format(startUTC)} - ${displayDateFormat.format(endUTC)}"
                    } else {
                        binding?.countView?.hide()
                    }

                    if (endUTC != null) {
                        val diff = endUTC.time - Date().time

                        // toDays truncates toward zero, so 36 hours left shows 1, 20 hours left
                        // shows 0, and 36 hours past the end shows -1.
                        val expiresIn = TimeUnit.MILLISECONDS.toDays(diff)
                        binding?.footerView?.text = String.format(getString(R.string.days_left), expiresIn)
                    } else {
                        binding?.footerView?.hide()
                    }

                    // Builds the subtitle from the "your subscription" text, the package name and
                    // the plan title in parentheses.
                    binding?.subtitleView?.text =
                        "" + requireContext().resources.getString(R.string.your_subscription) + subscription.pkg!!.name + "(" + subscription.plan!!.title + ")"
                }
                // Only an explicit false applies here; it overrides the details above, hides the
                // upgrade entry and shows the default plan entry. A null isActive changes nothing.
                if (subscription.isActive == false) {
                    binding?.captionView?.hide()
                    binding?.descriptionView?.hide()
                    binding?.countView?.hide()
                    binding?.footerView?.hide()
                    binding?.rightContainer?.hide()
                    binding?.rootLayout?.show()
                    binding?.leftContainer?.show()
                    binding?.leftContainer?.setOnClickListener {
                        onDefaultPlanClick(this@UserSubscriptionDetailFragment, it)
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of throwing, so callers hide the views that depend on the date.
     */
    private fun parseUtcOrNull(value: String): Date? = try {
        utcDateTimeFormat.parse(value)
    } catch (e: ParseException) {
        null
    }

    /** Before the subscription is known: the plan entries and the details stay hidden. */
    private fun setupLayout() {
        binding?.rootLayout?.hide()
        binding?.leftContainer?.hide()
        binding?.rightContainer?.hide()
        binding?.captionView?.hide()
        binding?.descriptionView?.hide()
        binding?.countView?.hide()
        binding?.footerView?.hide()
    }

    /**
     * Package id "2" opens the plan screen as "Gold"; any other id, including "1", opens it as
     * "Silver".
     */
    fun onPlanClick(d: ApolloResponse<UserSubscriptionQuery.Data>, f: UserSubscriptionDetailFragment, view: View) {
        if (d.data?.userSubscription?.pkg?.id != null && d.data?.userSubscription?.pkg?.id.equals("2", ignoreCase = true)) {
            navigateToPlan(f, "Gold")
        } else {
            navigateToPlan(f, "Silver")
        }
    }

    /**
     * Opens the plan screen with an empty type.
     */
    fun onDefaultPlanClick(f: UserSubscriptionDetailFragment, view: View) {
        navigateToPlan(f, "")
    }

    /**
     * The plan screen reads the type from the "type" key; the action is global, so it works from
     * this destination without a local action.
     */
    private fun navigateToPlan(f: UserSubscriptionDetailFragment, type: String) {
        val bundle = Bundle().apply { putString("type", type) }
        f.findNavController()
            .navigate(R.id.action_global_plan, bundle, null)
    }
}
