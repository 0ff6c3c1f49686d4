/*
 * Shows the locked-results sheet and offers two ways out: spend coins to unlock the current
 * search, or open the plans screen. onCreateView inflates the layout, reads the token and message
 * from the arguments, and wires the two buttons; the texts arrive later through the shared
 * FollowingViewModel. The coin path reuses the activity-scoped SearchViewModel, so the request it
 * runs again is the one the results screen last stored there, and the reply comes back through
 * SubscriptionBSDialogCallback.
 */
package com.i69.ui.screens.main.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding.SubscriptionPlanBinding
import app.callbacks.FollowingViewModel
import app.callbacks.StringResources
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.SearchViewModel
import logging.AppLogger

/**
 * The sheet that unlocks the locked search results (args userToken, userId, purchaseCoinMessage):
 * the server takes the unlock's coins and the search runs again, or the user goes to the plans.
 */
class SubscriptionBSDialogFragment : BaseSubscriptionBottomSheet() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: SubscriptionPlanBinding
    val viewModel: SearchViewModel by activityViewModels()
    private val stringsViewModel: FollowingViewModel by activityViewModels()
    /**
     * Taken from the userToken argument and sent as the token for the paid re-run of the search.
     */
    var token: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_subscription_fragment, container, false)
        token = arguments?.getString("userToken")
        binding.root.findViewById<TextView>(R.id.description).text = arguments?.getString("purchaseCoinMessage")
        // Every emission of the shared string resources goes to SubscriptionBSDialogCallback with
        // selector 0, so the texts follow the activity's strings for as long as the sheet observes
        // them.
        stringsViewModel.stringResources.observe(this) { SubscriptionBSDialogCallback(this, 0).invoke(it) }
        binding.root.findViewById<View>(R.id.numberOfCoins).setOnClickListener { unlockWithCoins() }
        binding.root.findViewById<View>(R.id.subScribePlan).setOnClickListener { SubscriptionDismissAction(this, 0).invoke() }
        return binding.root
    }

    fun unlockWithCoins() {
        val fragment = this
                // Nothing happens when there is no pending search request.
                fragment.viewModel.searchRequest?.let { request ->
                    AppLogger.info("updateSearchResultWithCoin")
                    // 1 lets the server take the unlock's coins as it runs the search again. The
                    // result goes to SubscriptionBSDialogCallback selector 1.
                    fragment.viewModel.updateSearchResultWithCoin(
                        requestBody = request,
                        token = fragment.token!!,
                        spend = 1,
                        context = fragment.requireContext(),
                        callback = SubscriptionBSDialogCallback(fragment, 1)
                    )
                }
    }
}

/** The sheet's texts: the unlock offer and the plans. */
fun SubscriptionPlanBinding.setSubscriptionStrings(strings: StringResources) {
    // The numberOfCoins view is both the unlock button wired in onCreateView and the label written
    // here.
    root.findViewById<TextView>(R.id.numberOfCoins).text = strings.unlock
    root.findViewById<TextView>(R.id.price).text = strings.subscribeForUnlimited
}

/** No coins to spend: the plans, from the sheet's host. */
fun purchaseSubsription(fragment: SubscriptionBSDialogFragment) {
    // The controller is looked up before dismiss, while the sheet is still attached to the host it
    // navigates from.
    val navController = NavHostFragment.findNavController(fragment)
    fragment.dismiss()
    navController.navigate(R.id.action_global_plan)
}
