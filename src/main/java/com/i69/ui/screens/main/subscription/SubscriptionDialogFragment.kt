/*
 * Lists the subscription packages and the coin packages on one screen and turns taps into
 * navigation. setupViews binds the strings and attaches both adapters to their fixed lists. In one
 * coroutine it then fetches the packages over GraphQL and the coin prices from the repository,
 * refilling each list in place and notifying its adapter. A loading dialog covers the fetch. Plan
 * taps carry the package and plan ids to the plan detail screen, and coin taps always open the
 * purchase screen.
 */
package com.i69.ui.screens.main.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PurchasePlanBinding
import app.callbacks.StringResources
import app.graphql.GetAllPackagesQuery
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.data.models.BaseAllPackageModel
import com.i69.data.remote.responses.CoinPrice
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.CoinPurchaseViewModel
import androidx.lifecycle.ViewModelLazy
import com.i69.ui.adapters.CoinPriceAdapter
import com.i69.ui.adapters.PurchasePackageAdapter
import com.i69.utils.createClient
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The plans screen (action_global_plan): the packages with their plans side by side, and the coin
 * packages below. A plan opens its details, from where it is bought; a coin package opens the coin
 * purchase screen.
 */
class SubscriptionDialogFragment : BaseBindingFragment<PurchasePlanBinding>(),
    PurchasePackageAdapter.PackageSelectionListener, CoinPriceAdapter.CoinPriceListener {

    /**
     * Resolved on the first read of value, which happens only after the package query has
     * answered.
     */
    private val viewModel = ViewModelLazy(
        CoinPurchaseViewModel::class, ActivityStoreProvider1(this), ActivityFactoryProvider3(this), ActivityExtrasProvider2(null, this)
    )

    /**
     * The adapters hold these same list objects, so the lists are cleared and refilled rather than
     * replaced; a new list would leave the adapters showing the old one.
     */
    val packages = ArrayList<BaseAllPackageModel>()
    val coinPrices = ArrayList<CoinPrice>()
    var adapter: PurchasePackageAdapter? = null
    var coinAdapter: CoinPriceAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PurchasePlanBinding =
        PurchasePlanBinding(null, inflater.inflate(R.layout.dialog_subscription_fragment, container, false))

    override fun setupViews() {
        val root = binding!!.root
        // 322: the layout's strings variable
        binding!!.setVariable(322, StringResources(requireContext()))
        adapter = PurchasePackageAdapter(requireContext(), packages, StringResources(requireContext()), this)
        root.findViewById<RecyclerView>(R.id.recyclerViewPlan)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SubscriptionDialogFragment.adapter
        }
        coinAdapter = CoinPriceAdapter(coinPrices, this)
        root.findViewById<RecyclerView>(R.id.recyclerViewCoins)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = coinAdapter
        }
        root.findViewById<View>(R.id.purchaseClose)?.setOnClickListener { navigateUp() }
        showDialog()
        // Both lists are filled inside one try, so if the package query fails with an
        // ApolloException, the coin prices are not loaded either.
        lifecycleScope.launch {
            try {
                val client = createClient(requireContext(), getCurrentUserToken()!!, false)
                val response = client.query(GetAllPackagesQuery()).execute()
                getAllPackage(response)
                packages.clear()
                // Each package starts unselected; a reply without data leaves the list empty after
                // the clear.
                response.data?.allPackages?.forEach { packages.add(BaseAllPackageModel(false, it)) }
                adapter?.notifyDataSetChanged()
                coinPrices.clear()
                coinPrices.addAll(viewModel.value.userDetailsRepository.getCoinPricess())
                coinAdapter?.notifyDataSetChanged()
            } catch (e: ApolloException) {
                AppLogger.e("apolloResponse ${e.message}")
            }
            // Runs once the try block has either finished or logged its ApolloException, closing
            // the dialog opened before the launch.
            dismissDialog()
        }
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    /** A plan was picked: its details, from where it is bought. */
    override fun onPlanSelected(planName: String, planType: Int, position: Int, categoryName: String) {
        val bundle = Bundle().apply {
            // The adapter's planType goes out as packageId and its position as planId; planName
            // and categoryName are not passed on.
            putInt("packageId", planType)
            putInt("planId", position)
        }
        findNavController().navigate(R.id.action_subscriptionDialogFragment_to_planDetailFragment, bundle)
    }

    /** A coin package: coins are bought on the purchase screen. */
    override fun onItemClick(position: Int, data: CoinPrice) {
        // The tapped position and price are not passed, so every coin package opens the same
        // screen.
        findNavController().navigate(R.id.actionGoToPurchaseFragment)
    }
}
