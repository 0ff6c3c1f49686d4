/*
 * Callback that passes each StringResources value to the fragment binding as its view state. It
 * does nothing while binding is null.
 */
package com.i69.ui.screens.main.messenger.list

import app.callbacks.StringResources

class SearchResultHandler(val fragment: MessengerListFragment) : (StringResources) -> Unit {
    override fun invoke(viewState: StringResources) {
        fragment.binding?.setViewState(viewState)
    }
}
