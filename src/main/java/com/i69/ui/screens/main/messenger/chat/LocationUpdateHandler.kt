/*
 * Shares the user's location in chat, starting from a possibly null last known location. When both
 * coordinates are present, they are shared at once on the main dispatcher. Otherwise a one-off
 * current-location request is made, and its result goes to ShareLocationCallback with the same
 * coordinate holders.
 */
package com.i69.ui.screens.main.messenger.chat

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationUpdateHandler(
    val fragment: MessengerNewChatFragment,
    val locationService: FusedLocationProviderClient
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val location = o as Location?
        val latitude = Ref.ObjectRef<Double?>()
        latitude.element = location?.latitude
        val longitude = Ref.ObjectRef<Double?>()
        val lng: Double? = location?.longitude
        longitude.element = lng
        if (latitude.element != null && lng != null) {
            fragment.lifecycleScope.launch(Dispatchers.Main) { shareCurrentLocation(fragment, latitude, longitude) }
        } else {
            // No last known location, request a fresh one
            val currentLocation = locationService.getCurrentLocation(102, CancellationTokenSource().token)
            val callback = ShareLocationCallback(fragment, latitude, longitude)
            // The task result is cast to a nullable Location before it reaches the callback.
            currentLocation.addOnSuccessListener(ChatSuccessListener({ callback(it as Location?) }, 0))
        }
        return Unit
    }
}
