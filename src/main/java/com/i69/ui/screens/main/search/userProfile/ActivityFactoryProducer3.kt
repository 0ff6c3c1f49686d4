package com.i69.ui.screens.main.search.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the default ViewModel factory of the activity hosting this fragment.
fun Fragment.activityFactoryProducer3(): () -> ViewModelProvider.Factory {
    // Called lazily; invoking before the fragment is attached throws from requireActivity.
    return { this.requireActivity().defaultViewModelProviderFactory }
}
