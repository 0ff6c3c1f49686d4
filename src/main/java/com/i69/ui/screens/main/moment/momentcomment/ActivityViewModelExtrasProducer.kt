/*
 * Supplies CreationExtras for an activity-scoped view model: the caller's producer wins when given
 * and it returns non-null, otherwise the host activity's default extras are used.
 */
package com.i69.ui.screens.main.moment.momentcomment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached, so this must only be invoked
        // after attachment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
