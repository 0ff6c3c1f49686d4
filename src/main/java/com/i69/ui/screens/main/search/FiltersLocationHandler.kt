/*
 * Turns a location, and then the outcome of the search it starts, into screen updates for the
 * filters dialog; the kind value picks which step an instance handles. Any kind other than 0 takes
 * a nullable Location, builds a SearchRequest from it and the fragment's screenTitle, and passes
 * it to the view model along with a kind-0 instance as the callback. Kind 0 then takes an error
 * string, where null counts as success.
 */
package com.i69.ui.screens.main.search

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.i69.data.remote.requests.SearchRequest
import com.i69.utils.UiUtils
import logging.AppLogger
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

class FiltersLocationHandler(private val fragment: FiltersDialogFragment, private val lookingFor: String, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val error = arg as String?
                if (error == null) {
                    // The theme job starts only while the fragment still has a view, so a success
                    // that arrives after the view is gone does nothing.
                    fragment.view?.let {
                        fragment.lifecycleScope.launch(block = setupThemeJob(fragment, lookingFor))
                    }
                } else {
                    fragment.loadingDialog.dismiss()
                    UiUtils.showSnackbar(fragment.binding.root, error, Snackbar.LENGTH_LONG, null)
                }
                Unit
            }
            else -> {
                // A null location still produces a request, with lat and long both null;
                // screenTitle and later pickerKey must be non-null, or the !! throws before any
                // search starts.
                val userLocation = arg as Location?
                val searchRequest = SearchRequest(
                    lat = userLocation?.latitude,
                    long = userLocation?.longitude,
                    location = fragment.screenTitle!!,
                    searchKey = ""
                )
                fragment.apply {
                    AppLogger.d(Gson().toJson(searchRequest))
                    AppLogger.d("ExtraSearchCalls: onGranted")
                    filtersViewModel.getSearchResults(
                        searchRequest,
                        pickerKey!!,
                        context = requireContext(),
                        callback = FiltersLocationHandler(fragment, lookingFor, 0)
                    )
                }
                Unit
            }
        }
    }
}
