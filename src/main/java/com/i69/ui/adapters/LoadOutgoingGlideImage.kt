/*
 * Loads an outgoing message image into its holder through GlideImageLoader, passing the holder's
 * progress bar.
 */
package com.i69.ui.adapters

import com.i69.isyxtinine.R
import com.i69.utils.GlideImageLoader

suspend fun NewChatMessagesAdapter.loadOutgoingGlideImage(
    imageUrl: String,
    holder: NewChatMessagesAdapter.OutgoingHolder
) {
    GlideImageLoader.loadImageWithProgress(
        this.context,
        imageUrl,
        holder.binding.progressBar,
        null,
        onSuccess = { resource ->
            if (resource != null) {
                // A null bitmap leaves the current image as it is; only a load failure puts in the
                // default user drawable.
                holder.binding.messageImage.setImageBitmap(resource)
            }
        },
        onFailure = { error ->
            holder.binding.messageImage.setImageResource(R.drawable.ic_default_user)
        })
}
