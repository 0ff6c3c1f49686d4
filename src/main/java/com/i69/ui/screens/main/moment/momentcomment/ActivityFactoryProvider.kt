/*
 * Returns the hosting activity's default view model factory, and throws if the fragment is not
 * attached.
 */
package com.i69.ui.screens.main.moment.momentcomment

import androidx.fragment.app.Fragment

class ActivityFactoryProvider(private val activityViewModels: Fragment) {
    operator fun invoke() = activityViewModels.requireActivity().defaultViewModelProviderFactory
}
