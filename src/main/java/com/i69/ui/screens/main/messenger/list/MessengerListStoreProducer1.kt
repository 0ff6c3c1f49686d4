/*
 * Hands back the host activity's ViewModelStore, so the view models kept there live as long as the
 * activity does.
 */
package com.i69.ui.screens.main.messenger.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.Function0 as ActionCallback

class MessengerListStoreProducer1(private val fragment: Fragment) : ActionCallback<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
