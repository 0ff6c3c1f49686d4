/*
 * Checks that VideoPlayerActivity plays a video the backend stored. The test signs in, uploads a
 * clip as a story, reads the story's file URL from the server's store and opens the activity with
 * it in the VIDEO_URL extra. It then waits for the duration text and checks the speed button, the
 * overlay that a tap on the video shows, and that Close finishes the activity.
 */
package com.i69.ui.screens.main

import android.content.Intent
import androidx.core.view.isVisible
import backend.BackendServer
import com.i69.start.StartRun
import com.i69.ui.screens.main.video.VideoPlayerActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Test
    fun servedVideoPlays() {
        // A two-second video story, uploaded as the app uploads media (GraphQL multipart).
        val token = StartRun.signIn("Vera")
        val video = javaClass.getResourceAsStream("/media/clip.mp4")!!.readBytes()
        // The operations part sets variables.file to null, and the map part points that variable
        // at the part named 0, which carries the clip; the server puts the file in place of the
        // null.
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("operations", "{\"query\":\"mutation(\$file: Upload!) { insertStory(file: \$file) { story { id } } }\",\"variables\":{\"file\":null}}")
            .addFormDataPart("map", "{\"0\":[\"variables.file\"]}")
            .addFormDataPart("0", "clip.mp4", video.toRequestBody("video/mp4".toMediaType()))
            .build()
        // The response is closed unread, because the story is looked up in the server's store
        // instead.
        OkHttpClient().newCall(Request.Builder().url(server.url())
            .header("Authorization", "Token $token").post(upload).build()).execute().close()
        // single() fails the test unless the upload made exactly one story.
        val url = server.store().stories.single()["file"].toString()

        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("VIDEO_URL", url)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // Waits for the player to report the clip's length; 00:02 is the two-second clip shown as
        // minutes and seconds.
        StartRun.idleUntil { binding.durationTV.text.isNotEmpty() }
        assertEquals("00:02", binding.durationTV.text.toString())
        assertFalse(binding.progressBar.isVisible)

        StartRun.tap("1x")
        assertEquals("0.5x", binding.playAudioSpeed.text.toString())
        // The video itself: PlayerView clears any description it is given while it has no controller.
        binding.videoview.performClick()
        // The tap on the video shows the videoDisable overlay, and Play hides it again.
        assertTrue(binding.videoDisable.isVisible)
        StartRun.tap("Play")
        assertFalse(binding.videoDisable.isVisible)
        StartRun.tap("Close")
        assertTrue(activity.isFinishing)
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
