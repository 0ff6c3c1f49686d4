/*
 * Supplies the CreationExtras for an activity-scoped ViewModel: the caller's producer when one is
 * given, otherwise the host activity's defaults.
 */
package com.i69.ui.screens.main.coins

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PurchaseExtrasLambda2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
