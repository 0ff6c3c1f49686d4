// Stands in for Pix's io.ak1.pix.PixFragment (io.ak1:pix, not served by the Maven registry): the
// in-app gallery and camera screen that hands the picked media to its callback as content Uris.
// Here the device's own picker does the picking: the fragment opens it for images and videos and
// hands on the Uri it returns, or BACK_PRESSED when the pick is cancelled.
package io.ak1.pix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import io.ak1.pix.helpers.PixEventCallback

class PixFragment(private val resultCallback: ((PixEventCallback.Results) -> Unit)? = null) : Fragment() {
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        resultCallback?.invoke(
            if (result.resultCode == Activity.RESULT_OK && uri != null) PixEventCallback.Results(listOf(uri))
            else PixEventCallback.Results(status = PixEventCallback.Status.BACK_PRESSED)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // At most one item can be picked here, with no camera, while Pix's own screen offers
            // the camera and lets up to Options.count items be picked.
            picker.launch(
                Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            )
        }
    }
}
