/*
 * Acts as one callback class whose behaviour is chosen by the type code given at construction. For
 * types 0, 1 and 2, activity must be a MainActivity. Types 0 and 1 take a Location and start work
 * in the activity's lifecycle scope on the main thread, and type 2 wires the action bar to a
 * NavController. Any other type expects CoinSettings and passes coinsNeeded to activity, which
 * must then be a function. If activity or result does not match the type, a cast throws
 * ClassCastException.
 */
package com.i69.ui.screens.main

import android.location.Location
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.i69.data.models.CoinSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class MainActivityHandler(val activity: Any, val type: Int): Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when(type) {
            0 -> {
                val location = result as Location?
                val  activity = activity as MainActivity
                val lat = location?.latitude
                val lon = location?.longitude
                // Progress is hidden even when no location arrives, so the indicator shown before
                // the permission request never stays on screen.
                activity.hideProgress()
                // A null Location makes both coordinates null, so no follow-up work starts.
                if (lat != null && lon != null) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.permissionReqLauncherWork(activity, lat, lon)
                    }
                }
            }
            1 -> {
                val location = result as Location?
                val  activity = activity as MainActivity
                val lat = location?.latitude
                val lon = location?.longitude
                if (lat != null && lon != null) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.updateLocationWork(activity, lat, lon)
                    }
                }
            }
            2 -> {
                val controller = result as NavController
                val  main = activity as MainActivity
                // Passing the drawer layout lets the action bar's navigation button open the
                // drawer on top-level destinations.
                val appBarConfiguration = AppBarConfiguration(controller.graph, main.binding.drawerLayout)
                main.setupActionBarWithNavController(controller, appBarConfiguration)
            }
            else -> {
                val costSetting = result as CoinSettings
                val  callback = activity as (Any?) -> Unit
                AppLogger.debug("getRequiredCoins: ${costSetting.coinsNeeded}")
                callback.invoke(costSetting.coinsNeeded)
            }
        }
    }

}
