/*
 * Lists all packages side by side and keeps the picked package and plan as integer fields.
 * setupViews takes the starting ids from the arguments and loads the packages through GraphQL into
 * the list the PlanAdapter shares. It then writes the picked plan's title and price on the title
 * view. onPlanClick changes the pick and redraws the title, and onActionButtonClick passes the
 * current ids to the buy screen as navigation arguments.
 */
package com.i69.ui.screens.main.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PlanComparisonBinding
import app.callbacks.StringResources
import app.graphql.GetAllPackagesQuery
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.PlanAdapter
import com.i69.utils.createClient
import com.i69.utils.showApolloError
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * A plan's details (arguments packageId and planId, picked in the plan list): the packages side by
 * side, the picked one's plan and price on the action button, which opens the purchase; tapping
 * another package picks its first plan.
 */
class PlanDetailFragment : BaseBindingFragment<PlanComparisonBinding>(), PlanAdapter.PlanClickListener {

    var packageId = 0
    var planId = 0
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and the adapter is
     * notified, rather than the list being replaced.
     */
    val packages = ArrayList<GetAllPackagesQuery.AllPackage?>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PlanComparisonBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_plan_detail, container, false)

    override fun setupViews() {
        packageId = requireArguments().getInt("packageId")
        planId = requireArguments().getInt("planId")
        PlanDetailCallback(this, 1).invoke(StringResources(requireContext()))
        val adapter = PlanAdapter(requireContext(), packages, this)
        binding?.list?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.list?.adapter = adapter
        lifecycleScope.launch {
            try {
                val response = createClient(requireContext(), getCurrentUserToken()!!, false)
                    .query(GetAllPackagesQuery()).execute()
                packages.clear()
                // A null package list leaves the list empty. showPlan then finds nothing and
                // leaves the title as it was.
                response.data?.allPackages?.let { packages.addAll(it) }
                adapter.notifyDataSetChanged()
                showPlan()
            } catch (e: ApolloException) {
                AppLogger.e("apolloResponse ${e.message}")
                binding?.root?.showApolloError(e)
            }
        }
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        binding?.icon?.setOnClickListener(PlanDetailClickListener(this, 1))
        binding?.title?.setOnClickListener(PlanDetailClickListener(this, 0))
    }

    /** The picked plan's title and price on the action button. */
    private fun showPlan() {
        // Both lookups compare ids as strings. If the package or the plan is absent, the method
        // returns without touching the title.
        val plan = packages.firstOrNull { it?.id == "$packageId" }?.plans?.firstOrNull { it?.id == "$planId" } ?: return
        // On discount, the discounted coin price is shown. For example, a plan at 500 coins
        // discounted to 400 shows 400.
        val price = if (plan.isOnDiscount) plan.dicountedPriceInCoins else plan.priceInCoins
        binding?.title?.text = "${plan.title}: $price ${getString(R.string.coins)}"
    }

    override fun onPlanClick(position: Int, allPackage: GetAllPackagesQuery.AllPackage?) {
        // Tapping the package that is already picked does nothing, so the plan chosen within it is
        // kept.
        if (allPackage == null || allPackage.id == "$packageId") return
        packageId = allPackage.id.toInt()
        // A newly picked package starts on its first plan. Moving from package 1, plan 2, to
        // package 3 picks package 3's plans[0], and its id must parse as an Int.
        planId = allPackage.plans!![0]!!.id.toInt()
        showPlan()
    }

    /** The action button: the picked plan's purchase. */
    fun onActionButtonClick() {
        // These keys match the ones PlanDetailBuyFragment reads with getInt.
        val bundle = Bundle().apply {
            putInt("packageId", packageId)
            putInt("planId", planId)
        }
        findNavController().navigate(R.id.action_planDetailFragment_to_planDetailBuyFragment, bundle)
    }
}
