package com.i69.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.CancellableContinuation

/**
 * mode selects how callback and loadCallback are typed: 0 means a Bitmap continuation and a
 * ProgressBar, any other value means nullable functions.
 */
class ImageLoadListener(
    val mode: Int,
    val callback: Any?,
    val loadCallback: Any?
) : com.bumptech.glide.request.f_2<Any> {


    /**
     * In mode 0 the continuation is resumed with a failure, so the awaiting coroutine receives an
     * exception.
     */
    override fun d(e: GlideException?, target: x8.g_2) {

        when (mode) {
            0 -> {
                (callback as CancellableContinuation<Bitmap>).resumeWith(Result.failure(Exception("Failed to load image")))
            }
            else -> {
                (callback as ((GlideException?) -> Unit)?)?.invoke(e)
            }
        }
    }

    override fun g(
        resource: Any,
        model: Any,
        dataSource: DataSource
    ) {

        // Mode 0 only hides the progress bar here; any other mode passes the result on as a
        // Drawable, so a non-Drawable resource would fail the cast.
        when (mode) {
            0 -> {
                GlideImageLoader.hideProgress(loadCallback as ProgressBar)
            }
            else -> {
                (loadCallback as ((Drawable) -> Unit)?)?.invoke(resource as Drawable)
            }
        }
    }
}
