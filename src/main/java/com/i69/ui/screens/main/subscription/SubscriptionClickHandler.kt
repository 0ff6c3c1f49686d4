package com.i69.ui.screens.main.subscription

import android.view.View
import androidx.compose.ui.text.input.i
import androidx.fragment.app.Fragment
import logging.AppLogger

class SubscriptionClickHandler(val fragment: Fragment, val selector: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            0 -> i.v(fragment as PlanDetailBuyFragment).s()
            else -> {
                fragment as SubscriptionBSDialogFragment
                // Nothing happens when there is no pending search request.
                fragment.viewModel.searchRequest?.let { request ->
                    AppLogger.info("updateSearchResultWithCoin")
                    // Spends exactly 1 coin to refresh the search. The result goes to
                    // SubscriptionBSDialogCallback selector 1.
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
    }
}
