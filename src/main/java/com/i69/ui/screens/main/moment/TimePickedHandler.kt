/*
 * Finishes a date-then-time pick. When the time picker closes, it checks the chosen moment with
 * MainActivity.isFutureTime and reports it to the callback in two text forms, or reports two empty
 * strings and shows a snackbar when the time is not in the future. kind 0 serves
 * NewUserMomentFragment and other values serve UserMomentsFragment; the calendar passed in already
 * carries the picked date.
 */
package com.i69.ui.screens.main.moment

import android.app.TimePickerDialog
import android.widget.TimePicker
import binding.BaseBindingFragment
import callbacks.SuspendScopeFunction
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.showTopSnackbar
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimePickedHandler(
    private val fragment: BaseBindingFragment<*>,
    private val year: Int,
    private val month: Int,
    private val dayOfMonth: Int,
    private val calendar: Calendar,
    private val onDateAndTimePicked: SuspendScopeFunction,
    private val kind: Int
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when (kind) {
            0 -> {
                val frag = fragment as NewUserMomentFragment
                // Progress is shown before the check, on both outcomes, and nothing in this class
                // hides it again.
                frag.showProgress()
                if (MainActivity.isFutureTime(year, month, dayOfMonth, hourOfDay, minute)) {
                    // Only hour and minute are set; seconds and milliseconds keep whatever the
                    // calendar already held.
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                    // The display form uses the device's zone and locale, while f2 gives UTC:
                    // picking 14:30 on a device at UTC+2 yields "02:30 PM" for display and
                    // "T12:30" for the server.
                    val formatter = SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault())
                    // The form sent to the server takes Locale.US, so its digits are ASCII in any
                    // device locale.
                    val f2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
                    f2.timeZone = TimeZone.getTimeZone("UTC")
                    val time = calendar.time
                    onDateAndTimePicked.invoke(formatter.format(time), f2.format(time))
                } else {
                    // Both strings are empty for a time that is not in the future, so the callback
                    // still runs once for every pick.
                    onDateAndTimePicked.invoke("", "")
                    frag.binding?.run {
                        root?.showTopSnackbar(frag.getString(R.string.please_select_a_future_time), 0, null)
                    }
                }
            }
            else -> {
                val frag = fragment as UserMomentsFragment
                frag.showProgress()
                if (MainActivity.isFutureTime(year, month, dayOfMonth, hourOfDay, minute)) {
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                    val formatter = SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault())
                    val f2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
                    f2.timeZone = TimeZone.getTimeZone("UTC")
                    val time = calendar.time
                    onDateAndTimePicked.invoke(formatter.format(time), f2.format(time))
                    AppLogger.logger.log("The choosen one ${f2.format(time)}")
                } else {
                    onDateAndTimePicked.invoke("", "")
                    frag.binding?.run {
                        root?.showTopSnackbar(frag.getString(R.string.please_select_a_future_time), 0, null)
                    }
                }
            }
        }
    }
}
