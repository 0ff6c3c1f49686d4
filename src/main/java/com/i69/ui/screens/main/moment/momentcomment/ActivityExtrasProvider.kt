/*
 * Supplies the CreationExtras for a view model, using the given producer when one is present and
 * otherwise the hosting activity's default extras.
 */
package com.i69.ui.screens.main.moment.momentcomment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityViewModels: Fragment
) {
    operator fun invoke() = extrasProducer?.invoke()
        ?: activityViewModels.requireActivity().defaultViewModelCreationExtras
}
