/*
 * Supplies the ViewModelStore of the fragment's host activity, so ViewModels live at activity
 * scope.
 */
package com.i69.ui.screens.main.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider4(private val `$this_activityViewModels`: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = `$this_activityViewModels`.requireActivity().viewModelStore}
