/*
 * Lets the user pick one media item in a PixFragment and returns the file's path to the caller as
 * the "result" extra, optionally after passing an image through an external crop activity.
 * onCreate sets the container layout, and onAttachedToWindow then places the picker fragment in it
 * with an event handler. A picked item goes to handlePixResult, which copies it into the cache
 * dir, compresses jpg, png and jpeg images, and then either finishes or calls startCrop. startCrop
 * stores the crop target in cropOutputFile and launches the crop, and handleCropResult later
 * returns the path held in that same field.
 */
package com.i69.ui.screens

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.i69.isyxtinine.R
import com.i69.utils.FileEncoder
import logging.AppLogger
import io.ak1.pix.helpers.PixEventCallback
import io.ak1.pix.PixFragment
import io.ak1.pix.models.Flash
import io.ak1.pix.models.Mode
import io.ak1.pix.models.Options
import io.ak1.pix.models.Ratio
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagePickerActivity : AppCompatActivity() {
    companion object {
        const val REQUEST_CODE = 0
        /**
         * Hands an image file to the first activity that answers the CROP action and asks it to
         * write a 3:4 crop into a new file under filesDir; filePath must not be null, or the !!
         * throws before anything is granted.
         */
        fun startCrop(activity: ImagePickerActivity, filePath: String?) {
            val source = File(filePath!!)

            // getUriForFile throws IllegalArgumentException unless the file lies under a path
            // configured for a FileProvider with this authority; handlePixResult catches and logs
            // that.
            val sourceUri: Uri = FileProvider.getUriForFile(
                activity.applicationContext,
                activity.packageName + ".fileprovider",
                source
            )
            activity.grantUriPermission(
                "com.android.camera",
                sourceUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // does crop application exists?
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setDataAndType(sourceUri, "image/*")

            // Only the first matching activity is used below: it is granted access to the source
            // here and to the output at 90, and it becomes the explicit target at 95.
            val list = activity.packageManager.queryIntentActivities(cropIntent, 0)
            var size: Int = list.size
            if (size > 0) {
                activity.grantUriPermission(
                    list[0].activityInfo.packageName,
                    sourceUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } else {
                size = 0
            }

            if (size == 0) {
                // With no crop app the activity stays open and no result is set.
                activity.runOnUiThread(ImagePickerErrorToast(activity))
                return
            } else {
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                cropIntent.putExtra("crop", "true")
                cropIntent.putExtra("aspectX", 3)
                cropIntent.putExtra("aspectY", 4)
                cropIntent.putExtra("scale", true)
                // The millisecond timestamp gives each crop its own output name, for example
                // "<app_name>_1700000000000.jpg".
                val fileName =
                    activity.getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".jpg"
                // Set before launching because handleCropResult reads this field to build the
                // result; if it were never set, both result extras would be null.
                activity.cropOutputFile = File(activity.filesDir, fileName)
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    activity.cropOutputFile!!
                )

                // The cropped image is expected at the EXTRA_OUTPUT uri, not as a bitmap in the
                // returned intent.
                cropIntent.putExtra("return-data", false)
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                val intent = Intent(cropIntent)
                val res = list[0]
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                activity.grantUriPermission(
                    res.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // An explicit component makes the launch go to the same activity that received the
                // URI grants above.
                intent.component =
                    ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                activity.cropActivityResultLauncher.launch(intent)
            }
        }

        /**
         * The picked media: copied into the cache, an image compressed (and cropped when
         * "withCrop" is set), its path returned as the "result" extra. The copy, query and
         * compression all do disk I/O, so they run off the main thread; only finishing the
         * activity switches back to Main.
         */
        suspend fun handlePixResult(result: PixEventCallback.Results, activity: ImagePickerActivity) = with(activity) {
            val withCrop = intent.getBooleanExtra("withCrop", false)
            // An empty pick changes nothing: no result is set and the picker stays open.
            if (result.data.isNotEmpty()) {
                val contentPictureUri = result.data.first()
                // A failure to open the uri is logged and treated like a missing descriptor, so
                // filePath ends up null.
                val fileDescriptor: ParcelFileDescriptor? = try {
                    contentResolver.openFileDescriptor(contentPictureUri, "r", null)
                } catch (e: Exception) {
                    AppLogger.error("Error: ${e.message}")
                    null
                }
                val filePath =
                    if (fileDescriptor != null) {
                        val fileDescriptor2 = fileDescriptor.fileDescriptor
                        val inputStream = FileInputStream(fileDescriptor2)
                        val cacheDir = cacheDir
                        val resolver = contentResolver
                        val cursor =
                            resolver.query(
                                contentPictureUri,
                                null,
                                null,
                                null,
                                null
                            )
                        var fileName: String? = null
                        // Reads DISPLAY_NAME from the first row; with a null cursor, fileName
                        // stays null and becomes an empty name at 138.
                        cursor?.use {
                            it.moveToFirst()
                            val nameIndex =
                                it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            fileName = it.getString(nameIndex)
                        }
                        // File(...).name keeps only the last path segment, so a display name such
                        // as "a/b/photo.jpg" is copied as cacheDir/photo.jpg.
                        val file = File(cacheDir, File(fileName.orEmpty()).name)
                        // The copy happens only when the resolved file sits directly inside
                        // cacheDir; any other location gives a null path, and the handler returns
                        // at 149 without a result.
                        if (file.canonicalFile.parentFile == cacheDir.canonicalFile) {
                            inputStream.copyTo(FileOutputStream(file))
                            file.absolutePath
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                if (filePath == null) return@with
                val file = File(filePath)
                // The extension starts after the first dot: "photo.jpg" gives "jpg", but
                // "my.photo.png" gives "photo.png". The checks below are case-sensitive, so names
                // like these, or "IMG.JPG", are returned without compression.
                val fileExtension = file.name.substring(file.name.indexOf(".") + 1)
                if (fileExtension.contentEquals("jpg") || fileExtension.contentEquals("png") || fileExtension.contentEquals(
                        "jpeg"
                    )
                ) {
                    val compressedFilePath =
                        FileEncoder.compressImage(filePath, activity)

                    if (withCrop) {
                        try {
                            startCrop(
                                activity,
                                compressedFilePath
                            )
                        } catch (e: Exception) {
                            // A failed crop launch is only logged; the activity stays open without
                            // a result.
                            AppLogger.error("crroppresult cropping ${e.message}")
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            val returnIntent = Intent()
                            returnIntent.putExtra("result", compressedFilePath)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                        return@with
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("result", filePath)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                    return@with
                }
            }
        }

        /** The crop step's end: its output file is returned as the "result" extra. */
        suspend fun handleCropResult(activity: ImagePickerActivity) = with(activity) {
            // Both extras carry the same path, so a caller reading either key gets the cropped
            // file.
            withContext(Dispatchers.Main) {
                val returnIntent = Intent()
                returnIntent.putExtra("result", cropOutputFile?.absolutePath)
                returnIntent.putExtra("cropped_result", cropOutputFile?.absolutePath)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Shared state between startCrop, which sets it, and handleCropResult, which reads it; null
     * until a crop is started.
     */
    private var cropOutputFile: File? = null
    /**
     * Runs after onCreate has set the layout, so R.id.container exists; replace rather than add
     * keeps a single picker fragment in the container.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val options = Options().apply {
            ratio = Ratio.RATIO_AUTO
            // One selection per pick, which matches handlePixResult reading only the first item.
            count = 1
            spanCount = 5
            flash = Flash.Auto
            mode = Mode.All
            isFrontFacing = true
            path = "/"
        }

        val callback = ImagePickerEventHandler(this)

        val fr = supportFragmentManager.beginTransaction()
        val fragment = PixFragment(callback)
        // The picker reads its Options from the arguments under the "param_pix" key.
        fragment.arguments = Bundle().apply { putParcelable("param_pix", options) }
        fr.replace(R.id.container, fragment, null).commit()
    }

    /** A finished crop returns its output file; a cancelled one leaves the picker open. */
    private val cropActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // On tablets the orientation is requested before super.onCreate, ahead of any layout.
        if (resources.getBoolean(R.bool.isTablet)){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

    }
}
