/*
 * Supplies CreationExtras for activity-scoped ViewModels.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer2(
    val extrasProducer: (() -> CreationExtras)?,
    val f: Fragment,
) : () -> CreationExtras {
    /**
     * A supplied producer wins; without one, the attached host activity's default extras are
     * returned, and requireActivity throws when the fragment is detached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: f.requireActivity().defaultViewModelCreationExtras
}
