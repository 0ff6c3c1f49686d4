/*
 * Bundles an Aztec barcode writer with unrelated static helpers. The writer, d, searches for the
 * cheapest encoding of the input bytes, picks a symbol size, adds check words, and lays the bits
 * out in rings around a bull's-eye with a mode message. It then scales the symbol onto a canvas of
 * at least 200 modules. In the companion object, polyRemainder and gfMultiply do GF(2) arithmetic
 * on top of highestBitIndex. The only shared state is the three icon caches and the component held
 * by SharedClientFactory. fetchPublicKey blocks its caller for up to five seconds while an
 * executor does the work.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Base64

import androidx.compose.foundation.text.selection.p_2
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

import app.callback.CallbackHandler
import app.adapters.AppContextProvider
import app.adapters.ContextModule
import ae.Encoder
import ae.HighLevelEncoder
import ae.State
import ae.StateComparator
import ae.Token
import be.BitArray
import be.BitMatrix
import bl.DigestOids
import ok.ObjectIdentifier
import app.glide.manager.ActivityCallback
import um.KeyParameters
import unnamed.StringUtils
import app.worker.DispatchRunnable
import yc.SharedClient
import yc.SharedClientComponent
import yc.SharedClientFactory

import cg.Block
import cg.MethodVisitor
import cg.Type

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType

import x7.NameValuePair

import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Implements ActivityCallback with an empty onActivity, and com.google.zxing.f_2 through d; the
 * instance has no fields, so every call is independent.
 */
class AppHelpers : ActivityCallback, com.google.zxing.f_2 {
    /**
     * Ignores the activity, including a null one.
     */
    override fun onActivity(activity: Activity?) {
    }

