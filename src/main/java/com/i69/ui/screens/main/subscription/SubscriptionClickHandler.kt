/*
 * Only selector 0 is handled, and it navigates up from the buy screen; with any other selector the
 * click does nothing.
 */
package com.i69.ui.screens.main.subscription

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment

class SubscriptionClickHandler(val fragment: Fragment, val selector: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            0 -> NavHostFragment.findNavController(fragment as PlanDetailBuyFragment).navigateUp()
        }
    }
}
