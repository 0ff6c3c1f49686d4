/*
 * Supplies CreationExtras for an activity-scoped view model. The given producer wins when it
 * returns non-null. Otherwise the host activity's default extras are used, which requires the
 * fragment to be attached.
 */
package com.i69.ui.screens.main.profile.subitems

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
