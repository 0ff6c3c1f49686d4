/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is not yet attached.
 */
package com.i69.ui.screens.main.profile.subitems

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
