/*
 * Returns the host activity's view-model store, so resolved view models are activity-scoped.
 */
package com.i69.ui.screens.main.moment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer2(private val fragment: Fragment) :
    () -> ViewModelStore by { fragment.requireActivity().viewModelStore }
