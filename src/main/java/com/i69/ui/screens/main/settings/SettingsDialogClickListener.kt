/*
 * Dispatches a click by selector, casting source and target to the types each case expects, so a
 * mismatched pairing throws ClassCastException.
 */
package com.i69.ui.screens.main.settings

import android.app.AlertDialog
import android.view.View
import binding.BaseBindingFragment
import app.graphql.UserSubscriptionQuery
import com.apollographql.apollo3.api.ApolloResponse

class SettingsDialogClickListener(val source: Any, val target: BaseBindingFragment<*>, val selector: Int) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            // Passes on the subscription query response, the fragment and the clicked view, which
            // must be non-null.
            0 -> (target as UserSubscriptionDetailFragment).onPlanClick(source as ApolloResponse<UserSubscriptionQuery.Data>, target, p0!!)
            else -> {
                // This is the yes button of the language question: the dialog is closed, then a
                // simulated click opens the language spinner.
                target as SettingsFragment
                (source as AlertDialog).dismiss()
                target.binding?.languageSpinner?.performClick()
            }
        }
    }
}
