/*
 * Takes the date chosen in a date picker, writes it into the shared pickedDate calendar and opens
 * a time picker whose TimePickedHandler finishes the pick with that same calendar and callback.
 * kind 0 serves NewUserMomentFragment and any other value serves UserMomentsFragment; the fragment
 * and callback must be of the matching type or the casts throw.
 */
package com.i69.ui.screens.main.moment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import binding.BaseBindingFragment
import callbacks.SuspendScopeFunction
import java.util.Calendar

class DatePickedTimeDialogLauncher(
    private val pickedDate: Calendar,
    private val fragment: BaseBindingFragment<*>,
    private val currentDate: Calendar,
    private val onDateAndTimePicked: SuspendScopeFunction,
    private val kind: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {
                val frag = fragment as NewUserMomentFragment
                // This is Calendar.set(year, month, date); month arrives zero-based from the
                // picker, so March is 2, and hour and minute are filled in later by
                // TimePickedHandler.
                pickedDate[year, month] = dayOfMonth
                TimePickerDialog(
                    frag.context,
                    TimePickedHandler(frag, year, month, dayOfMonth, pickedDate, onDateAndTimePicked as ScheduleTimeCallback, 0),
                    currentDate.get(Calendar.HOUR_OF_DAY),
                    currentDate.get(Calendar.MINUTE),
                    false
                ).apply {
                    setOnShowListener(PickerButtonColorizer(frag, 1))
                    show()
                }
            }
            else -> {
                val frag = fragment as UserMomentsFragment
                pickedDate[year, month] = dayOfMonth
                TimePickerDialog(
                    frag.context,
                    TimePickedHandler(frag, year, month, dayOfMonth, pickedDate, onDateAndTimePicked as ScheduleTimeChangeListener, 1),
                    currentDate.get(Calendar.HOUR_OF_DAY),
                    currentDate.get(Calendar.MINUTE),
                    false
                ).apply {
                    setOnShowListener(PickerShowListener(frag, 1))
                    show()
                }
            }
        }
    }
}
