/*
 * Returns the host activity's ViewModelStore, so the ViewModels resolved here live as long as the
 * activity.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(val f: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore =
        f.requireActivity().viewModelStore
}
