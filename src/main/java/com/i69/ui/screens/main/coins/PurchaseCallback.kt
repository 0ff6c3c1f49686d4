/*
 * Runs one of two callbacks, chosen by block, when invoked with a single untyped result. For block
 * 0 the argument is a last known Location. A present location stores latitude and longitude on the
 * fragment and continues with Boku, and a missing one may prompt the user to enable GPS. For any
 * other block the argument is StringResources, which is bound to the fragment's view and kept in
 * coinsValue.
 */
package com.i69.ui.screens.main.coins

import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.callbacks.StringResources
import com.i69.isyxtinine.R
import logging.AppLogger
import app.binding.CoinPurchaseBindingBase

// block 0 handles a last-known location result; any other value handles loaded coin strings.
class PurchaseCallback(val fragment: PurchaseFragment, private val block: Int) :
    Function1<Any?,Unit> {
    override fun invoke(p1: Any?) {
        when(block) {
            0-> {
                // The cast accepts null, which a last-location lookup delivers when no position is
                // known; any other non-Location type throws ClassCastException.
                val location: Location? = p1 as Location?
                if (location != null) {
                    fragment.latitude = location.latitude.toString()
                    fragment.longitude = location.longitude.toString()
                    fragment.paymentMethod = "Boku"
                    fragment.proceedWithBoku()
                    fragment.paymentSheet().dismiss()
                } else {
                    val locationManager =
                        fragment.requireActivity()
                            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val gpsEnabled =
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    // When GPS is already enabled, a missing location shows nothing and Boku does
                    // not start. The dialog cannot be dismissed by back or by an outside tap, and
                    // Yes opens location settings.
                    if (!gpsEnabled) {
                        AlertDialog.Builder(
                            fragment.requireContext(),
                            R.style.CustomAlertDialog
                        )
                            .setMessage("Your GPS seems to be disabled, do you want to enable it ?")
                            .setCancelable(false)
                            .setPositiveButton(
                                "Yes",
                                LocationSettingsClickListener(fragment)
                            )
                            .setNegativeButton(
                                "No",
                                CoinsDialogClickListener(0)
                            )
                            .create().show()
                    }
                }
            }
            else -> {
                val strings = p1 as StringResources?
                if (strings != null) {
                    // The nullable cast only tolerates a null binding; a binding of another type
                    // throws ClassCastException before setViewModel is reached.
                    val binding = fragment.binding as CoinPurchaseBindingBase?
                    binding?.setViewModel(strings)
                    AppLogger.i("MyCoinsValueSetted : ${strings.buyCoinsPurchase}")
                    fragment.coinsValue  = strings
                }
            }
        }
    }

}
