/*
 * Handles two taps on the moments screen, picked by mode. Mode 0 jumps the list to its first item
 * and hides the scroll-to-top view. Any other mode builds a notification dialog from the
 * fragment's user id and name plus the bell views, then shows it through the main activity with
 * the fragment's child fragment manager.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.notification.NotificationDialogFragment
import logging.AppLogger
import app.binding.MomentsBinding

class UserMomentsClickListener(
    private val fragment: UserMomentsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                // Binding access is wrapped so that a failure while jumping to the top is only
                // logged.
                try {
                    (fragment.binding as MomentsBinding?)?.recyclerView?.scrollToPosition(0)
                    (fragment.binding as MomentsBinding?)?.scrollTopView?.visibility = View.GONE
                } catch (ex: Exception) {
                    // Only the exception's string form is logged, and the tap then has no further
                    // effect.
                    AppLogger.logError("setupTheme: $ex")
                }
            }
            else -> {
                // The bell and its counter go to the dialog, which hides the counter once the list
                // is seen; both are null if the binding is gone.
                val dialog = NotificationDialogFragment(
                    fragment.userId,
                    (fragment.binding as MomentsBinding?)?.notificationIcon,
                    fragment.userName,
                    (fragment.binding as MomentsBinding?)?.notificationCounter
                )
                // The localized notifications string goes along with the dialog and the child
                // fragment manager to the activity's helper.
                fragment.mainActivity().showDialogFragment(
                    dialog,
                    fragment.childFragmentManager,
                    fragment.getString(R.string.notifications)
                )
            }
        }
    }
}
