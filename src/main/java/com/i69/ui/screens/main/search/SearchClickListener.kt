/*
 * Starts a search from one of two filter screens, and the type code decides which fragment and
 * payload it expects. Type 0 reads data as a default looking-for string. If no location permission
 * is held it requests one; otherwise it shows progress and passes the device's last known location
 * to the dialog's onLocationReceived. Any other type reads data as an InterestedInGender. It stops
 * to request permission or location settings when both GPS and network providers are off.
 * Otherwise it navigates to the search results.
 */
package com.i69.ui.screens.main.search

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices
import com.i69.data.enums.InterestedInGender
import com.i69.data.remote.requests.SearchRequest
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.DisplayUtils
import com.i69.utils.hide
import com.i69.utils.show
import app.binding.progress
import app.binding.searchBtn

class SearchClickListener(
    private val fragment: Fragment,
    private val data: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val filtersFragment = fragment as FiltersDialogFragment
                val defaultLookingFor = data as String

                val context = filtersFragment.requireContext()

                // With no location permission, the request goes through MainActivity's launcher
                // and the click ends, so the search needs another tap after the user grants
                // access.
                if(!DisplayUtils.hasAnyPermission(context, filtersFragment.locationPermissions)) {
                    with(filtersFragment.requireActivity() as MainActivity) {
                        permissionLauncher.launch(filtersFragment.locationPermissions)
                    }
                    return
                }

                val binding = filtersFragment.binding

                // These switch before the asynchronous lookup below, so progress shows until the
                // location callback runs.
                binding.progress.show()
                binding.searchBtn.hide()

                val myLocation = LocationServices.getFusedLocationProviderClient(filtersFragment.requireActivity())
                // The fused provider's lastLocation can succeed with a null Location when no fix
                // is cached, so the callback passes it on as nullable.
                myLocation.lastLocation.addOnSuccessListener(
                    SearchFiltersLocationCallback({ location: Any? ->
                        filtersFragment.onLocationReceived(location as android.location.Location?, defaultLookingFor)
                    })
                )
            }
            else -> {
                val searchFiltersFragment = fragment as SearchFiltersFragment
                val gender = data as InterestedInGender

                // Check if location services are enabled
                val locationManager = searchFiltersFragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // Only provider state is checked first: if either GPS or network is enabled, the
                // flow continues straight to navigation without checking permission.
                if (!isGpsEnabled && !isNetworkEnabled) {
                    // Check permissions first
                    val hasPermissions = DisplayUtils.hasAnyPermission(
                        searchFiltersFragment.requireContext(),
                        searchFiltersFragment.locationPermissions
                    )
                    if (!hasPermissions) {
                        with(searchFiltersFragment.requireActivity() as MainActivity) {
                            permissionLauncher.launch(searchFiltersFragment.locationPermissions)
                        }
                    } else {
                        searchFiltersFragment.requestLocationSettings()
                    }
                    return
                }

                val filterData = SearchRequest(
                    interestedIn = gender.id,
                    location = searchFiltersFragment.savedLocation!!,
                    searchKey = ""
                )

                // The results screen receives only the gender id and an empty search key under
                // these argument keys.
                val args = Bundle().apply {
                    putInt("interestedIn", gender.id)
                    putString("searchKey", "")
                }
                searchFiltersFragment.navController?.navigate(
                    R.id.action_searchFiltersFragment_to_searchResultFragment,
                    args
                )
            }
        }
    }
}
