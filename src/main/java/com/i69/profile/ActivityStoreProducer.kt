/*
 * Function object returning the host activity's ViewModelStore, so view models resolved through it
 * share the activity's scope.
 */
package com.i69.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}
