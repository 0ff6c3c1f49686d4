package com.i69.ui.screens.main.subscription

import android.view.View
import androidx.compose.ui.text.input.i
import androidx.fragment.app.Fragment

class SubscriptionClickHandler(val fragment: Fragment, val selector: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            0 -> i.v(fragment as PlanDetailBuyFragment).s()
        }
    }
}
