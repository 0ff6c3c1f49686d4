/*
 * Acts as a lazy function object, so CreationExtras are resolved on each invoke rather than at
 * construction.
 */
package com.i69.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Creation extras for an activity-scoped view model; falls back to the activity's defaults.
class ActivityExtrasProducerB(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
    // The activity is read only when no producer was given; requireActivity throws if the fragment
    // is detached.
    return extrasProducer?.invoke() ?:
    fragment.requireActivity().defaultViewModelCreationExtras
}
}
