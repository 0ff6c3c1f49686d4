/*
 * Points an activity-scoped ViewModel at the host activity's store, so the instance outlives this
 * fragment.
 */
package com.i69.ui.screens.main.coins

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PurchaseStoreLambda4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
