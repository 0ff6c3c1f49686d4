package com.i69.ui.screens.main.messenger.chat

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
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
        // Both coordinates must be present to use the last known location directly.
        if (latitude.element != null && lng != null) {
            @Suppress("UNCHECKED_CAST")
            val block = `MessengerNewChatFragment$shareCurrentLocation$1$1`(
                fragment, latitude, longitude, null
            ) as suspend CoroutineScope.() -> Unit
            fragment.lifecycleScope.launch(Dispatchers.Main, block = block)
        } else {
            // No last known location, request a fresh one
            val currentLocation = locationService.getCurrentLocation(102, CancellationTokenSource().token)
            val callback = CurrentLocationCallback(fragment, latitude, longitude)
            currentLocation.addOnSuccessListener(LocationSuccessListener(callback))
                .addOnFailureListener(com.google.android.gms.internal.play_billing.a_2(11))
        }
        return Unit
    }
}
