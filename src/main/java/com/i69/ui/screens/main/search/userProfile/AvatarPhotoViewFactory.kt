/*
 * Builds one carousel page per avatar photo of the viewed user. A photo typed PUBLIC gets a plain
 * image loaded through loadImage. Any other type gets the private layout, a blurred Glide load and
 * request/cancel buttons that follow the fragment's requestStatus. Pages with a private photo
 * write the shared Ref holders, so the fragment and each page's ProfilePhotoClickListener see the
 * found flag, URL and Photo.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import com.i69.data.models.Photo
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.utils.loadImage
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.jvm.internal.Ref
import logging.AppLogger
import com.synnapps.carouselview.ViewListener

/**
 * The Ref holders are passed in, not owned, so values written while building one page stay visible
 * to the caller and to listeners made for other pages.
 */
class AvatarPhotoViewFactory(
    private val dataCombined: VMProfile.DataCombined,
    private val fragment: SearchUserProfileFragment,
    private val isPrivateFound: Ref.BooleanRef,
    private val privateUrl: Ref.ObjectRef<String?>,
    private val privatePhoto: Ref.ObjectRef<Photo?>,
    private val glide: RequestManager,
) : ViewListener {
    override fun setViewForPosition(position: Int): View {
        // A null user throws at once. A null avatar list gives a null photo here, which takes the
        // private layout, then throws at the size check below.
        val currentPhoto = dataCombined.user!!.avatarPhotos?.get(position)
        val itemView: View
        val b = fragment
        val a1 = dataCombined
        if (currentPhoto?.type == "PUBLIC")
        {
            itemView = b.layoutInflater.inflate(R.layout.custom_imageview, null)
        }
        else
        {
            // Any non-public page marks the whole activity window secure, which keeps its content
            // out of screenshots. Nothing in this class clears the flag.
            b.requireActivity().window.setFlags(
                WindowManager.LayoutParams
                    .FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

            itemView = b.layoutInflater.inflate(R.layout.custom_privateimageview, null)
        }
        // Boxes the page index for the click listener attached at the end.
        val i = Ref.IntRef()
        i.element = position

        val userIv = itemView.findViewById<ImageView>(R.id.userIv)
        AppLogger.info("-----------------------------")
        AppLogger.debug("Position: $position")
        if (position <= a1.user?.avatarPhotos?.size!!) {
            val photo = a1.user?.avatarPhotos?.get(position)

            if (photo != null  ) {
                if (currentPhoto?.type == "PUBLIC") {

                    val avatarUrl = photo.url

                    if (avatarUrl != null) {
                        val imageUrl = avatarUrl.replace(
                            "http://203.0.113.10:8000/media/",
                            "https://api.media.example/media/"
                        )

                        userIv.loadImage(imageUrl, null, null)
                    }
                } else {
                    isPrivateFound.element = true
                    val requestView = itemView.findViewById<MaterialTextView>(R.id.cd_requestview)
                    val cancelView = itemView.findViewById<MaterialTextView>(R.id.cd_cancelview)

                    AppLogger.debug("AvatarPhotoSize: ${a1.user?.avatarPhotos?.size!!}")
                    AppLogger.debug("AvatarIndex: ${a1.user!!.avatarIndex!!}")

                    // When the avatar index equals the photo count, fall back to the last photo
                    val avatarPosition =
                        if (a1.user?.avatarPhotos?.size!! == a1.user!!.avatarIndex!!) a1.user!!.avatarIndex!! - 1 else a1.user!!.avatarIndex!!



                    // With 3 photos and avatarIndex 3, avatarPosition is 2 and the last photo's
                    // URL is used; with avatarIndex 1 it stays 1. The URL comes from that index,
                    // not from this page's position, while the Photo keeps the current page's id.
                    privateUrl.element = a1.user!!.avatarPhotos!![avatarPosition].url.toString()
                    privatePhoto.element =
                        Photo(currentPhoto?.id.toString(), privateUrl.element as String, "PRIVATE")

                    // Swaps the plain-HTTP media prefix for the HTTPS one, as the public branch
                    // does; URLs with any other prefix pass through unchanged.
                    val imageUrl = (privateUrl.element as String)
                        .replace("http://203.0.113.10:8000/media/", "https://api.media.example/media/")

                    // The blur transformation with radius 3 is applied before display, so this
                    // page never shows the private photo sharp.
                    glide.load(imageUrl)
                        .apply(RequestOptions().transform(BlurTransformation(3)))
                        .into(userIv)


                    requestView.setOnClickListener(
                        RequestActionClickListener(
                            b,
                            cancelView,
                            requestView
                        )
                    )

                    // Only the exact text "Cancel Request" shows the cancel button; any other
                    // status, null included, shows the request button. The two click listeners
                    // flip these views and the status together.
                    if (b.requestStatus == "Cancel Request") {
                        cancelView.visibility = View.VISIBLE
                        requestView.visibility = View.GONE
                    } else {
                        cancelView.visibility = View.GONE
                        requestView.visibility = View.VISIBLE
                    }

                    cancelView.setOnClickListener(
                        CancelRequestClickListener2(
                            b,
                            cancelView,
                            requestView
                        )
                    )
                }
            }
        }

        // Opens the photos full screen at this page, with the shared private flags.
        userIv.setOnClickListener(ProfilePhotoClickListener(a1, b, i, isPrivateFound, privatePhoto))


        return itemView
    }
}
