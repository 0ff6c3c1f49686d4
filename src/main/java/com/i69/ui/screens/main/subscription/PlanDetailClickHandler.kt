/*
 * Selector 0 starts a subscription purchase on the buy screen, and any other value leaves the plan
 * detail screen.
 */
package com.i69.ui.screens.main.subscription

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import binding.BaseBindingFragment
import kotlinx.coroutines.launch

class PlanDetailClickHandler(val fragment: BaseBindingFragment<*>, val selector: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (selector) {
            0 -> {
                fragment as PlanDetailBuyFragment
                // The loader is shown before the coroutine starts, so it covers the whole
                // purchase, and the lifecycle scope cancels the purchase coroutine if the fragment
                // is destroyed.
                fragment.showLoader()
                fragment.lifecycleScope.launch { fragment.purchaseSubScription() }
            }
            else -> {
                fragment as PlanDetailFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
