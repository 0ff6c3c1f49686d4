/*
 * Gathers several callbacks for MessengerNewChatFragment in one class: message submit, activity
 * results, the location-settings check and the options popup. The constructor's kind matters only
 * in onActivityResult, where kind 3 reads a camera result and any other kind reads a permission
 * map. A successful location-settings task leads to a location request. A task needing resolution
 * instead launches that resolution through fragment.locationSettingsLauncher. Block and report
 * each build a non-cancelable dialog and pass the confirming button to a separate listener.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.Activity
import android.app.AlertDialog
import android.content.IntentSender
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.PopupMenu
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.i69.isyxtinine.R
import com.i69.ui.views.messageInput.CustomInput
import com.i69.utils.FileEncoder
import com.i69.utils.ImageUploader
import app.binding.ChatFragmentBinding
import logging.AppLogger
import app.callbacks.AppStrings
import app.callbacks.StringResources
import java.io.File

class MessengerChatCallbacks(private val fragment: MessengerNewChatFragment, private val kind: Int) :
    CustomInput.InputListener, PopupMenu.OnMenuItemClickListener, ActivityResultCallback<Any>,
    OnCompleteListener<LocationSettingsResponse> {

    // sends the typed message and clears the input
    override fun onSubmit(input: CharSequence?): Boolean {
        // When sending is disabled the text is dropped, but the input is still cleared and
        // onInputSubmitted still runs.
        if(!fragment.isSendDisabled){
            fragment.sendMessage(input.toString())
        }
        (fragment.binding as ChatFragmentBinding?)?.messageInput?.inputEditText
        (fragment.binding as ChatFragmentBinding?)?.messageInput?.inputEditText?.setText("")
        fragment.onInputSubmitted()
        return false
    }

    // camera result and permission results
    override fun onActivityResult(output: Any) {
        when(kind){
            3->{
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The camera activity returns the saved file path in the "result" extra.
                    // Without it, nothing is uploaded.
                    var imagePath: String? = data?.getStringExtra("result")
                    AppLogger.tree.debug("PhotosLauncher result $imagePath")
                    if (imagePath != null) {
                        val file = File(imagePath)
                        val stringFileUri = FileEncoder.getMimeType(file).toString()
                        // A MIME string not starting with "image" is sent as video. The upload
                        // result goes to ChatUrlHandler kind 0.
                        val mediaType: String = if (stringFileUri.startsWith("image")) "image" else "video"
                        val imageUpload = ImageUploader(fragment)
                        imageUpload.upload(
                            imagePath,
                            fragment.userToken,
                            mediaType,
                            ChatUrlHandler(fragment, 0)
                        )
                    }
                }
            }
            else->{
                // The first denied permission shows a toast and stops the loop. When every
                // permission is granted, or the map is empty, nothing else happens here.
                val activities = output as Map<*, *>
                for ((_, isGranted) in activities) {
                    if(!(isGranted as Boolean)) {
                        Toast.makeText(fragment.requireContext(), "Permission not granted", Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }
        }
    }

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            // getResult rethrows a failed task's ApiException so its status code can be checked
            // below.
            val response = task.getResult(ApiException::class.java)
            val locationSettings = response.locationSettingsStates
            // Location is requested only when settings states are present and report GPS present;
            // otherwise nothing happens.
            if (locationSettings != null) {
                if (locationSettings.isGpsPresent) {
                    fragment.requestLocation()
                }
            }
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                // Only RESOLUTION_REQUIRED is acted on: its resolution intent is launched so the
                // user can change settings. Other status codes end silently.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    fragment.locationSettingsLauncher.launch(
                        exception.status.resolution?.let {
                            IntentSenderRequest.Builder(it.intentSender).build()
                        }
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    // block and report menu actions
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The double-bang throws on a null item. Ids other than block and report fall through, and
        // the method returns false.
        when (item!!.itemId) {
            R.id.nav_item_block           -> {
                val deleteDialogBox = fragment.layoutInflater.inflate(R.layout.dialog_delete, null)
                val headerTitle: TextView = deleteDialogBox.findViewById(R.id.header_title)
                val noButton = deleteDialogBox.findViewById<TextView>(R.id.no_button)
                val yesButton = deleteDialogBox.findViewById<TextView>(R.id.yes_button)
                // The title joins blockTitle, the other user's name and a question mark, separated
                // by spaces.
                headerTitle.text = AppStrings.blockTitle + " " + fragment.otherUserName + " ?"
                noButton.text= StringResources(fragment.requireActivity()).no.toString()
                yesButton.text= StringResources(fragment.requireActivity()).yes.toString()
                val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.activity,
                    R.style.DeleteDialogTheme
                )
                builder.setView(deleteDialogBox)
                // Because the dialog is non-cancelable, only its buttons close it. Yes passes the
                // dialog to ChatClickListener2 kind 0.
                builder.setCancelable(false)
                val dialog = builder.create()
                noButton.setOnClickListener {
                    dialog.dismiss()
                }
                yesButton.setOnClickListener(ChatClickListener2(dialog, fragment, 0))
                dialog.show()
            }
            R.id.nav_item_report         -> {
                val deleteDialogBox = fragment.layoutInflater.inflate(R.layout.dialog_report, null)
                val reportText = deleteDialogBox.findViewById<EditText>(R.id.report_message)
                val okButton = deleteDialogBox.findViewById<TextView>(R.id.ok_button)
                val cancel = deleteDialogBox.findViewById<TextView>(R.id.cancel_button)
                okButton.text= StringResources(fragment.requireActivity()).ok.toString()
                cancel.text= StringResources(fragment.requireActivity()).cancel.toString()
                val builder = AlertDialog.Builder(fragment.activity, R.style.DeleteDialogTheme)
                builder.setView(deleteDialogBox)
                builder.setCancelable(false)
                val dialog = builder.create()
                // The report listener receives both the EditText and the dialog, so reading the
                // message and dismissing happen there.
                okButton.setOnClickListener(ReportAccountClickListener(reportText, fragment, dialog))
                cancel.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
        return false
    }
}
