/*
 * A Glide request listener whose mode decides how the untyped callbacks are used: mode 0 treats
 * callback as a coroutine continuation and loadCallback as a ProgressBar, and any other mode
 * treats both as optional lambdas. Both methods return false, so Glide still delivers the result
 * to its target.
 */
package com.i69.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellableContinuation

class ImageLoadListener(
    val mode: Int,
    val callback: Any?,
    val loadCallback: Any?
) : RequestListener<Any> {


    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {

        when (mode) {
            // A failure resumes the continuation with an exception; a callback of another type
            // makes the cast throw.
            0 -> {
                (callback as CancellableContinuation<Bitmap>).resumeWith(Result.failure(Exception("Failed to load image")))
            }
            else -> {
                (callback as ((GlideException?) -> Unit)?)?.invoke(e)
            }
        }
        return false
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        when (mode) {
            0 -> {
                // On success this only hides the progress bar through GlideImageLoader's
                // hideProgress extension.
                with(GlideImageLoader) { (loadCallback as ProgressBar).hideProgress() }
            }
            else -> {
                (loadCallback as ((Drawable) -> Unit)?)?.invoke(resource as Drawable)
            }
        }
        return false
    }
}
