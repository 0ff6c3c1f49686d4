/*
 * Colors the buttons of a picker dialog once it is shown: the positive button gets colorPrimary,
 * and the negative and neutral buttons get iconGray. kind 0 expects a DatePickerDialog and any
 * other value a TimePickerDialog; a dialog of the other type makes the cast throw.
 */
package com.i69.ui.screens.main.moment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.i69.isyxtinine.R

class PickerButtonColorizer(
    private val fragment: NewUserMomentFragment,
    private val kind: Int
) : DialogInterface.OnShowListener {
    /**
     * This runs from onShow because an AlertDialog's buttons can only be fetched after the dialog
     * has been created; requireContext throws if the fragment is no longer attached.
     */
    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                val frag = fragment
                (di as DatePickerDialog).run {
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                        ContextCompat.getColor(frag.requireContext(), R.color.colorPrimary)
                    )
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(frag.requireContext(), R.color.iconGray)
                    )
                    getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                        ContextCompat.getColor(frag.requireContext(), R.color.iconGray)
                    )
                }
            }
            else -> {
                // DatePickedTimeDialogLauncher attaches this branch to the time pickers it opens
                // for NewUserMomentFragment.
                val frag = fragment
                (di as TimePickerDialog).run {
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                        ContextCompat.getColor(frag.requireContext(), R.color.colorPrimary)
                    )
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(frag.requireContext(), R.color.iconGray)
                    )
                    getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                        ContextCompat.getColor(frag.requireContext(), R.color.iconGray)
                    )
                }
            }
        }
    }
}
