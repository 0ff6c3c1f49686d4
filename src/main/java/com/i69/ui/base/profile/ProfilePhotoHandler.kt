/*
 * Receives photo results and photo list events for the profile editor and feeds them into the
 * fragment's photo adapter. With requestType 1 the result is a Uri, and its string form is added
 * as a photo. Any other type expects an ActivityResult whose data URI is resolved to a file path
 * through ImageLoader.getFilePath before it is added. Each added photo is tagged with the
 * fragment's photoKey and raises photoCount by one.
 */
package com.i69.ui.base.profile

import android.app.Activity
import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import com.i69.isyxtinine.R
import com.i69.ui.adapters.PhotoAdapter
import com.i69.ui.adapters.PhotosData
import com.i69.utils.ImageLoader

class ProfilePhotoHandler(
    val fragment: BaseEditProfileFragment,
    val requestType: Int
) : PhotoAdapter.PhotoActionListener, ActivityResultCallback<Any?>, Toolbar.OnMenuItemClickListener {

    override fun onActivityResult(result: Any?) {
        when (requestType) {
            1 -> {
                // A null Uri adds nothing and leaves photoCount unchanged.
                val imageUri = result as Uri?
                imageUri?.toString()?.let { uri ->
                    fragment.getPhotoAdapter().addPhoto(PhotosData(uri, fragment.photoKey))
                    fragment.photoCount += 1
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK, the intent must carry a data URI and getFilePath must
                    // resolve it, because either value being null throws.
                    val imagePhotoPath =
                        ImageLoader.getFilePath(
                            fragment.requireContext(),
                            activityResult.data?.data!!,
                            null
                        )!!
                    fragment.getPhotoAdapter()
                        .addPhoto(PhotosData(imagePhotoPath, fragment.photoKey))
                    fragment.photoCount += 1
                }
            }
        }
    }

    override fun onPhotoClicked(position: Int, photo: PhotosData) {
        // The tapped photo becomes the profile picture.
        fragment.getPhotoAdapter().selectedPosition = position
        // A full refresh redraws both the previously selected row and the new one.
        fragment.getPhotoAdapter().notifyDataSetChanged()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            fragment.finishEditing(false)
        }
        // Returning false for every item reports the click as not consumed, even after action_done
        // is handled.
        return false
    }
}
