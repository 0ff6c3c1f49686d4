/*
 * Runs a full-screen camera that closes as soon as it has one file. A tap takes a picture
 * snapshot, a long press records a video snapshot that a second tap stops, and pickImageLauncher
 * copies a picked image into the cache. Every route ends in returnFile, which sets RESULT_OK with
 * the absolute path and finishes. The preview starts only after the permission launcher's callback
 * finds both permissions granted and ties cameraView to the activity lifecycle. Until then,
 * onCreate either shows a rationale dialog or asks for the permissions directly.
 */
package com.i69.ui.screens.main.camera

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityCameraBinding
import com.i69.isyxtinine.R
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.otaliastudios.cameraview.filter.Filters
import java.io.File

/**
 * Takes a photo (tap) or a video (long press, up to the caller's video_duration_limit seconds), or
 * picks an image, and returns the file's path as the "result" extra.
 */
class CameraActivity : CameraActivityBase() {
    lateinit var binding: ActivityCameraBinding
    val flashOverlay: View get() = binding.flashOverlay
    var dialog: AlertDialog? = null
    val filters: Array<Filters> = Filters.values()
    /**
     * Both permissions are required: the launcher callback starts the preview only when neither is
     * denied.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * zoomValue is on CameraView's 0-to-1 zoom scale, where 0 is no zoom and 1 is the camera's
     * maximum, so ZOOM_1_5X(0.5f) asks for half of that range.
     */
    enum class ZoomLevel(val zoomValue: Float) { ZOOM_1X(0f), ZOOM_1_5X(0.5f), ZOOM_2X(1f) }

    /**
     * Cancelling the picker leaves data null, so nothing is returned and the camera stays open;
     * otherwise the URI's bytes go into a timestamp-named cache file, so the caller gets a file
     * path like the camera routes give.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        returnFile(file)
    }

    val requestMultiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The callback's result map is not read: each permission is checked again, and the
            // first one still missing decides which dialog appears.
            val denied = permissions.firstOrNull { !granted(it) }
            if (denied == null) {
                runOnUiThread(DialogToggleRunnable(this, 0))
                // CameraView opens the camera when its lifecycle owner resumes and releases it on
                // pause, so the preview starts here and not before.
                binding.cameraView.setLifecycleOwner(this)
            } else if (shouldShowRequestPermissionRationale(denied)) {
                showPermissionDialog(R.string.camera_permission_message, R.string.allow,
                    PermissionDialogClickListener(0, this, denied))
            } else {
                // After a denial with no rationale the system prompt will not show again, so only
                // the settings screen can grant it.
                showPermissionDialog(R.string.camera_permission_settings, R.string.open_settings,
                    SettingsDialogClickListener(this, 0))
            }
        }

    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            // toFile writes asynchronously and calls back with null if writing fails; returnFile
            // ignores null and the camera stays open.
            result.toFile(File(cacheDir, "photo_${System.currentTimeMillis()}.jpg")) { returnFile(it) }
        }

        override fun onVideoTaken(result: VideoResult) {
            // result.file is the file handed to takeVideoSnapshot in the long-press listener.
            returnFile(result.file)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.cameraView.addCameraListener(cameraListener)

        binding.closeBtn.setOnClickListener(CameraClickListener(this, 5))
        binding.whiteBalanceBtn.setOnClickListener(CameraClickListener(this, 0))
        binding.zoom1x.setOnClickListener(CameraClickListener(this, 1))
        binding.zoom15x.setOnClickListener(CameraClickListener(this, 2))
        binding.zoom2x.setOnClickListener(CameraClickListener(this, 3))
        binding.galleryBtn.setOnClickListener(CameraClickListener(this, 4))
        binding.captureBtn.setOnClickListener {
            // While a video is recording, the same button stops it instead, and onVideoTaken then
            // returns the file.
            if (binding.cameraView.isTakingVideo) {
                binding.cameraView.stopVideo()
            } else {
                // The overlay shows for 150 ms as a shutter cue; the snapshot is taken from the
                // preview stream.
                flashOverlay.visibility = View.VISIBLE
                flashOverlay.postDelayed({ flashOverlay.visibility = View.GONE }, 150)
                binding.cameraView.takePictureSnapshot()
            }
        }
        binding.captureBtn.setOnLongClickListener {
            // The caller's limit is in seconds (default 60) and takeVideoSnapshot wants
            // milliseconds, so 15 becomes 15000 and recording stops by itself at that length.
            val limitSeconds = intent.getIntExtra("video_duration_limit", 60)
            binding.cameraView.takeVideoSnapshot(
                File(cacheDir, "video_${System.currentTimeMillis()}.mp4"), limitSeconds * 1000)
            // Returning true consumes the long press, so releasing the finger does not also run
            // the tap listener.
            true
        }

        val cmrBinding = this
        binding.filtersList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets this same filters array, so the index it reports maps straight back to
        // an entry; newInstance gives the preview a fresh filter object each time.
        binding.filtersList.adapter = FilterPreviewAdapter(this) { index ->
            val filter = cmrBinding.filters[index]
            cmrBinding.binding.cameraView.setFilter(filter.newInstance())
        }.also { it.filters = filters }

        // A rationale dialog comes first only if a missing permission needs explaining; otherwise
        // the request goes out at once, and if both are already granted the launcher answers
        // without a prompt and starts the preview.
        if (permissions.any { !granted(it) && shouldShowRequestPermissionRationale(it) }) {
            showPermissionDialog(R.string.camera_permission_message, R.string.allow,
                MultiDialogClickListener(this, 0))
        } else {
            requestMultiplePermissionsLauncher.launch(permissions)
        }
    }

    fun setWhiteBalanceFluorescent(fluorescent: Boolean) {
        binding.cameraView.whiteBalance = if (fluorescent) WhiteBalance.FLUORESCENT else WhiteBalance.AUTO
    }

    fun setZoom(zoom: Float) {
        binding.cameraView.zoom = zoom
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun showPermissionDialog(message: Int, positive: Int, listener: DialogInterface.OnClickListener) {
        // The dialog is kept in the field and is not cancelable, so only its two buttons close it.
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.camera)
            .setMessage(message)
            .setPositiveButton(positive, listener)
            .setNegativeButton(R.string.cancel, SettingsDialogClickListener(this, 1))
            .setCancelable(false)
            .create()
        runOnUiThread(DialogToggleRunnable(this, 1))
    }

    private fun returnFile(file: File?) {
        // A failed picture write arrives as null: nothing is returned and the activity stays open.
        if (file == null) return
        setResult(Activity.RESULT_OK, Intent().putExtra("result", file.absolutePath))
        finish()
    }
}