    // Encodes the contents as an Aztec symbol and scales it to at least 200x200 modules.
    override fun d(
        contents: String,
        format: BarcodeFormat,
        hints: EnumMap<EncodeHintType, *>
    ): BitMatrix {
        // Hint values are read through toString. Charset.forName throws for an unknown name and
        // parseInt throws NumberFormatException for non-integer text, and both can happen before
        // the format is checked.
        var charset: Charset = StandardCharsets.ISO_8859_1
        if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            charset = Charset.forName(hints[EncodeHintType.CHARACTER_SET]!!.toString())
        }
        // Percentage of the data size to add as error correction, 33 when the hint is absent; it
        // feeds eccBits below.
        val eccPercent: Int =
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) Integer.parseInt(hints[EncodeHintType.ERROR_CORRECTION]!!
                .toString()) else 33
        // Zero asks for automatic sizing; a negative value means a compact symbol and a positive
        // one a full symbol, as decoded in the else branch further down.
        val userLayers: Int =
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) Integer.parseInt(hints[EncodeHintType.AZTEC_LAYERS]!!
                .toString()) else 0
        require(format == BarcodeFormat.AZTEC) { "Can only encode AZTEC, but got $format" }
        // The encoded bytes, not the string, drive the rest, so characters the charset cannot map
        // become that charset's replacement bytes.
        val bytes = contents.toByteArray(charset)
        val highLevelEncoder = HighLevelEncoder(bytes)
        // The search starts from one state. Each step replaces the set with every extension of
        // every state in it, then prunes, so the set holds candidate encodings of the prefix read
        // so far.
        var states: Collection<State> = Collections.singletonList(State.INITIAL_STATE)
        var index = 0
        while (index < highLevelEncoder.text.size) {
            val text = highLevelEncoder.text
            val nextIndex = index + 1
            // Past the end nextChar is 0, which matches none of the pair checks, so the last byte
            // is always taken alone.
            val nextChar: Byte = if (nextIndex < text.size) text[nextIndex] else 0
            // Two-character sequences that have a single punctuation code
            val pairCode = when (text[index].toInt()) {
                13 -> if (nextChar.toInt() == 10) 2 else 0
                44 -> if (nextChar.toInt() == 32) 4 else 0
                46 -> if (nextChar.toInt() == 32) 3 else 0
                58 -> if (nextChar.toInt() == 32) 5 else 0
                else -> 0
            }
            // A matched pair becomes one code in mode 4, by latching or, when not already in mode
            // 4, by a shift. A state inside a binary shift may also take both bytes raw.
            if (pairCode > 0) {
                val newStates = LinkedList<State>()
                for (state in states) {
                    // Any open binary shift is closed at index before a mode code can follow.
                    val stateNoBinary = state.endBinaryShift(index)
                    newStates.add(stateNoBinary.latchAndAppend(4, pairCode))
                    if (state.mode != 4) {
                        newStates.add(stateNoBinary.shiftAndAppend(4, pairCode))
                    }
                    // Pair codes 3 and 4 also get a path that latches to mode 2 and appends 16 -
                    // pairCode (13 or 12), then 1, as two separate codes.
                    if (pairCode == 3 || pairCode == 4) {
                        newStates.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                    }
                    if (state.binaryShiftByteCount > 0) {
                        newStates.add(state.addBinaryShiftChar(index).addBinaryShiftChar(nextIndex))
                    }
                }
                states = HighLevelEncoder.simplifyStates(newStates)
                // Together with index++ below this advances by two, so the second byte of a pair
                // is never visited on its own.
                index = nextIndex
            } else {
                val newStates = LinkedList<State>()
                for (state in states) {
                    // Masking turns the signed byte into 0..255 so it can index a CHAR_MAP row,
                    // where 0 means the character has no code in that mode.
                    val ch = text[index].toInt() and 0xff
                    val charMap = HighLevelEncoder.CHAR_MAP
                    val charInCurrentTable = charMap[state.mode][ch] > 0
                    var stateNoBinary: State? = null
                    for (mode in 0..4) {
                        val charInMode = charMap[mode][ch]
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state.endBinaryShift(index)
                            }
                            // When the character exists in the current mode, latching is tried
                            // only to the current mode and to mode 2, and no shift is added;
                            // otherwise every mode holding it is tried.
                            if (!charInCurrentTable || mode == state.mode || mode == 2) {
                                newStates.add(stateNoBinary.latchAndAppend(mode, charInMode))
                            }
                            // A shift is offered only when the character is missing from the
                            // current mode and SHIFT_TABLE has a non-negative entry for that pair
                            // of modes.
                            if (!charInCurrentTable && HighLevelEncoder.SHIFT_TABLE[state.mode][mode] >= 0) {
                                newStates.add(stateNoBinary.shiftAndAppend(mode, charInMode))
                            }
                        }
                    }
                    // Binary shift is the fallback for a character with no code in the current
                    // mode, and also extends a shift already in progress.
                    if (state.binaryShiftByteCount > 0 || charMap[state.mode][ch] == 0) {
                        newStates.add(state.addBinaryShiftChar(index))
                    }
                }
                states = HighLevelEncoder.simplifyStates(newStates)
            }
            index++
        }
        val text = highLevelEncoder.text
        // The cheapest candidate is chosen by StateComparator(0); Collections.min throws
        // NoSuchElementException on an empty set.
        val bestState = Collections.min(states, StateComparator(0))
        val tokens = LinkedList<Token>()
        // Closing a pending binary shift at the end yields the last token. Tokens link backwards
        // through previous, so addFirst rebuilds them in emission order.
        var token = bestState.endBinaryShift(text.size).token
        while (token != null) {
            tokens.addFirst(token)
            token = token.previous
        }

        val bits = BitArray()
        for (item in tokens) {
            item.appendTo(bits, text)
        }
        val bitCount = bits.size
        // eccBits comes from p_2.n given the data bit count and the percentage; totalSizeBits is
        // only a first test, since bit stuffing can grow the data.
        val eccBits = p_2.n(bitCount, eccPercent, 100, 11)
        val totalSizeBits = bitCount + eccBits
        val wordSizes = Encoder.WORD_SIZE
        var compact = false
        var layers = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: BitArray? = null
        if (userLayers == 0) {
            var found = false
            // Tries sizes smallest first. i 0..3 are compact symbols of 1..4 layers and i 4..32
            // are full symbols of 4..32 layers, so automatic sizing never picks a full symbol
            // under 4 layers.
            for (i in 0..32) {
                compact = i <= 3
                layers = if (compact) i + 1 else i
                // Capacity of all layers together, e.g. compact with 1 layer is (88 + 16) * 1 =
                // 104 bits and full with 4 layers is (112 + 64) * 4 = 704 bits.
                totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                if (totalSizeBits <= totalBitsInLayer) {
                    // Stuffing depends only on the word size, so the stuffed copy is reused until
                    // WORD_SIZE changes with the layer count.
                    if (stuffedBits == null || wordSize != wordSizes[layers]) {
                        wordSize = wordSizes[layers]
                        stuffedBits = Encoder.stuffBits(bits, wordSize)
                    }
                    // Rounds capacity down to whole words, e.g. 104 bits with a word size of 6
                    // would leave 102.
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    // A compact symbol holds at most 64 data words, the most its 6-bit word-count
                    // field can express, and the stuffed data plus check bits must fit the usable
                    // capacity.
                    if ((!compact || stuffedBits.size <= wordSize shl 6) &&
                        stuffedBits.size + eccBits <= usableBitsInLayers
                    ) {
                        found = true
                        break
                    }
                }
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // e.g. -3 gives a compact symbol of 3 layers and 10 a full symbol of 10 layers. More
            // than 4 compact or 32 full layers is rejected.
            compact = userLayers < 0
            layers = Math.abs(userLayers)
            if (layers > (if (compact) 4 else 32)) {
                throw IllegalArgumentException(CallbackHandler.joinAround(userLayers, "Illegal value ", " for layers"))
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
            wordSize = wordSizes[layers]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            // An explicit size is never retried: the data either fits this layer count or an
            // exception is thrown.
            stuffedBits = Encoder.stuffBits(bits, wordSize)
            val stuffedSize = stuffedBits.size
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        // Both branches leave stuffedBits set, because the automatic loop only exits without
        // throwing after computing it.
        val layerBits = stuffedBits!!
        val messageBits = Encoder.generateCheckWords(layerBits, totalBitsInLayer, wordSize)
        // Word count and layer count are stored minus one in the mode message. Compact takes 2 + 6
        // bits and full 5 + 11, which check words with 4-bit words extend to 28 and 40 bits.
        val messageSizeInWords = layerBits.size / wordSize
        val modeMessageBits = BitArray()
        val modeMessage: BitArray
        if (compact) {
            modeMessageBits.appendBits(layers - 1, 2)
            modeMessageBits.appendBits(messageSizeInWords - 1, 6)
            modeMessage = Encoder.generateCheckWords(modeMessageBits, 28, 4)
        } else {
            modeMessageBits.appendBits(layers - 1, 5)
            modeMessageBits.appendBits(messageSizeInWords - 1, 11)
            modeMessage = Encoder.generateCheckWords(modeMessageBits, 40, 4)
        }
        // Size before reference lines, e.g. compact with 1 layer is 15 and full with 4 layers is
        // 30.
        val baseMatrixSize = (if (compact) 11 else 14) + (layers shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        // Compact symbols have no reference grid, so the map is the identity and the size is
        // unchanged.
        if (compact) {
            for (i in 0 until baseMatrixSize) {
                alignmentMap[i] = i
            }
            matrixSize = baseMatrixSize
        } else {
            val origCenter = baseMatrixSize / 2
            // Adds a reference line every 15 modules on each side plus the centre line, e.g. base
            // 30 gives origCenter 15 and matrixSize 31, and base 142 gives 8 + 143 = 151.
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1)
            val newCenter = matrixSize / 2
            for (i in 0 until origCenter) {
                // i / 15 counts grid lines passed going outward, so positions skip them. With
                // newCenter 15 and i 0..14, positions 14 down to 0 and 16 up to 30 are used,
                // leaving 15 for the centre line.
                val newOffset = i / 15 + i
                alignmentMap[origCenter - i - 1] = newCenter - newOffset - 1
                alignmentMap[origCenter + i] = newOffset + newCenter + 1
            }
        }
        val matrix = BitMatrix(matrixSize, matrixSize)
        var rowOffset = 0
        // Layer i = 0 is the outermost ring and consumes the start of messageBits; each inner
        // layer is 4 modules shorter per side.
        for (i in 0 until layers) {
            // Modules along one side of this layer, e.g. the only layer of a compact 1-layer
            // symbol has 4 + 9 = 13.
            val rowSize = ((layers - i) shl 2) + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                // Each layer is two modules thick: k picks the module across its width and j walks
                // along its length.
                for (k in 0 until 2) {
                    // The four tests fill the four sides of the ring, each reading 2 * rowSize
                    // bits from offsets 0, 2, 4 and 6 times rowSize within the layer.
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        val offset = i shl 1
                        matrix.set(alignmentMap[offset + k], alignmentMap[offset + j])
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val offset = i shl 1
                        matrix.set(alignmentMap[offset + j], alignmentMap[baseMatrixSize - 1 - offset - k])
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val offset = baseMatrixSize - 1 - (i shl 1)
                        matrix.set(alignmentMap[offset - k], alignmentMap[offset - j])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val offset = i shl 1
                        matrix.set(alignmentMap[baseMatrixSize - 1 - offset - j], alignmentMap[offset + k])
                    }
                }
            }
            // A layer uses 8 * rowSize bits: four sides of two bits per position.
            rowOffset += rowSize shl 3
        }
        val center = matrixSize / 2
        if (compact) {
            for (i in 0 until 7) {
                // Compact mode message: 7 bits per side at distance 5 from the centre. Bits 0..6
                // and 7..13 run forwards; 14..20 and 21..27 are read backwards.
                val offset = center - 3 + i
                if (modeMessage.get(i)) {
                    matrix.set(offset, center - 5)
                }
                if (modeMessage.get(i + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (modeMessage.get(20 - i)) {
                    matrix.set(offset, center + 5)
                }
                if (modeMessage.get(27 - i)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                // i / 5 skips the centre module, which is a reference line, e.g. with center 15
                // positions run 10..14 then 16..20, giving 10 bits per side at distance 7.
                val offset = i / 5 + (center - 5 + i)
                if (modeMessage.get(i)) {
                    matrix.set(offset, center - 7)
                }
                if (modeMessage.get(i + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (modeMessage.get(29 - i)) {
                    matrix.set(offset, center + 7)
                }
                if (modeMessage.get(39 - i)) {
                    matrix.set(center - 7, offset)
                }
            }
        }
        // The bull's-eye is drawn after the data and mode message, with 5 for compact and 7 for
        // full symbols.
        if (compact) {
            Encoder.drawBullsEye(matrix, center, 5)
        } else {
            Encoder.drawBullsEye(matrix, center, 7)
            // Reference grid of a full-size symbol
            var i = 0
            var j = 0
            // Draws the reference grid on every other module along lines at distances j = 0, 16,
            // 32 and so on. The loop runs while i < baseMatrixSize / 2 - 1, so base 30 gets only
            // the centre lines.
            while (i < baseMatrixSize / 2 - 1) {
                // Starting at the parity of center keeps the dots in step, so the centre module is
                // always on a dot.
                var k = center and 1
                while (k < matrixSize) {
                    val low = center - j
                    matrix.set(low, k)
                    val high = center + j
                    matrix.set(high, k)
                    matrix.set(k, low)
                    matrix.set(k, high)
                    k += 2
                }
                i += 15
                j += 16
            }
        }
        val inputWidth = matrix.width
        // Symbols under 200 modules go on a 200-wide canvas; larger ones keep their size at scale
        // 1.
        val outputWidth = maxOf(200, inputWidth)
        val inputHeight = matrix.height
        val outputHeight = maxOf(200, inputHeight)
        // Largest whole scale that fits, e.g. a 31-module symbol gets multiple 6, covering 186
        // with 7 padding on each side; a 151-module symbol gets 1 with 24 padding.
        val multiple = minOf(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        var outputY = (outputHeight - inputHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    companion object {
        /**
         * Cache for getArrowBackIcon, null until its first call.
         */
        @JvmField
        var arrowBackIcon: ImageVector? = null

        /**
         * Cache for getCheckIcon, null until its first call.
         */
        @JvmField
        var checkIcon: ImageVector? = null

        /**
         * Cache for getMoreVertIcon, null until its first call.
         */
        @JvmField
        var moreVertIcon: ImageVector? = null

        // Remainder of a carry-less (GF(2)) polynomial division.
        @JvmStatic
        fun polyRemainder(
            dividend: Int,
            divisor: Int
        ): Int {
            // A zero divisor prints a message and returns 0 instead of throwing.
            if (divisor == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            }
            var remainder = dividend
            // Each pass XORs in the divisor aligned to the remainder's top bit, clearing it. E.g.
            // 13 by 3: 13 xor 12 = 1, below the divisor's degree, so 1 is returned; a zero
            // dividend returns 0 at once.
            while (highestBitIndex(remainder) >= highestBitIndex(divisor)) {
                remainder = remainder xor (divisor shl (highestBitIndex(remainder) - highestBitIndex(divisor)))
            }
            return remainder
        }

        @JvmStatic
        fun toRgbaString(
            color: Int
        ): String {
            // Locale.US keeps '.' as the decimal mark; alpha becomes 0..1 with three decimals,
            // e.g. 0x80FF0000 gives rgba(255,0,0,0.502).
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }

        @JvmStatic
        fun String.percentEncode(): String {
            // Only these characters are escaped; everything else, space and non-ASCII included, is
            // copied unchanged.
            val reserved = "!#\$&'\"()*+,/:;=?@[]{}"
            val sb = StringBuilder()
            var index = 0
            while (index < length) {
                val ch = this[index]
                index++
                if (reserved.contains(ch)) {
                    // Hex of the char code, upper-cased with the percent sign, e.g. '?' (63)
                    // becomes %3F; every reserved code is at least 0x21, so there are always two
                    // digits.
                    val hex = ch.code.toString(16)
                    sb.append(("%" + hex).uppercase(Locale.ROOT))
                    continue
                }
                sb.append(ch)
            }
            return sb.toString()
        }

        @JvmStatic
        fun List<NameValuePair>.findEntryValue(
            name: String
        ): String? {
            // Returns the first case-insensitive match, or null; later entries with the same name
            // are never reached.
            for (entry in this) {
                if (entry.name.equals(name, ignoreCase = true)) {
                    return entry.value
                }
            }
            return null
        }

        @JvmStatic
        fun verifySignature(
            key: PublicKey?,
            data: String,
            signature: String
        ): Boolean {
            return try {
                // Verifies a PKCS#1 v1.5 RSA signature over the SHA-256 of the UTF-8 bytes of
                // data.
                val verifier = Signature.getInstance("SHA256withRSA")
                verifier.initVerify(key)
                verifier.update(data.toByteArray(Charsets.UTF_8))
                // The signature must be URL-safe Base64. A decode error, unusable key or any other
                // exception returns false instead of throwing.
                val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
                verifier.verify(signatureBytes)
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun writeFixed30(
            buffer: ByteBuffer,
            value: Double
        ) {
            // Signed 2.30 fixed point, big-endian, e.g. 1.0 gives 40 00 00 00; toInt saturates, so
            // 2.0 or more clamps to Int.MAX_VALUE.
            val fixed = (value * 1.073741824E9).toInt()
            buffer.put(((fixed and -0x1000000) shr 24).toByte())
            buffer.put(((fixed and 0xff0000) shr 16).toByte())
            buffer.put(((fixed and 0xff00) shr 8).toByte())
            buffer.put((fixed and 0xff).toByte())
        }

        @JvmStatic
        fun writeFixed16(
            buffer: ByteBuffer,
            value: Double
        ) {
            // 16.16 fixed point in four big-endian bytes, e.g. 1.5 gives 98304, written 00 01 80
            // 00.
            val fixed = (value * 65536.0).toInt()
            buffer.put(((fixed and -0x1000000) shr 24).toByte())
            buffer.put(((fixed and 0xff0000) shr 16).toByte())
            buffer.put(((fixed and 0xff00) shr 8).toByte())
            buffer.put((fixed and 0xff).toByte())
        }

        @JvmStatic
        fun writeFixed8(
            buffer: ByteBuffer,
            value: Double
        ) {
            // 8.8 fixed point in two big-endian bytes, e.g. 1.0 gives 01 00; toShort keeps only
            // the low 16 bits, so out-of-range values wrap.
            val fixed = (value * 256.0).toInt().toShort()
            buffer.put(((fixed.toInt() and 0xff00) shr 8).toByte())
            buffer.put((fixed.toInt() and 0xff).toByte())
        }

        @JvmStatic
        fun writeUint16(
            buffer: ByteBuffer,
            value: Int
        ) {
            // High byte first via writeUint8, then the low byte; bits above 16 are dropped.
            writeUint8(buffer, (value and 0xffff) shr 8)
            buffer.put((value and 0xff).toByte())
        }

        @JvmStatic
        fun writeUint24(
            buffer: ByteBuffer,
            value: Int
        ) {
            // e.g. 0x123456 writes 12 34 56: writeUint16 gets 0x1234 and this line adds 0x56.
            writeUint16(buffer, (value and 0xffffff) shr 8)
            buffer.put((value and 0xff).toByte())
        }

        @JvmStatic
        fun writeUint8(
            buffer: ByteBuffer,
            value: Int
        ) {
            // Relative put: it advances the position by one and throws BufferOverflowException
            // when no room remains, as do the writers above.
            buffer.put((value and 0xff).toByte())
        }

        // Emits the static valueOf call that boxes a primitive of the given type.
        @JvmStatic
        fun emitBoxing(
            visitor: MethodVisitor,
            type: Type
        ) {
            val sort = type.sort
            // Sorts 1 to 8 are boxed into the wrapper named in each descriptor. Sort 12 is folded
            // into 10 and, like any other sort, emits nothing, leaving the stack as it was.
            when (if (sort == 12) 10 else sort) {
                // Opcode 184 is invokestatic; the primitive must already be on the operand stack,
                // and valueOf replaces it with the boxed object.
                1 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Boolean",
                        "valueOf",
                        "(Z)Ljava/lang/Boolean;",
                        false
                    )
                2 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Character",
                        "valueOf",
                        "(C)Ljava/lang/Character;",
                        false
                    )
                3 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Byte",
                        "valueOf",
                        "(B)Ljava/lang/Byte;",
                        false
                    )
                4 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Short",
                        "valueOf",
                        "(S)Ljava/lang/Short;",
                        false
                    )
                5 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Integer",
                        "valueOf",
                        "(I)Ljava/lang/Integer;",
                        false
                    )
                6 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Float",
                        "valueOf",
                        "(F)Ljava/lang/Float;",
                        false
                    )
                7 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Long",
                        "valueOf",
                        "(J)Ljava/lang/Long;",
                        false
                    )
                8 ->
                    visitor.visitMethodInsn(
                        184,
                        "java/lang/Double",
                        "valueOf",
                        "(D)Ljava/lang/Double;",
                        false
                    )
                else -> {
                }
            }
        }

        @JvmStatic
        fun checkIndex(
            index: Int,
            size: Int
        ) {
            // Valid element indexes are 0 until size, so size 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    StringUtils.buildIndexMessage("index: ", index, size, ", size: ")
                )
            }
        }

        @JvmStatic
        fun checkPositionIndex(
            index: Int,
            size: Int
        ) {
            // Unlike checkIndex, index may equal size, as when inserting at the end.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(
                    StringUtils.buildIndexMessage("index: ", index, size, ", size: ")
                )
            }
        }

        @JvmStatic
        fun checkRangeBounds(
            fromIndex: Int,
            toIndex: Int,
            size: Int
        ) {
            // Bounds are checked before order, so a negative fromIndex throws
            // IndexOutOfBoundsException even if fromIndex > toIndex. E.g. (5, 3, 10) passes here
            // and fails the next check with IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    CallbackHandler.buildDescription(
                        fromIndex,
                        "fromIndex: ",
                        ", toIndex: ",
                        ", size: ",
                        toIndex
                    ).append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    StringUtils.buildIndexMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: ")
                )
            }
        }

        @JvmStatic
        fun getSharedClient(
            context: Context
        ): SharedClient {
            val component: SharedClientComponent
            // The component is created once under the factory's class lock; later calls reuse it
            // whatever context they pass.
            synchronized(SharedClientFactory::class.java) {
                if (SharedClientFactory.component == null) {
                    val applicationContext = context.applicationContext
                    // Prefers applicationContext, falling back to the given context if it is null.
                    val module = ContextModule(applicationContext ?: context, 28)
                    SharedClientFactory.component = SharedClientComponent(module)
                }
                component = SharedClientFactory.component
            }
            // The provider is called outside the lock and its result cast to SharedClient.
            return component.clientProvider.get() as SharedClient
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            // e.g. "0aFF" gives bytes 10 and -1; an empty string gives an empty array.
            require(hex.length % 2 == 0) { "Expected a string of even length" }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val position = i * 2
                // Character.digit accepts both letter cases and returns -1 for any non-hex
                // character.
                val high = Character.digit(hex[position], 16)
                val low = Character.digit(hex[position + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                bytes[i] = (high * 16 + low).toByte()
            }
            return bytes
        }

        // Index of the highest set bit, or -1 for zero.
        @JvmStatic
        fun highestBitIndex(value: Int): Int {
            var index = -1
            var remaining = value
            // ushr shifts in zeros, so negative input ends too, giving 31. E.g. 1 gives 0, 8 gives
            // 3, and 0 skips the loop and gives -1.
            while (remaining != 0) {
                index++
                remaining = remaining ushr 1
            }
            return index
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val value = b.toInt() and 0xff
                // Lower-case, two characters per byte, e.g. bytes -1 and 10 give "ff0a";
                // hexToBytes reads it back.
                sb.append("0123456789abcdef"[value / 16])
                sb.append("0123456789abcdef"[value % 16])
            }
            return sb.toString()
        }

        // Compares every element so the time taken does not depend on where the arrays differ.
        @JvmStatic
        fun arraysEqual(
            first: IntArray,
            second: IntArray
        ): Boolean {
            // Only a size mismatch returns early; after that the non-short-circuit and keeps the
            // loop running past any mismatch.
            if (first.size != second.size) {
                return false
            }
            var equal = true
            for (i in first.size - 1 downTo 0) {
                equal = equal and (first[i] == second[i])
            }
            return equal
        }

        @JvmStatic
        fun getArrowBackIcon(): ImageVector {
            // The first call builds the vector and stores it; later calls return the same
            // instance.
            val cached = arrowBackIcon
            if (cached != null) {
                return cached
            }
            // A left arrow drawn as one closed outline in the material icon viewport.
            val icon = materialIcon(name = "Filled.ArrowBack") {
                materialPath {
                    moveTo(20.0f, 11.0f)
                    horizontalLineTo(7.83f)
                    lineToRelative(5.59f, -5.59f)
                    lineTo(12.0f, 4.0f)
                    lineToRelative(-8.0f, 8.0f)
                    lineToRelative(8.0f, 8.0f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(7.83f, 13.0f)
                    horizontalLineTo(20.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                }
            }
            arrowBackIcon = icon
            return icon
        }

        @JvmStatic
        fun getCheckIcon(): ImageVector {
            val cached = checkIcon
            if (cached != null) {
                return cached
            }
            // A check mark drawn as one closed outline.
            val icon = materialIcon(name = "Filled.Check") {
                materialPath {
                    moveTo(9.0f, 16.17f)
                    lineTo(4.83f, 12.0f)
                    lineToRelative(-1.42f, 1.41f)
                    lineTo(9.0f, 19.0f)
                    lineTo(21.0f, 7.0f)
                    lineToRelative(-1.41f, -1.41f)
                    close()
                }
            }
            checkIcon = icon
            return icon
        }

        @JvmStatic
        fun getMoreVertIcon(): ImageVector {
            val cached = moreVertIcon
            if (cached != null) {
                return cached
            }
            // Three circles of radius 2 centred at x 12 and y 6, 12 and 18, each drawn as four
            // curves.
            val icon = materialIcon(name = "Filled.MoreVert") {
                materialPath {
                    moveTo(12.0f, 8.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    close()
                    moveTo(12.0f, 10.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(12.0f, 16.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                }
            }
            moreVertIcon = icon
            return icon
        }

        // Base64 SHA-1 digests of the app's signing certificates, joined with ':'.
        @JvmStatic
        fun getSigningCertHashes(
            ctx: Context
        ): String {
            return try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills signatures with the app's
                // signing certificates.
                val signatures = ctx.packageManager.getPackageInfo(ctx.packageName, 64).signatures!!
                val sb = StringBuilder()
                val messageDigest = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    messageDigest.update(signature.toByteArray())
                    // digest() also resets the MessageDigest, so each certificate is hashed on its
                    // own rather than cumulatively.
                    sb.append(Base64.encodeToString(messageDigest.digest(), 0))
                    sb.append(":")
                }
                // Drops the trailing ':'; with no signatures the result stays empty, as it does
                // when either caught exception occurs.
                if (sb.length > 0) {
                    sb.setLength(sb.length - 1)
                }
                sb.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            } catch (e: NoSuchAlgorithmException) {
                ""
            }
        }

        @JvmStatic
        fun getKeyBitLength(parameters: KeyParameters): Int {
            val order = parameters.order
            // Bit length of the order when set, e.g. a 256-bit order gives 256; without one,
            // fieldSize() + 1.
            return if (order == null) parameters.fieldSize() + 1 else order.bitLength()
        }

        @JvmStatic
        fun digestNameToOid(
            name: String
        ): ObjectIdentifier {
            // Names must match exactly, hyphen included. oidToDigestName returns them without the
            // hyphen, so a round trip does not give back the input string.
            if (name == "SHA-256") {
                return DigestOids.SHA256
            }
            if (name == "SHA-512") {
                return DigestOids.SHA512
            }
            if (name == "SHAKE128") {
                return DigestOids.SHAKE128
            }
            if (name != "SHAKE256") {
                throw IllegalArgumentException("unrecognized digest: $name")
            }
            return DigestOids.SHAKE256
        }

        // Builds the Java bean getter name for a property, e.g. "name" -> "getName".
        @JvmStatic
        fun toGetterName(
            name: String
        ): String {
            val length = name.length
            val chars = CharArray(length + 3)
            chars[0] = 'g'
            chars[1] = 'e'
            chars[2] = 't'
            var first = name[0].code
            if (first >= 97 && first <= 122) {
                first -= 32
            }
            chars[3] = first.toChar()
            for (i in 1 until length) {
                chars[i + 3] = name[i]
            }
            return String(chars)
        }

        @JvmStatic
        fun <T : Any> KSerializer<T>.makeNullable(): KSerializer<T?> {
            @Suppress("UNCHECKED_CAST")
            return if (!descriptor.isNullable) nullable else this as KSerializer<T?>
        }

        @JvmStatic
        @Throws(InvalidKeySpecException::class)
        fun parsePublicKey(
            pubKeyString: String
        ): PublicKey {
            // Removes newlines and the PEM armour lines, leaving the Base64 body. The decoded
            // bytes must be an X.509 SubjectPublicKeyInfo for an RSA key, or generatePublic throws
            // InvalidKeySpecException.
            val keyBody = pubKeyString.replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException.
            val bytes = Base64.decode(keyBody, 0)
            val x509EncodedKeySpec = X509EncodedKeySpec(bytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(x509EncodedKeySpec)
        }

        // Fetches the key for the given key id on a background executor, waiting at most five seconds.
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun fetchPublicKey(
            kid: String
        ): String? {
            val host = "www." + AppContextProvider.domain
            // The host is built from AppContextProvider.domain at call time; the URL constructor
            // can throw the declared MalformedURLException.
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val reentrantLock = ReentrantLock()
            val newCondition = reentrantLock.newCondition()
            val objectRef = Ref.ObjectRef<String?>()
            val executor = AppContextProvider.getExecutor()
            // The runnable gets the URL, result holder, kid, lock and condition; objectRef and
            // newCondition are how its result reaches this thread.
            val dispatchRunnable = DispatchRunnable(url, objectRef, kid, reentrantLock, newCondition, 1)
            executor.execute(dispatchRunnable)
            reentrantLock.lock()
            try {
                // Blocks for at most 5000 ms and returns early if the condition is signalled;
                // await requires the lock, hence the lock and unlock around it.
                newCondition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                reentrantLock.unlock()
            }
            // Returns whatever the holder has when waiting ends, which is null if nothing was
            // stored in time.
            return objectRef.element
        }

        @JvmStatic
        fun oidToDigestName(
            oid: ObjectIdentifier
        ): String {
            // Tests the four digest OIDs in turn and throws for any other OID.
            if (oid.matches(DigestOids.SHA256)) {
                return "SHA256"
            }
            if (oid.matches(DigestOids.SHA512)) {
                return "SHA512"
            }
            if (oid.matches(DigestOids.SHAKE128)) {
                return "SHAKE128"
            }
            if (!oid.matches(DigestOids.SHAKE256)) {
                throw IllegalArgumentException("unrecognized digest OID: $oid")
            }
            return "SHAKE256"
        }

        // Checks y^2 == x^3 + a*x + b (mod p) for the curve of the given parameters.
        @JvmStatic
        fun isPointOnCurve(
            x: BigInteger,
            y: BigInteger,
            spec: ECParameterSpec
        ): Boolean {
            val curve = spec.curve
            val a = curve.a
            val b = curve.b
            // Only prime fields are handled: the cast throws ClassCastException for any other
            // field type.
            val p = (curve.field as ECFieldFp).p
            // BigInteger.mod is never negative, so both sides compare as residues 0..p-1. E.g. on
            // y^2 = x^3 + 2x + 3 mod 97, the point (3, 6) gives 36 on both sides.
            return y.pow(2).mod(p) == x.pow(3).add(a.multiply(x)).add(b).mod(p)
        }

        @JvmStatic
        fun NavDestination.hasDestinationId(
            destId: Int
        ): Boolean {
            // hierarchy runs from this destination up through its parent graphs, so a match on any
            // enclosing graph's id also returns true.
            for (destination in hierarchy) {
                if (destination.id == destId) {
                    return true
                }
            }
            return false
        }

        // Multiplication in GF(2^n) reduced by the given polynomial.
        @JvmStatic
        fun gfMultiply(
            x: Int,
            y: Int,
            polynomial: Int
        ): Int {
            // Operands are reduced first so both are below the polynomial's degree.
            var multiplier = polyRemainder(x, polynomial)
            var multiplicand = polyRemainder(y, polynomial)
            var result = 0
            if (multiplicand != 0) {
                // overflow is the polynomial's degree bit, e.g. 256 for 283.
                val overflow = 1 shl highestBitIndex(polynomial)
                while (multiplier != 0) {
                    if ((multiplier and 1) == 1) {
                        result = result xor multiplicand
                    }
                    multiplier = multiplier ushr 1
                    multiplicand = multiplicand shl 1
                    // Shift-and-add: the multiplicand doubles each round and is reduced on
                    // reaching the degree bit. E.g. 2 times 128 mod 283: 128 shifts to 256,
                    // reduces to 27, and the next round adds 27, giving 27.
                    if (multiplicand >= overflow) {
                        multiplicand = multiplicand xor polynomial
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun createBlockArray(size: Int): Array<Block> {
            // Each slot gets its own new Block, so no element is shared.
            return Array(size) { Block() }
        }
    }
}
