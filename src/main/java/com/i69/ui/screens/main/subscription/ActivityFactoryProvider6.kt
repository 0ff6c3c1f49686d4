/*
 * Returns the host activity's default ViewModelProvider.Factory, resolved through requireActivity
 * on every invoke call.
 */
package com.i69.ui.screens.main.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider6(private val `$this_activityViewModels`: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
}
