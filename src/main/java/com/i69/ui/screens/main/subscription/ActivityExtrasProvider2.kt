/*
 * Supplies ViewModel creation extras from the optional producer, falling back to the host
 * activity's defaults.
 */
package com.i69.ui.screens.main.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val `$this_activityViewModels`: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return extras ?: `$this_activityViewModels`.requireActivity().defaultViewModelCreationExtras}}
