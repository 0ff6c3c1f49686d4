/*
 * Holds two global flags and small helpers for height text and runtime permission checks.
 */
package com.i69.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object DisplayUtils {
    var isActive = false
    var isVisible = false

    /**
     * Formats a height given in inches as feet'inches".
     */
    fun formatHeight(height: Float): String {

        // The fraction is dropped first: 70.9 becomes 70, which gives 5'10".
        val feet = height.toInt() / 12
        val inches = height.toInt() % 12
        return feet.toString() + "'" + inches + "\""
    }

    /**
     * True if at least one permission is granted; an empty array gives false.
     */
    fun hasAnyPermission(context: Context, permissions: Array<String>): Boolean {
        return permissions.any { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
