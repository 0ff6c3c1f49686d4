/*
 * Routes activity results, the recorder's basket-animation end and attachment-button taps back
 * into MessengerNewChatFragment. The constructor's kind picks the branch in onActivityResult.
 * Kinds 1 and 2 cast the output to ActivityResult, and every other kind casts it to a map of
 * permission results. The gallery branch copies the picked content into a new file in the app's
 * files directory and hands that file to ImageUploadTask on a new Thread. onAttachmentClick shows
 * or hides the header attachment panel and wires its three rows to listeners on the same fragment.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.devlomi.record_view.OnBasketAnimationEnd as ActionCallback
import com.i69.ui.views.messageInput.CustomInput.AttachmentsListener as AttachmentClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.i69.utils.FileEncoder
import com.i69.utils.ImageLoader
import com.i69.utils.ImageUploadTask
import com.i69.utils.ImageUploader
import com.i69.utils.UiUtils
import app.binding.ChatFragmentBinding
import com.i69.ui.screens.main.messenger.chat.NoOpAction as AddImageBindingBase
import app.callbacks.AppStrings
import java.io.File
import java.io.FileOutputStream

/**
 * Kind 1 handles the location-settings result, 2 the gallery pick, any other value a permission
 * map; kind 4 ends a cancelled recording once the basket animation is over.
 */
class ChatActionHandler(private val fragment: MessengerNewChatFragment, private val kind: Int) :
    AttachmentClickListener, ActivityResultCallback<Any>, ActionCallback {


    override fun onActivityResult(output: Any) {
        when(kind){
            1->{
                // The cast throws ClassCastException if the output is not an ActivityResult. Any
                // result other than RESULT_OK, including a cancel, shows an indefinite snackbar
                // instead of asking for location again.
                val activities = output as ActivityResult
                if (activities.resultCode == Activity.RESULT_OK) {
                    fragment.requestLocation()
                } else {
                    (fragment.binding as ChatFragmentBinding?)?.root?.let { rootView ->
                        UiUtils.showSnackbar(
                            rootView,
                            AppStrings.enableLocationMessage,
                            Snackbar.LENGTH_INDEFINITE,
                            AddImageBindingBase()
                        )
                    }
                }
            }
            2->{
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // The content Uri's path is used only to pick the extension. A path containing
                    // "video" gives .mp4, and anything else, or no path, keeps .jpg.
                    val content: String? = intent?.data?.path
                    val resolver = fragment.requireActivity().contentResolver
                    // An OK result is expected to carry a data Uri; the double-bang throws when it
                    // does not.
                    val inputStream = resolver?.openInputStream(intent!!.data!!)
                    var ext = ".jpg"
                    if(content!=null){
                        if(content.contains("video")){
                            ext = ".mp4"
                        }
                    }
                    // The name is the current time in milliseconds plus the extension, for example
                    // 1700000000000.mp4, inside the app-private filesDir.
                    val bpmFile =
                        File(fragment.requireContext().filesDir, System.currentTimeMillis().toString() + ext)
                    // Bytes are copied into the new file only when the resolver opened a stream.
                    if (inputStream != null) {
                        val outputStream = FileOutputStream(bpmFile)
                        inputStream.copyTo(outputStream)
                    }
                    // The upload runs only when the Uri had a path. imageFile starts as the copied
                    // file and may be replaced below.
                    if(content!=null){
                        var imageFile = File(bpmFile.toURI())
                        val file = File(bpmFile.toURI())
                        // The media type comes from the copied file's MIME string, not from the
                        // extension guess. Anything not starting with "image" is sent as video.
                        val stringFileUri = FileEncoder.getMimeType(file).toString()
                        val mediaType: String = if (stringFileUri.startsWith("image")) "image" else "video"
                        if(mediaType=="image"){
                            // For images, ImageLoader may return a different path for the Uri. A
                            // null result keeps the copied file.
                            val filePath = ImageLoader.getImagePath(
                                fragment.requireContext(),
                                intent!!.data!!,
                                bpmFile
                            )
                            if(filePath != null){
                                imageFile = File(filePath)
                            }
                        }
                        // The task gets the chosen file, a null second argument, the media type,
                        // an uploader and token tied to the fragment, and ChatActionHandler2 with
                        // kind 3. It runs on a plain background Thread rather than a coroutine.
                        val upload = Thread(
                            ImageUploadTask(
                                imageFile,
                                null,
                                mediaType,
                                ImageUploader(fragment),
                                fragment.userToken,
                                ChatActionHandler2(fragment, 3)
                            )
                        )
                        upload.start()
                    }
                }
            }
            else->{
                // Any denied permission returns before the location lookup. An empty map counts as
                // all granted.
                val activities = output as Map<*, *>
                for ((_, isGranted) in activities) {
                    if(!(isGranted as Boolean)) {
                        return
                    }
                }
                // Once every permission is granted, the last known location is fetched. On success
                // it is handed to ChatSuccessListener wrapping ChatActionHandler2 kind 0.
                val mFusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(fragment.requireContext())
                mFusedLocationProviderClient.lastLocation.addOnSuccessListener(
                    ChatSuccessListener(ChatActionHandler2(fragment, 0), 0)
                )
            }
        }
    }

    /**
     * This runs for every kind, because it never checks the constructor value.
     */
    override fun onAnimationEnd() {
        fragment.refreshRecording()
    }

    // open attach for chat
    override fun onAttachmentClick() {
        // The tap toggles the header panel. A visible panel is hidden; otherwise the panel is
        // shown and its rows get fresh listeners each time it opens.
        val headerBinding = (fragment.binding as ChatFragmentBinding?)?.headerBinding
        val rootLayout = headerBinding?.rootLayout
        if (rootLayout?.visibility == View.VISIBLE) {
            rootLayout.visibility = View.GONE
        } else {
            rootLayout?.visibility = View.VISIBLE
            // The first row opens the camera (kind 3) and the second the image picker (kind 4, the
            // else branch). The third goes to ChatClickListener kind 4, which requests location.
            headerBinding?.firstRow?.setOnClickListener(
                ChatAttachClickListener(
                    fragment,
                    3
                )
            )
            headerBinding?.secondRow?.setOnClickListener(
                ChatAttachClickListener(
                    fragment,
                    4
                )
            )
            headerBinding?.thirdRow?.setOnClickListener(
                ChatClickListener(
                    fragment,
                    4
                )
            )
        }
    }


}
