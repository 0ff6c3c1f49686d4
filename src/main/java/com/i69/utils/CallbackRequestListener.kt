/*
 * Adapts Glide's drawable RequestListener to two optional lambdas: failure gets the possibly null
 * exception, success gets the loaded drawable.
 */
package com.i69.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CallbackRequestListener(val onFailureCallback: ((GlideException?) -> Unit)?, val onSuccessCallback: ((Drawable) -> Unit)?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
       onFailureCallback?.let { it(e) }
        // False lets Glide still apply its own error handling to the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccessCallback?.let { it(resource) }
        // True marks the load handled, so Glide does not set the drawable on the target itself.
        return true
    }
}
