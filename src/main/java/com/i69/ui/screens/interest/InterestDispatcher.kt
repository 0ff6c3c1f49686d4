/*
 * Routes one callback by id: id 3 puts the argument, as StringResources, into the
 * SettingsFragment's FragmentSettingsBinding, and any other id passes the view model and the
 * argument, as a ContingencyEventsModel, to MainPaysheetViewModel.j and returns its result.
 */
package com.i69.ui.screens.interest

import com.i69.ui.screens.main.settings.SettingsFragment
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import databinding.FragmentSettingsBinding
import logging.AppLogger
import app.callbacks.StringResources

// Callback shared by several screens; id selects which screen's handling runs.
public class InterestDispatcher(val bindingActivity: Any, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (id) {
            3 -> {
                // Both casts throw if bindingActivity or the argument is of another type, and a
                // null binding skips the update.
                val stringResourceModel =
                    it as StringResources?
                val forumsBinding =
                    (bindingActivity as SettingsFragment).binding as FragmentSettingsBinding?
                forumsBinding?.setStringResources(stringResourceModel)
            }

            else -> return MainPaysheetViewModel.j(
                bindingActivity as MainPaysheetViewModel,
                it as ContingencyEventsModel
            )
        }
        return Unit
    }
}
