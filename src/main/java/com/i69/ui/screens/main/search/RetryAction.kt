/*
 * Calls requestLocationSettings on the search filters screen for kind 0, or on the interested-in
 * screen for any other kind; a mismatched fragment fails the cast.
 */
package com.i69.ui.screens.main.search


class RetryAction(private val fragment: binding.BaseBindingFragment<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> (fragment as SearchFiltersFragment).requestLocationSettings()
            else -> (fragment as SearchInterestedInFragment).requestLocationSettings()
        }
        return Unit
    }
}
