/*
 * Supplies the creation extras used when the fragment obtains a view model scoped to its host
 * activity.
 */
package com.i69.ui.screens.main.messenger.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationExtras
import kotlin.Function0 as ActionCallback

class MessengerListExtrasProducer5(private val extrasProducer: ActionCallback<ViewModelCreationExtras>?, private val fragment: Fragment) : ActionCallback<ViewModelCreationExtras> {
    override fun invoke(): ViewModelCreationExtras {
        // A producer passed in takes precedence, and the host activity's default extras are used
        // only when there is none.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
