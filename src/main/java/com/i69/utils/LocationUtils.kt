/*
 * Reports location as on when either the GPS or the network provider is enabled, so one of them
 * suffices.
 */
package com.i69.utils

import android.content.Context
import android.location.LocationManager

fun isLocationEnabled(context: Context): Boolean {

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
}
