/*
 * Serves the moments fragment both as a scroll listener and as an activity-result callback. The
 * scroll override compares the last child's bottom with the visible bottom and, when no load is
 * running, shows the loader, sets the loading flag and asks for 20 more moments. It also records
 * the offset and toggles the scroll-up button and the scroll-top view. On an OK result, the picked
 * content is copied into a timestamp-named file in app storage, stored as the fragment's captured
 * file and uploaded with the chosen extension.
 */
package com.i69.ui.screens.main.moment

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.i69.utils.ImageLoader
import streams.StreamUtils
import app.binding.MomentsBinding
import java.io.File
import java.io.FileOutputStream

class UserMomentsScrollResultListener(
    private val fragment: UserMomentsFragment
) : NestedScrollView.d_2, ActivityResultCallback<ActivityResult> {
    override fun a(v: NestedScrollView?, scrollY: Int) {
        v?.let { nsv: NestedScrollView ->
            val view = nsv.getChildAt(nsv.childCount - 1)
            // Distance from the visible bottom to the content bottom. For example, a content
            // bottom of 2000, a height of 800 and a scrollY of 1200 give 0, so a page loads; a
            // scrollY of 1100 gives 100 and nothing loads.
            val diff: Int = view.bottom - (nsv.height + nsv.scrollY)
            // Scrolled to the end of the content: load the next page
            if (!fragment.isLoading && diff <= 0) {
                fragment.showLoader()
                // The flag is set before the request, so later events at the bottom skip this
                // block until the flag is cleared.
                fragment.isLoading = true
                fragment.loadMoments(fragment.momentsUserId, fragment.momentsKind, 20)
            }
            fragment.scrollPosition = scrollY
            (fragment.binding as MomentsBinding?)?.scrollUpButton?.visibility =
                if (scrollY <= fragment.threshold) View.GONE else View.VISIBLE
            // The scroll-top view is hidden only once the list is back at offset 0.
            if ((fragment.binding as MomentsBinding?)?.scrollTopView?.visibility == View.VISIBLE && scrollY == 0) {
                (fragment.binding as MomentsBinding?)?.scrollTopView?.visibility =
                    View.GONE
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or failed results are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.resultText = result.data.toString()
            // This is the URI path, not a MIME type: any path containing "video" gives .mp4 and
            // every other path gives .jpg.
            val fileType = result.data?.data?.path
            val inputStream = fragment.requireActivity().contentResolver
                ?.openInputStream(result.data?.data!!)
            val extension = if (fileType?.contains("video") == true) {
                ".mp4"
            } else {
                ".jpg"
            }
            val fileName =
                System.currentTimeMillis().toString()
            val file =
                File(fragment.requireContext().filesDir, "$fileName$extension")
            // The copy happens only when a stream was opened.
            inputStream?.let { StreamUtils.copy(it, FileOutputStream(file)) }
            fragment.capturedFile = File(file.toURI())
            // For images, a path returned by ImageLoader.getFile replaces the copied file; a null
            // result keeps the copy.
            if (extension == ".jpg") {
                val filePath = ImageLoader.getFile(
                    fragment.requireContext(),
                    result.data?.data!!,
                    file
                )
                if (filePath != null) {
                    fragment.capturedFile = File(filePath)
                }
            }
            if (extension == ".mp4") {
                fragment.uploadMedia(
                    fragment.mediaType(),
                    extension
                )
            } else {
                fragment.uploadMedia(
                    fragment.mediaType(),
                    extension
                )
            }
        }
    }
}
