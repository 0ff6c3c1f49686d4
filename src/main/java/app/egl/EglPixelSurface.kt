/*
 * Uses two untyped slots whose types depend on the method. For makeCurrent, bitSource is an a_2
 * whose b and c fields carry the EGL display and context, and target is an EGL surface handle. For
 * the pixel methods, bitSource is a character sequence and target is a row-major width-by-height
 * byte grid that receives the eight bits of one character.
 */
package app.egl

import android.opengl.EGL14
import bh.EglConstants
import bh.EglContextHandle
import bh.EglDisplayHandle
import bh.EglSurfaceHandle
import com.apollographql.apollo3.a_2

open class EglPixelSurface {
    @JvmField var bitSource: Any? = null
    @JvmField var height: Int = 0
    @JvmField var width: Int = 0
    @JvmField var target: Any? = null

    fun makeCurrent() {
        val eglSurfaceHandle = this.target as EglSurfaceHandle
        val cfg = this.bitSource as a_2
        val cfg1 = cfg.b as EglDisplayHandle
        val noContext = EglConstants.NO_CONTEXT
        val cfg2 = cfg.c as EglContextHandle
        // Binds target as both the draw and the read surface; a false return throws.
        if (!EGL14.eglMakeCurrent(cfg1.eglDisplay, eglSurfaceHandle.eglSurface, eglSurfaceHandle.eglSurface, cfg2.eglContext)) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }

    open fun setPixelBit(x: Int, y: Int, n: Int, bitIndex: Int) {
        var row = x
        var col = y
        if (row < 0) {
            val rows = this.height
            // A negative row wraps to the bottom and shifts the column. For example, with height
            // 21 and row -1, (21+4)%8 is 1, so row becomes 20 and the column moves right by 3.
            val shift = (4 - (rows + 4) % 8)
            row += rows
            col += shift
        }
        val w: Int = this.width
        if (col < 0) {
            val shift = (4 - (w + 4) % 8)
            col += w
            row += shift
        }
        // bitIndex 1 selects 0x80 and bitIndex 8 selects 0x01, so the eight calls below write the
        // bits most significant first.
        val mask = (1 shl (8 - bitIndex))
        val bit = if ((mask and (this.bitSource as CharSequence).get(n).code) == 0) 0 else 1
        val index = (row * w + col)
        (this.target as ByteArray)[index] = bit.toByte()
    }

    fun setNeighborPixels(x: Int, y: Int, bit: Int) {
        setPixelBit(x - 2, y - 2, bit, 0x01)
        setPixelBit(x - 2, y - 1, bit, 0x02)
        setPixelBit(x - 1, y - 2, bit, 0x03)
        setPixelBit(x - 1, y - 1, bit, 0x04)
        setPixelBit(x - 1, y, bit, 0x05)
        setPixelBit(x, y - 2, bit, 0x06)
        setPixelBit(x, y - 1, bit, 0x07)
        setPixelBit(x, y, bit, 0x08)
    }
}
