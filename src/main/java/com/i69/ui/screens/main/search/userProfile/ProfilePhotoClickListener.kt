/*
 * Builds the photo list for the viewer from the shown user's avatars and launches
 * ImageSliderActivity through the profile fragment's result launcher. Every input comes from
 * constructor slots cast at click time to the types the profile uses, so a slot holding any other
 * type throws ClassCastException on the click. The built list is serialised with Gson and sent
 * along with the start index, the private flag, and the fragment's token, id and name.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import com.google.gson.Gson
import com.i69.data.models.Photo
import com.i69.profile.vm.VMProfile
import kotlin.jvm.internal.Ref

/**
 * Opens another user's photos in the photo viewer from the profile's photo pager (R8 had merged
 * it into moment/ShareClickListener as its type 1).
 */
class ProfilePhotoClickListener(
    val shareOptionsDialog: Any?,
    val onShared: Any?,
    val bottomSheet: Any?,
    val fragment: Any?,
    val shareAt: Ref.ObjectRef<*>,
) : View.OnClickListener {
    override fun onClick(view: View?) {
                // Here the slots are reused: dialog holds the profile data, onShared the fragment,
                // bottomSheet the start position, fragment the private-images flag, and shareAt a
                // single private photo.
                val dataCombined = shareOptionsDialog as VMProfile.DataCombined
                val userProfileFragment = onShared as SearchUserProfileFragment
                // The start index is passed as it stands. Nothing here checks it against the size
                // of the built list.
                val pos = bottomSheet as Ref.IntRef
                val isPrivateImagesFound = fragment as Ref.BooleanRef
                // An empty or missing avatar list launches nothing.
                if (dataCombined.user?.avatarPhotos != null && dataCombined.user?.avatarPhotos?.size != 0) {
                    val photos: ArrayList<Photo> = ArrayList()
                    for (index in dataCombined.user?.avatarPhotos?.indices!!) {
                        // Only the exact string "PUBLIC" counts, because equals is case-sensitive.
                        // Every other type value goes to the private branch.
                        if (dataCombined.user?.avatarPhotos!![index].type.equals("PUBLIC")) {
                            photos.add(dataCombined.user?.avatarPhotos!![index])
                        } else {
                            // Each non-public avatar is replaced by the same shareAt photo, so
                            // several private avatars add that photo several times; a null shareAt
                            // drops them.
                            val privatePhoto = shareAt.element as Photo?
                            if (privatePhoto != null) photos.add(privatePhoto)
                        }
                    }
                    // The list is turned back into JSON because the viewer decodes its photos
                    // extra with Gson. The avatar owner's id goes in as the last argument.
                    userProfileFragment.photoDetailsLauncher.launch(
                        ImageSliderActivity.newIntent(userProfileFragment.requireActivity(), Gson().toJson(photos), pos.element, isPrivateImagesFound.element, userProfileFragment.userToken, userProfileFragment.userId, userProfileFragment.userName, dataCombined.user?.id)
                    )
                }
    }
}
