package com.i69.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.i69.isyxtinine.R

/**
 * The image loader the list adapters call: a circle-cropped URL image, the default avatar on error
 * (as loadImageUrl in ImageLoader.kt, which is not in the build).
 */
object ImageLoader {
    fun load(imageView: ImageView, url: String, kind: Int? = null, unused: Any? = null) {
        Glide.with(imageView).load(url)
            .apply(RequestOptions().circleCrop().error(R.drawable.ic_default_user))
            .into(imageView)
    }
}
