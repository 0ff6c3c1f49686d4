/*
 * Handles a location permission result, then fetches the last known location. onActivityResult
 * shows progress and, if any location permission is held, asks the fused client for the last
 * location. Success goes through a PermissionResultListener that wraps a type-0
 * MainActivityHandler, and failure goes through TaskListenerAdapter. Both paths end by hiding
 * progress.
 */
package com.i69.ui.screens.main

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.i69.utils.DisplayUtils

class PermissionResultListener(val activity: Any, val type: Int): OnSuccessListener<Any?>, ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val main = activity as MainActivity
        main.showProgress()
        if (DisplayUtils.hasAnyPermission(main, main.locationPermissions)) {
            val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(main)
            fusedLocationClient.lastLocation
                    .addOnSuccessListener(PermissionResultListener(MainActivityHandler(main, 0), 0))
                    .addOnFailureListener(TaskListenerAdapter(main))
        } else {
            main.hideProgress()
        }
    }

    /**
     * Both branches cast activity to a function and pass the result on unchanged, so type does not
     * alter the behaviour.
     */
    override fun onSuccess(it: Any?) {
        when(type) {
            0 -> {
                val handler = activity as Function1<Any?, Unit>
                handler.invoke(it)
            }
            else -> {
                val handler = activity as Function1<Any?, Unit>
                handler.invoke(it)
            }
        }
    }

}
