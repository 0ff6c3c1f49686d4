/*
 * Supplies the host activity's default ViewModel factory, looked up again each time invoke is
 * called.
 */
package com.i69.ui.screens.main.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider3(private val `$this_activityViewModels`: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory}
