/*
 * Shows one plan of one package and buys it with coins through GraphQL calls. setupViews builds
 * the Apollo client, loads all packages and hands the matching plan to the comparison adapter. The
 * buy button and the plan card both go through PlanDetailClickHandler type 0, which leads to
 * purchaseSubScription. That method fetches the current subscription, then calls either changePlan
 * or the overload that takes the plan id, and finally hides the loader. The client is assigned
 * only inside the setup coroutine, so that coroutine must run before any purchase call.
 */
package com.i69.ui.screens.main.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentPurchasePlanBinding
import app.callbacks.StringResources
import app.graphql.DowngradePackageMutation
import app.graphql.GetAllPackagesQuery
import app.graphql.PurchasePackageMutation
import app.graphql.UpgradePackageMutation
import app.graphql.UserSubscriptionQuery
import binding.BaseBindingFragment
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.PurchasePackageAdapter
import com.i69.ui.adapters.PurchasePlanComparisonAdapter
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import com.i69.utils.showApolloError
import kotlinx.coroutines.launch
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

/**
 * Buying a plan (arguments packageId and planId) with coins: the plan's card and the buy button. A
 * user with no paid plan buys it; one with a plan moves to its package, up or down.
 */
class PlanDetailBuyFragment : BaseBindingFragment<FragmentPurchasePlanBinding>(),
    PurchasePackageAdapter.PackageSelectionListener {

    /**
     * Read from the arguments on every access. A missing key gives 0.
     */
    val packageId: Int
        get() = requireArguments().getInt("packageId")
    val planId: Int
        get() = requireArguments().getInt("planId")
    private lateinit var client: ApolloClient

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPurchasePlanBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_plan, container, false)

    override fun setupViews() {
        PlanDetailCallback(this, 0).invoke(StringResources(requireContext()))
        val adapter = PurchasePlanComparisonAdapter(requireContext(), this)
        binding?.thirdList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.thirdList?.adapter = adapter
        lifecycleScope.launch {
            try {
                // The token is asserted non-null. This one client serves every later purchase
                // call.
                client = createClient(requireContext(), getCurrentUserToken()!!, false)
                val chosen = client.query(GetAllPackagesQuery()).execute().data?.allPackages
                    ?.firstOrNull { it?.id == "$packageId" } ?: return@launch
                // Only the chosen plan is passed, in a list that is empty when no plan id matches.
                adapter.setPlans(chosen.plans?.filter { it?.id == "$planId" }, chosen.name, packageId)
            } catch (e: ApolloException) {
                AppLogger.e("apolloResponse ${e.message}")
                binding?.root?.showApolloError(e)
            }
        }
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        binding?.iconView?.setOnClickListener(SubscriptionClickHandler(this, 0))
        binding?.priceText?.setOnClickListener(PlanDetailClickHandler(this, 0))
    }

    /** The plan's card: the same as the buy button. */
    override fun onPlanSelected(planName: String, planType: Int, position: Int, categoryName: String) {
        // Passes the price text as the clicked view, so the card and the button take the same
        // path.
        PlanDetailClickHandler(this, 0).onClick(binding?.priceText)
    }

    /** The buy button (PlanDetailClickHandler 0), after the user's current plan is known. */
    suspend fun purchaseSubScription() {
        try {
            val current = client.query(UserSubscriptionQuery()).execute()
            // With no current package, changePlan receives this plan's own package id, so it falls
            // through to the purchase branch. If the query returns errors or a package exists, the
            // overload that takes the plan id and the response decides instead.
            if (!current.hasErrors() && current.data?.userSubscription?.pkg == null) changePlan(packageId)
            else purchaseSubScription(planId, current)
        } catch (e: ApolloException) {
            AppLogger.e("apolloResponse ${e.message}")
            binding?.root?.showApolloError(e)
        }
        // Runs after the normal path and after a caught ApolloException alike.
        hideLoader()
    }

    /**
     * From the user's package [current] (1 silver, 2 gold, 3 platinum) to this plan's: the same
     * package (or none) buys the plan, another moves the subscription to it; the server's answer
     * is shown.
     */
    suspend fun changePlan(current: Int) {
        // Package ids are compared as numbers. Going from package 1 to package 3 upgrades, going
        // from 3 to 1 downgrades, and equal ids buy the plan.
        val message = when {
            packageId > current -> client.mutation(UpgradePackageMutation(packageId)).execute().let {
                upgradeSubsription(it)
                // A GraphQL error's message takes precedence over the success message. If both are
                // missing, the snackbar text is empty.
                it.errors?.get(0)?.message ?: it.data?.upgradePackage?.message
            }
            packageId < current -> client.mutation(DowngradePackageMutation(packageId)).execute().let {
                downGradeSubsription(it)
                it.errors?.get(0)?.message ?: it.data?.downgradePackage?.message
            }
            else -> client.mutation(PurchasePackageMutation(packageId, planId)).execute().let {
                purchaseSubsription(planId, it)
                // When there is no error, the purchase path shows a fixed congratulation string
                // instead of a server message.
                it.errors?.get(0)?.message ?: getString(R.string.congrats_purchase)
            }
        }
        binding?.root?.let { UiUtils.showSnackbar(it, message ?: "", Snackbar.LENGTH_LONG, null) }
    }
}
