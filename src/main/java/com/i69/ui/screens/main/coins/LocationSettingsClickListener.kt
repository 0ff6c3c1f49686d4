/*
 * Opens the system location source settings screen when a dialog button using it is tapped,
 * ignoring which dialog and button triggered it.
 */
package com.i69.ui.screens.main.coins

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class LocationSettingsClickListener(val fragment: PurchaseFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
