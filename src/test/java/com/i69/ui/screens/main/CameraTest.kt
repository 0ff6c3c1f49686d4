/*
 * Checks that a video recorded in CameraActivity is handed back to its caller. Robolectric has no
 * camera, so after a long press starts the recording, the camera view's engine callback is fed a
 * result by reflection. The activity must then finish with RESULT_OK and put the file's path in
 * the result extra.
 */
package com.i69.ui.screens.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.i69.ui.screens.main.camera.CameraActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.engine.CameraEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @Test
    fun recordedVideoReturned() {
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted before launch, so the activity has no need to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The intent the chat, profile and moment screens start the camera with.
        val intent = Intent(app, CameraActivity::class.java)
            .putExtra("video_duration_limit", 60).putExtra("withCrop", false)
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        activity.binding.captureBtn.performLongClick()

        // The device's camera engine hands the recorded file to the camera view's callbacks.
        val recorded = File(activity.cacheDir, "recorded.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        // VideoResult.Stub's constructor is not public, so it is made by reflection; only its file
        // is set.
        val stub = VideoResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.file = recorded
        // The engine reports to this private callback field, so calling dispatchOnVideoTaken on it
        // takes the same route as a finished recording.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks")
            .apply { isAccessible = true }.get(activity.binding.cameraView) as CameraEngine.Callback
        callbacks.dispatchOnVideoTaken(stub)
        // Runs whatever the callback posted before the activity's state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(recorded.absolutePath, shadowOf(activity).resultIntent.getStringExtra("result"))
    }
}
