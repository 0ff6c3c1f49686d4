/*
 * Returns the host activity's view model store, so view models obtained through it are shared by
 * that activity's fragments.
 */
package com.i69.ui.screens.main.profile.subitems

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
