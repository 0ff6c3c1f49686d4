/*
 * Handles a picker activity's result for a new moment. On RESULT_OK it stores the returned path on
 * the fragment as text and file, derives fileType from the extension, opens the preview dialog and
 * loads the path into icon2 as a circular image. It also serves as a keyboard listener key whose
 * identity is the fragment.
 */
package com.i69.ui.screens.main.moment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.i69.utils.KeyboardVisibilityListener
import com.i69.utils.loadCircularImageFromUrl
import java.io.File

class NewMomentResultListener(val fragment: NewUserMomentFragment) :
    ActivityResultCallback<ActivityResult>, KeyboardVisibilityListener.LayoutKey {
    // One keyboard listener key per fragment, so a new key finds the one registered before.
    override fun equals(other: Any?) = other is NewMomentResultListener && other.fragment === fragment
    /**
     * The identity hash matches equals, which compares fragments by reference.
     */
    override fun hashCode() = System.identityHashCode(fragment)

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("fileName")
            // When the extra is missing, toString on the null value yields the text "null".
            fragment.text =  result.data?.getStringExtra("result").toString()
            fragment.file =  File(fragment.text)
            // Without a dot, fileType keeps its earlier value; "/x/clip.v1.mp4" gives ".mp4".
            if (fragment.text.contains(".")) {
                // the extension follows the last dot
                fragment.fileType = "." + fragment.text.trim().split("\\.".toRegex())
                    .toTypedArray().last().trim()
            }
            if (fragment.fileType == ".mp4") {
                fragment.showPreviewDialog(fragment.file, fragment.fileType)
            } else {
                fragment.showPreviewDialog(fragment.file, fragment.fileType)
            }
            fragment.binding?.icon2?.let { loadCircularImageFromUrl(it, fragment.text,14  )  }

        }
    }
}
