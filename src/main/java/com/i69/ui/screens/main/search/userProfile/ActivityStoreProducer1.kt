package com.i69.ui.screens.main.search.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the ViewModelStore of the activity hosting this fragment.
fun Fragment.activityStoreProducer1(): () -> ViewModelStore {
    // Resolved lazily, so requireActivity only throws if the lambda runs while the fragment is
    // detached.
    return { this.requireActivity().viewModelStore }
}
