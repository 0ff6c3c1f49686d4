/*
 * Yields creation extras from the given producer when one is passed, otherwise the host activity's
 * default extras.
 */
package com.i69.ui.screens.main.moment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras by {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
