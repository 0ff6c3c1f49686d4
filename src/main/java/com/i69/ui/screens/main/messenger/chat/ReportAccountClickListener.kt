/*
 * Reads the report reason from the text field, launches the account report for the fragment's
 * other user on the main dispatcher and dismisses the dialog.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportAccountClickListener(
    val reasonInput: EditText,
    val fragment: MessengerNewChatFragment,
    val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val reason = reasonInput.text.toString()
        val otherUserId = fragment.otherUserId
        // The id is read at click time, but the !! check runs inside the coroutine, so a null id
        // fails there instead of in onClick.
        fragment.lifecycleScope.launch(Dispatchers.Main) { reportAccount(fragment, otherUserId!!, reason) }
        // The dialog closes right after the launch, without waiting for the report.
        dialog.dismiss()
    }
}
