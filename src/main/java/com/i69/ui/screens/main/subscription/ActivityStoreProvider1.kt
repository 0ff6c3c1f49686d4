package com.i69.ui.screens.main.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the ViewModelStore of the fragment's host activity. */
class ActivityStoreProvider1(private val `$this_activityViewModels`: Fragment) : () -> ViewModelStore {
    /**
     * Resolved at each call, so requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = `$this_activityViewModels`.requireActivity().viewModelStore}
