/*
 * Loads a chat image URL into an incoming message's messageImage through GlideImageLoader, which
 * is also given the holder's progressBar. The success callback sets the returned bitmap, and the
 * failure callback swaps in the default user drawable so a failed load still shows a picture.
 */
package com.i69.ui.adapters

import android.graphics.Bitmap
import com.i69.isyxtinine.R
import com.i69.utils.GlideImageLoader

object IncomingHolderLoadGlideImage1 {

    private fun showImage(
        holder: NewChatMessagesAdapter.IncomingHolder,
        resource: Bitmap?
    ) {
        // A null bitmap leaves the image unchanged rather than clearing it.
        resource?.let { holder.binding.messageImage.setImageBitmap(it) }
    }

    private  fun showFallbackImage(
        holder: NewChatMessagesAdapter.IncomingHolder,
        e: Exception
    ) {
        holder.binding.messageImage.setImageResource(R.drawable.ic_default_user)
    }

    suspend fun load(
        adapters: NewChatMessagesAdapter,
        imageUrl: String,
        holder: NewChatMessagesAdapter.IncomingHolder,
    ) {

        // Results arrive only through the two callbacks, so load itself sets nothing on the view
        // directly.
        GlideImageLoader.loadImageWithProgress(
            context = adapters.context,
            imageUrl = imageUrl,
            progressBar = holder.binding.progressBar,
            null,
            onSuccess = { resource ->
                showImage(holder, resource)
            },
            onFailure = { e ->
                showFallbackImage(holder, e)
            }
        )
    }
}
