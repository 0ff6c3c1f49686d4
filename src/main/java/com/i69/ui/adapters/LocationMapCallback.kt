/*
 * Centres a GoogleMap on the given coordinate at zoom level 13, drops a marker there, and turns
 * off all gestures so the map acts as a fixed preview.
 */
package com.i69.ui.adapters

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LocationMapCallback(private val latitude: Double?, private val longitude: Double?) :
    OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        // Both values must be non-null by the time the map is ready; the non-null assertions throw
        // otherwise and let LatLng take them as plain Doubles.
        latitude!!; longitude!!
        googleMap.let { googleMap2 ->
            val location = LatLng(latitude, longitude)
            googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13f))
            googleMap2.addMarker(MarkerOptions().position(location))
            googleMap2.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap2.uiSettings.setAllGesturesEnabled(false)
        }
    }

}
