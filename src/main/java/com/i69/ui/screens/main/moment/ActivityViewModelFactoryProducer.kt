/*
 * Returns the host activity's default view-model factory, so the fragment must be attached when
 * invoked.
 */
package com.i69.ui.screens.main.moment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory by { fragment.requireActivity().defaultViewModelProviderFactory }
