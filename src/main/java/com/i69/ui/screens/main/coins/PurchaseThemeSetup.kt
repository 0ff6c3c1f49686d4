/*
 * Loads user details from the server, then appends the repository's coin prices to the price list
 * and refreshes the adapter.
 */
package com.i69.ui.screens.main.coins

import androidx.lifecycle.viewModelScope

internal suspend fun PurchaseFragment.setupThemeRequest() {
   viewModel().userDetailsRepository.loadUserDetails(serverUrl = loadServerUrl()!!
        , viewModelScope = viewModel().viewModelScope, onResult = { error: String? ->
            if (error == null) {
                // The list and adapter change on the UI thread, and only when no error came back.
                activity?.runOnUiThread {
                    priceList.addAll(viewModel().userDetailsRepository.coinPrices)
                    adapter?.notifyDataSetChanged()
                }
            }
        })
}
