/*
 * Loads a moment's image from a URL into the holder's image view, tracking progress on its
 * progress bar and showing a default user drawable on error.
 */
package com.i69.ui.adapters

import android.graphics.Bitmap
import com.i69.isyxtinine.R
import com.i69.utils.GlideImageLoader

/**
 * Loads images with Glide into ImageViews.
 */
private class LoadGlideImageCoroutine(
        private val adapter: AdapterMoments,
        private val imageUrl: String,
        private val holder: AdapterMoments.MomentViewHolder
) {


    suspend fun invokeSuspend(): Unit {

        // The progress bar is force-unwrapped, so a binding without one throws before loading
        // begins.
        GlideImageLoader.loadImageWithProgress(
                context = adapter.context,
                imageUrl = imageUrl,
                progressBar = holder.binding.progressBar!!,
                defaultImageRes = null,
                onDone = { bitmap: Bitmap? ->
                    bitmap?.let {
                        // A null bitmap leaves the image view as it was; only onError sets the
                        // fallback.
                        holder.binding.momentImage.setImageBitmap(it)
                    }
                },
                onError = {
                    holder.binding.momentImage.setImageResource(R.drawable.ic_default_user)
                })
    }
}
