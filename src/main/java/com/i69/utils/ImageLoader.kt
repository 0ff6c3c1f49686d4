package com.i69.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.i69.isyxtinine.R
import java.io.File
import java.io.FileOutputStream


/**
 * Decodes the content at uri as a bitmap and writes it as a JPEG at quality 100 to file, or to a
 * new file in filesDir when file is null. Returns the absolute path, or null on any exception.
 */
fun saveUriToFile(context: Context, uri: Uri, file: File?): String? {
    return try {
        // A null uri.path throws here and the function returns null. A path containing "video"
        // only changes the extension.
        val isVideo = uri.path!!.contains("video")
        // The default name is the current time in milliseconds plus the extension.
        val saveFile = file ?: context.filesDir.resolve(System.currentTimeMillis().toString()+(if(isVideo) ".mp4" else ".jpg"))
        val newFile = File(saveFile.toURI())
        var originalBitmap: Bitmap?
        try {
            val stream = context.contentResolver.openInputStream(uri)
            originalBitmap = BitmapFactory.decodeStream(stream)
            stream?.close()
        }catch (e:Exception){
            e.printStackTrace()
            // A failed open or decode leaves the bitmap null, so no file is written and null is
            // returned.
            originalBitmap = null
        }
        if (originalBitmap == null) return null
        FileOutputStream(newFile).use { output ->
            originalBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, output)
            output.flush()
            output.close()
        }
        newFile.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null

    }
}


fun ImageView.loadCircleImage(resId: Int) {
    // Circle crop with no placeholder or error image.
    loadImageWithCallbacks(resId, RequestOptions().circleCrop())
}

// Load a circle-cropped image from a URL; kind 0 or 1 selects a placeholder
fun ImageView.loadImageUrl(imageUrl: String,kind :Int = -1) {
    val requestOptions = RequestOptions()
        .circleCrop()
        .error(R.drawable.ic_default_user)
    // Only kinds 0 and 1 get a placeholder and ImageLoadListener. Any other kind goes through
    // loadImageWithCallbacks, which also caps the width to the screen.
    if (kind == 1 || kind == 0) {
        try {
            Glide.with(context)
                .asDrawable()
                .load(imageUrl)
                .dontAnimate()
                .placeholder(if(kind == 0) R.drawable.ic_default_user else R.drawable.img_placeholder)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(ImageLoadListener(1, null, null) as RequestListener<Drawable>)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }else{
        loadImageWithCallbacks(imageUrl, requestOptions)
    }
}


// Generic image loading with callbacks for both success and failure
@Suppress("DEPRECATION")
fun ImageView.loadImageWithCallbacks(
    imageSrc: Any,
    requestOptions: RequestOptions,
    onSuccess: ((Drawable) -> Unit)? = null,
    onFailure: ((GlideException?) -> Unit)? = null
) {
    // Errors while building the request are only printed, so the view keeps its current content.
    try {
        val request = Glide.with(context)
            .asDrawable()
            .load(imageSrc)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptions)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess?.invoke(resource)
                    return false // Return false so Glide still updates the target
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onFailure?.invoke(e)
                    return false // Return false so Glide still updates the target
                }

            })
        // Limit the loaded width to the screen width
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // defaultDisplay and getMetrics are deprecated, hence the suppression on this function.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Asks Glide for the screen's widthPixels as width, for example 1080 on a 1080-px-wide
        // display, and the source's own height.
        request.override(displayMetrics.widthPixels, Target.SIZE_ORIGINAL)
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Load image with callbacks using fit-center scaling and an error image
fun ImageView.loadScaledImage(
    imageSrc: Any,
    onSuccess: ((Drawable) -> Unit)? = null,
    onFailure: ((GlideException?) -> Unit)? = null
) {
    val requestOptions = RequestOptions()
        .fitCenter().error(R.drawable.ic_default_user)


    loadImageWithCallbacks(imageSrc, requestOptions, onSuccess, onFailure)
}

// Fit-center load with the default user placeholder and no callbacks
fun ImageView.loadImageWithPlaceholder(imageSrc: Any) {
    val requestOptions = RequestOptions()
        .fitCenter()
        .placeholder(R.drawable.ic_default_user)
        .error(R.drawable.ic_default_user)

    loadImageWithCallbacks(imageSrc, requestOptions)
}

/**
 * The loader above under the name the list adapters call it by.
 */
object ImageLoader {
    fun load(imageView: ImageView, url: String, kind: Int? = null, unused: Any? = null) =
        imageView.loadImageUrl(url, kind ?: -1)

    fun loadImage(imageView: ImageView, url: String, kind: Int) = imageView.loadImageUrl(url, kind)

    /** The picked image at [uri] as a file of the app's own (see saveUriToFile). */
    fun getFilePath(context: Context, uri: Uri, file: File?) = saveUriToFile(context, uri, file)

    // used by search: the other user's profile loads its avatar and flag under these names
    fun loadImage(imageView: ImageView, url: String) = load(imageView, url)
    fun loadFlagImage(imageView: ImageView, url: String, kind: Int?, unused: Any?) = load(imageView, url, kind, unused)
    fun resolveImagePath(context: Context, uri: Uri, file: File?) = getFilePath(context, uri, file)

    fun getImagePath(context: Context, uri: Uri, file: File?): String? = saveUriToFile(context, uri, file)
}

fun ImageView.loadImage(url: String, kind: Int?, unused: Any?) = ImageLoader.load(this, url, kind, unused)

fun loadCircularImageFromUrl(imageView: ImageView, url: String, kind: Int) = imageView.loadImageUrl(url, kind)
