/*
 * Handles two click actions chosen by kind, using two constructor values whose real types depend
 * on that kind. Kind 0 dismisses a dialog and then blocks the account from the new-chat fragment's
 * lifecycle scope; any other kind opens the camera screen for a result and dismisses its dialog.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.i69.ui.screens.main.camera.CameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both fields are declared as context-menu listeners, but each branch casts them to a dialog or a
 * fragment, so the wrong pair for a kind throws ClassCastException.
 */
class ChatClickListener2(
    val primary: View.OnCreateContextMenuListener,
    val secondary: View.OnCreateContextMenuListener,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = secondary as MessengerNewChatFragment
                (primary as AlertDialog).dismiss()
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.blockAccount() }
                return
            }
            else -> {
                val fragment = primary as MessengerChatFragment
                val dialog = secondary as Dialog
                val intent = Intent(fragment.requireActivity(), CameraActivity::class.java)
                // The camera screen gets 60 under video_duration_limit and cropping turned off,
                // and its result comes back through the fragment's cameraLauncher.
                intent.putExtra("video_duration_limit", 60)
                intent.putExtra("withCrop", false)
                fragment.cameraLauncher.launch(intent)
                dialog.dismiss()
                return
            }
        }
    }
}
