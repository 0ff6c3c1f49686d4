package com.i69.ui.screens.main

import logging.AppLogger

// Sends the current coordinates to the backend.
context(activity: MainActivity)
/**
 * Either coordinate may be null and is passed on as is. Needs a non-null userId and token.
 */
suspend internal fun updateLocation(lat: Double?, lon: Double?) {
    val x = activity.chatViewModel.value.repository.updateLocation(
        activity.userId!!,
        activity.token!!,
        arrayOf(lat, lon)
    )
    AppLogger.d("UpdateLocation: ${x.message}")
    // the searches that follow go with the location just sent
    activity.user?.location = listOfNotNull(lat, lon)
}
