/*
 * Yields the host activity's default view model factory, for view models scoped to that activity.
 */
package com.i69.ui.screens.main.messenger.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.Function0 as ActionCallback

class MessengerListFactoryProducer3(private val fragment: Fragment) : ActionCallback<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is detached, so this
        // must run only while it is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
