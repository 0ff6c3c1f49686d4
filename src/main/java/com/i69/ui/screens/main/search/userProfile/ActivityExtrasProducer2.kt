package com.i69.ui.screens.main.search.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if there are any, else the hosting activity's default creation extras.
inline public fun Fragment.activityExtrasProducer2(
        noinline extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras {
    // The fallback is read each time the lambda runs, not when the producer is built.
    return { extrasProducer?.invoke() ?: this.requireActivity().defaultViewModelCreationExtras }
}
