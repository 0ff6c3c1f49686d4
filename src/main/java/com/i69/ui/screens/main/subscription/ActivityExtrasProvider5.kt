/*
 * Returns the producer's CreationExtras when it is given, otherwise the default creation extras of
 * the fragment's host activity.
 */
package com.i69.ui.screens.main.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val `$this_activityViewModels`: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A null producer leads straight to the activity defaults.
        return extras ?: `$this_activityViewModels`.requireActivity().defaultViewModelCreationExtras}}
