/*
 * Handles location or string results for two screens, chosen by kind. Kind 0 closes the
 * interested-in screen's dialog, then either launches shareLocationJob on the main dispatcher with
 * the coordinates or fetches the last location again. Any other kind hands StringResources to the
 * filters screen's binding as its listener.
 */
package com.i69.ui.screens.main.search

import android.location.Location
import androidx.lifecycle.lifecycleScope
import app.binding.FilterBinding
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks.StringResources

class ShareLocationHandler(private val fragment: binding.BaseBindingFragment<*>, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val location = arg as Location?
                fragment as SearchInterestedInFragment
                fragment.dismissDialog()
                // latitude and longitude are primitive doubles, so this check passes exactly when
                // location is non-null.
                if (location?.latitude != null && location.longitude != null) {
                    fragment.lifecycleScope.launch(Dispatchers.Main, block = shareLocationJob(
                            fragment = fragment,
                            lat = location.latitude,
                            long = location.longitude
                        ))
                } else {
                    // With no location, nothing is shared; a new fetch starts, and its result
                    // comes back through this callback path.
                    fragment.fetchLastLocation()
                }
                Unit
            }
            else -> {
                val resources = arg as StringResources
                val filtersFragment = fragment as SearchFiltersFragment
                (filtersFragment.binding as FilterBinding?)?.setListener(resources)

                Unit
            }
        }
    }
}
