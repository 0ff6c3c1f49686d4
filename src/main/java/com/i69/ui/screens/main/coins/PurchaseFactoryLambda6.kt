/*
 * Hands out the host activity's default ViewModel factory, so the shared ViewModel is built there.
 */
package com.i69.ui.screens.main.coins

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PurchaseFactoryLambda6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
