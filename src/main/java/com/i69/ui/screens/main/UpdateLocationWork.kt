/*
 * Uploads coordinates for the current user. If the server replies that the user doesn't exist
 * (compared ignoring case), the app restarts with cleared preferences; otherwise the cached user's
 * location is updated.
 */
package com.i69.ui.screens.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

suspend  fun MainActivity.updateLocationWork(activity: MainActivity, lat: Double?, lon: Double?) {
    val result = locationViewModel.value.repository.updateLocation(userId!!,userToken!!, arrayOf(lat, lon))
    if (result.message.equals("User doesn\'t exist", false)) {
        activity.lifecycleScope.launch (Dispatchers.Main){
            restartAppWork(activity)
        }
    } else user?.location = listOfNotNull(lat, lon)
    AppLogger.debug("${result.message}")

}
