/*
 * Handles results returned from launched activities for the profile editor, and requestType
 * decides how each result is read. Type 0 takes a photo path from the "result" extra, appends it
 * to the fragment's photo adapter under photoKey and raises photoCount. Any other type reads an
 * interest type and a list of selected values. It shows those values on the matching interests
 * view and passes them to applyInterests.
 */
package com.i69.ui.base.profile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.UserProfileBinding3
import com.i69.ui.adapters.AddPhotoAdapter
import com.i69.ui.adapters.PhotosData
import logging.AppLogger

class ProfileActivityResultHandler(
    val fragment: BaseEditProfileFragment,
    val requestType: Int
) : ActivityResultCallback<Any?>, AddPhotoAdapter.AddPhotoListener {

    override fun onActivityResult(result: Any?) {
        when (requestType) {
            0 -> {
                // The result must be an ActivityResult, and anything else fails this cast.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val photoPath = activityResult.data?.getStringExtra("result")
                    AppLogger.d("Result $photoPath")
                    // A missing path adds nothing and leaves photoCount unchanged, which keeps the
                    // count in step with the photos added here.
                    photoPath?.let {
                        fragment.getPhotoAdapter()
                            .addPhoto(PhotosData(it, fragment.photoKey))
                        fragment.photoCount += 1
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // If data is present but this extra is missing, type becomes -1, which matches
                    // no view branch but still reaches applyInterests when selections is non-null.
                    val type = activityResult.data?.getIntExtra("EXTRA_INTEREST_TYPE", -1)
                    val selections =
                        activityResult.data?.getStringArrayListExtra("EXTRA_INTEREST_VALUE")
                    // The types map to views this way: 0 fills interestsViewSecond, 1 fills
                    // interestsView, 2 fills interestsFourth and 3 fills interestsThird.
                    when (type) {
                        0 -> {
                            selections?.let {
                                (fragment.binding as UserProfileBinding3?)?.interestsViewSecond?.setInterests(
                                    it
                                )
                            }
                        }
                        1 -> {
                            selections?.let {
                                (fragment.binding as UserProfileBinding3?)?.interestsView?.setInterests(
                                    it
                                )
                            }
                        }
                        2 -> {
                            selections?.let {
                                (fragment.binding as UserProfileBinding3?)?.interestsFourth?.setInterests(
                                    it
                                )
                            }
                        }
                        3 -> {
                            selections?.let {
                                (fragment.binding as UserProfileBinding3?)?.interestsThird?.setInterests(
                                    it
                                )
                            }
                        }
                    }

                    // applyInterests runs only when both values were read, which requires the
                    // result to carry data; otherwise the fragment's interests stay unchanged.
                    if (type != null && selections != null) {
                        fragment.applyInterests(type, selections)
                    }
                }
            }
        }
    }
}
