/*
 * Loads an image URL into a Bitmap through Glide as a suspend call, showing a progress bar
 * meanwhile and reporting through onSuccess or onFailure. The request runs inside
 * suspendCancellableCoroutine on Dispatchers.IO. Failures resume the continuation from the
 * listener, while successes pass through to BitmapCoroutineTarget, which holds the continuation.
 * Every progress bar change is posted to the main looper, so the changes land in the order they
 * were posted, whichever thread makes them.
 */
package com.i69.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException

object GlideImageLoader {
    /**
     * Posting lets Glide callbacks and IO code hide the bar from any thread.
     */
    internal fun ProgressBar.hideProgress() {
        Handler(Looper.getMainLooper()).post { visibility = View.GONE }
    }

    suspend fun loadImageWithProgress(
        context: Context,
        imageUrl: String,
        progressBar: ProgressBar,
        requestOptions: RequestOptions? = null,
        onSuccess: (Bitmap) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        try {
            Handler(Looper.getMainLooper()).post { progressBar.visibility = View.VISIBLE }
            val bitmap = withContext(Dispatchers.IO) {
                suspendCancellableCoroutine<Bitmap> { continuation ->
                    val target = BitmapCoroutineTarget(continuation)
                    val requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                error: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A null error still fails the request, with a generic Exception.
                                continuation.resumeWithException(error ?: Exception("Image load failed"))
                                progressBar.hideProgress()
                                // The failure is handled here: the target is not told again
                                // (the continuation is resumed once).
                                return true
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide hand the bitmap on to target, which
                                // holds the continuation.
                                return false
                            }
                        })
                    requestOptions?.let { requestBuilder.apply(it) }
                    requestBuilder.into(target)
                    // Cancelling the caller's coroutine clears the target, which stops the Glide
                    // request.
                    continuation.invokeOnCancellation { Glide.with(context).clear(target) }
                }
            }
            // onSuccess and onFailure run in the caller's context once withContext returns, not on
            // IO.
            onSuccess(bitmap)
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops; finally still hides the
            // bar.
            throw ex
        } catch (ex: Exception) {
            progressBar.hideProgress()
            onFailure(ex)
        } finally {
            // On failure the bar is hidden twice; each call only posts GONE, so the repeat has no
            // further effect.
            progressBar.hideProgress()
        }
    }
}
