/*
 * Returns the host activity's default ViewModel factory, so ViewModels are created as the activity
 * creates them; throws when the fragment is detached.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer2(val f: Fragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        f.requireActivity().defaultViewModelProviderFactory
}
