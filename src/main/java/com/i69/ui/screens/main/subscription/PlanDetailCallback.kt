/*
 * Receives loaded StringResources and hands them to the binding of the plan screen named by
 * selector: 0 the buy fragment, any other value the detail fragment. If the binding is null, the
 * strings are dropped.
 */
package com.i69.ui.screens.main.subscription

import binding.BaseBindingFragment
import app.callbacks.StringResources

class PlanDetailCallback(val fragment: BaseBindingFragment<*>, val selector: Int) : (StringResources) -> Unit {

    override fun invoke(p1: StringResources) {
        when (selector) {
            0 -> {
                fragment as PlanDetailBuyFragment
                fragment.binding?.bindViewModel(p1)
            }
            else -> {
                fragment as PlanDetailFragment
                fragment.binding?.setPresenter(p1)
            }
        }
    }
}
