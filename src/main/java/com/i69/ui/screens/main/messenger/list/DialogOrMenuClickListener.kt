/*
 * Click listener whose action depends on mode. Mode 0 passes the click to the MainActivity menu
 * handler of the messenger list fragment, and any other mode dismisses the held AlertDialog.
 */
package com.i69.ui.screens.main.messenger.list

import android.app.AlertDialog
import android.view.View
import com.i69.ui.screens.main.MainActivity

class DialogOrMenuClickListener(val fragment: View.OnCreateContextMenuListener, val mode: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is given anything other than a
                // MessengerListFragment.
                with(fragment as MessengerListFragment)
                {
                    val activity = activity as MainActivity
                    activity.onMessengerMenuClick()
                }

            }
            else -> {
                with(fragment as AlertDialog) {
                    dismiss()

                }
            }
        }
    }
}
