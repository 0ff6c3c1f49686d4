/*
 * Returns the host activity's ViewModelStore on each call, so view models kept in it are shared
 * with the activity and its fragments.
 */
package com.i69.ui.screens.main.moment.momentcomment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
