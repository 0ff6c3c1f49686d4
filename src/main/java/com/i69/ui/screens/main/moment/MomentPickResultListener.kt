/*
 * Receives picked-media results for two moment screens and does nothing unless the result code is
 * RESULT_OK. Case 0 copies the returned content URI into a timestamp-named file in the app's files
 * directory and may swap it for a resolved image path. It then shows a preview and loads the URI
 * into an icon. Any other case reads a file path from the "result" extra, takes its extension as
 * the suffix and shows a media preview.
 */
package com.i69.ui.screens.main.moment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import binding.BaseBindingFragment
import app.binding.RadioFormBinding
import com.i69.utils.ImageLoader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class MomentPickResultListener(
    private val owner: BaseBindingFragment<*>,
    private val caseIndex: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (caseIndex) {
            0 -> {
                (owner as NewUserMomentFragment).run {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = activityResult.data
                        // With no intent or URI this stores the string "null", which later reaches
                        // loadImage below.
                        text = data?.data.toString()
                        val path = data?.data?.path
                        val baseActivity: android.app.Activity = requireActivity()
                        val contentResolver = baseActivity.contentResolver
                        // The result must carry a URI, because the !! throws otherwise.
                        val inputStream: InputStream? = contentResolver?.openInputStream(data?.data!!)
                        // A path containing "video", such as ".../video/42", gives ".mp4". Any
                        // other path, or no path, gives ".jpg".
                        fileType = if (path?.contains("video") == true) ".mp4" else ".jpg"
                        val filename = "${System.currentTimeMillis()}"

                        val file = File(requireContext().filesDir, filename + fileType)

                        // use closes both streams. A null stream skips the copy, so no file is
                        // written.
                        inputStream?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                        this.file = File(file.toURI())
                        if (fileType==".jpg") {
                            // Only images go through resolveImagePath, and a null result keeps the
                            // copied file.
                            ImageLoader.resolveImagePath(requireContext(), data?.data!!, file)?.let {
                                this.file = File(it)
                            }
                        }
                        
                        if (fileType == ".mp4") {
                            showPreviewDialog(this.file, fileType)
                        } else {
                            showPreviewDialog(this.file, fileType)
                        }
                        (this.binding as RadioFormBinding?)?.icon2?.let {
                            ImageLoader.loadImage(it, text.orEmpty(), 14)
                        }
                        
                    }
                }
            }
            else -> {
                (owner as UserMomentsFragment).run {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        val listType: String
                        // A missing extra leaves resultPath null, and File then gets the path
                        // "null".
                        resultPath = activityResult.data?.getStringExtra("result")
                        file = File(resultPath.toString())
                        if (resultPath?.contains(".") == true) {
                            // The suffix is built from the part after the last dot, e.g.
                            // "clip.mp4" gives ".mp4".
                            listType = "." + resultPath?.trim()?.split("\\.".toRegex())?.last()?.trim()
                        } else
                            listType = ""

                        if (listType == ".mp4") {
                            showMediaPreview(getMediaFile(), listType)
                        } else {
                            showMediaPreview(getMediaFile(), listType)
                        }
                    }
                }
            }
        }
    }
}
