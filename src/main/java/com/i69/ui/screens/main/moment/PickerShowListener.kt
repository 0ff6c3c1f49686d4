/*
 * Colors a picker dialog's buttons once it is shown, with the positive button in the primary color
 * and the negative and neutral buttons in gray. Type 0 casts the dialog to DatePickerDialog and
 * any other type casts it to TimePickerDialog, so a type that does not match the dialog throws a
 * ClassCastException. It runs as an OnShowListener because the dialog's buttons are read only
 * after show.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.i69.isyxtinine.R

class PickerShowListener(val fragment: UserMomentsFragment,val type: Int,) : DialogInterface.OnShowListener {
    override fun onShow(p0: DialogInterface?) {
        when(type) {
            0 -> {
                val positiveButton =
                    (p0 as DatePickerDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton =
                    (p0 as DatePickerDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                val neutralButton =
                    (p0 as DatePickerDialog).getButton(AlertDialog.BUTTON_NEUTRAL)

                // Colors come from the fragment's context, so the fragment must still be attached
                // when the dialog appears; requireContext throws otherwise.
                positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
                negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.iconGray))
                neutralButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.iconGray))
            }
            else -> {
                val positiveButton =
                    (p0 as TimePickerDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton =
                    (p0 as TimePickerDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                val neutralButton =
                    (p0 as TimePickerDialog).getButton(AlertDialog.BUTTON_NEUTRAL)

                positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
                negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.iconGray))
                neutralButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.iconGray))
            }
        }

    }

}
