/*
 * Loads an image source into a Bitmap with Glide, blocking inside the o0_2.b context on
 * submit().get() until the bitmap arrives or the load throws.
 */
package com.i69.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.p_2
import kotlinx.coroutines.o0_2
import kotlinx.coroutines.withContext

suspend fun Context.getBitmap(imageSrc: String): Bitmap = withContext(o0_2.b) {
    val requestBuilder = Glide.with(this@getBitmap).asBitmap()
        .p(DownsampleStrategy.a, p_2(0), true) as RequestBuilder<Bitmap>
    val request = requestBuilder.load(imageSrc)
    request.submit().get()
}
