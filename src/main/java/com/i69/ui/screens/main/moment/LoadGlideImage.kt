/*
 * Loads a story image into imgUserStory while progressBar shows progress. It falls back to the
 * default user icon when loading fails.
 */
package com.i69.ui.screens.main.moment

import com.bumptech.glide.request.RequestOptions
import com.i69.isyxtinine.R
import com.i69.utils.GlideImageLoader

 suspend fun UserMultiStoryDetailFragment.loadGlideImage(imageUrl: String, requestOptions: RequestOptions) {
    GlideImageLoader.loadImageWithProgress(
        requireContext(),
        imageUrl,
        progressBar,
        requestOptions,
        onResourceReady = { bitmap ->
            if (bitmap != null) {
                // A null bitmap leaves the current image unchanged.
                imgUserStory.setImageBitmap(bitmap)
            }
        },
        onLoadFailed = {
            imgUserStory.setImageResource(R.drawable.ic_default_user)
        }
    )
}
