/*
 * Selector 0 forwards the tap to the fragment's action-button handler, and any other value
 * navigates up from the plan detail screen.
 */
package com.i69.ui.screens.main.subscription

import android.view.View
import androidx.navigation.fragment.NavHostFragment

class PlanDetailClickListener(val fragment: PlanDetailFragment, val selector: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            0 -> fragment.onActionButtonClick()
            else -> NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
