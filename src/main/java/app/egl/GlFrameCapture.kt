/*
 * Reads back the frame drawn on an EGL surface and compresses it into an image. The constructor
 * puts the a_2 (display in b, context in c) and the surface handle into the inherited slots and
 * sets both sizes to -1 to mean unknown. compressCurrentFrame then asks EGL for the real size, and
 * release destroys the surface and resets those fields.
 */
package app.egl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import android.view.Surface
import bh.EglConstants
import bh.EglContextHandle
import bh.EglDisplayHandle
import bh.EglSurfaceHandle
import com.apollographql.apollo3.a_2
import zg.GlUtils
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

class GlFrameCapture : EglPixelSurface {
    @JvmField var surface: Surface? = null
    /**
     * When true, release also releases the Android Surface held in surface and clears the field.
     */
    @JvmField var ownsSurface = false
    constructor(eglRef: a_2, surface: EglSurfaceHandle) {
        this.bitSource = eglRef
        this.target = surface
        this.height = -1
        this.width = -1
    }
    fun release() {
        val declaredField = this.target as EglSurfaceHandle
        val cfg = this.bitSource as a_2
        EGL14.eglDestroySurface((cfg.b as EglDisplayHandle).eglDisplay, declaredField.eglSurface)
        // After this the slot holds NO_SURFACE, and the sizes are -1 again.
        this.target = EglConstants.NO_SURFACE
        this.width = -1
        this.height = -1
        if (this.ownsSurface) {
            val surface = this.surface

            surface?.release()
            this.surface = null
        }
    }
    fun compressCurrentFrame(os: ByteArrayOutputStream, compressFormat: Bitmap.CompressFormat) {
        val surface = this.target as EglSurfaceHandle
        val cfg: a_2 = this.bitSource as a_2
        // Proceeds only when the held context is current and this surface is the current draw
        // surface; otherwise it throws, so it must be called on the thread that made them current.
        if ((cfg.c as EglContextHandle?) == EglContextHandle(EGL14.eglGetCurrentContext()) &&
                surface.equals(EglSurfaceHandle(EGL14.eglGetCurrentSurface(EglConstants.DRAW)))) {
            var height = this.height
            // A negative stored size means unknown, so each call queries it from EGL.
            if (height < 0) {
                val eglSurfaceHandle = this.target as EglSurfaceHandle
                val cfg2: a_2 = this.bitSource as a_2
                val cfg3 = cfg2.b as EglDisplayHandle

                val k = IntArray(1)
                EGL14.eglQuerySurface(cfg3.eglDisplay, eglSurfaceHandle.eglSurface, EglConstants.HEIGHT, k, 0)
                height = k[0]
            }
            var width = this.width
            if (width < 0) {
                val eglSurfaceHandle = this.target as EglSurfaceHandle
                val cfg4: a_2 = this.bitSource as a_2
                val cfg5 = cfg4.b as EglDisplayHandle
                val size = IntArray(1)
                EGL14.eglQuerySurface(cfg5.eglDisplay, eglSurfaceHandle.eglSurface, EglConstants.WIDTH, size, 0)
                width = size[0]
            }

            // RGBA uses four bytes per pixel; for example, 640x480 needs 1,228,800 bytes.
            val byteBuffer = ByteBuffer.allocateDirect(height * width * 4)
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer)
            GlUtils.checkGlError("glReadPixels")

            (byteBuffer as Buffer).rewind()

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // copyPixelsFromBuffer reads from the buffer's position, which is why the buffer was
            // rewound after glReadPixels.
            bitmap.copyPixelsFromBuffer(byteBuffer)
            // Quality 90 matters only for lossy formats; the bitmap is recycled at once because
            // only the compressed bytes in os are kept.
            bitmap.compress(compressFormat, 90, os)
            bitmap.recycle()
        } else {
            throw RuntimeException("Expected EGL context/surface is not current")
        }
    }
}
