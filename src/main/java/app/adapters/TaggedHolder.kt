/*
 * Pairs an integer kind with one untyped payload so that one class can serve many unrelated
 * interfaces: scroll and snapping helpers over a LazyListState, a key-to-command mapper, a
 * table-driven 128-bit block multiplier, X25519 and Diffie-Hellman key agreement, JSON list
 * adapters, WebSocket event forwarding, window-inset listeners, and logger and event-state
 * registries. Each constructor fixes kind and builds or stores the payload, and every interface
 * method casts payload to the one type it needs. A payload of another type makes that cast throw,
 * so an instance only serves the methods that match how it was built. Payloads that no dedicated
 * constructor builds, such as the transport, the array pool or the logger map, come in through the
 * payload-and-kind constructor. The event-state methods synchronize on the instance, while add,
 * remove, removeScope and the multiplier table do not.
 */
package app.adapters

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ViewUtils
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.j_2
import androidx.compose.ui.node.c0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo3.network.ws.WsProtocol
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.PersistedEvents
import com.facebook.internal.GamingAction
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.common.util.concurrent.ListenableFuture
import com.i69.isyxtinine.R
import com.i69.singleton.SingletonModule
import com.i69.singleton.SingletonProvider
import com.i69.singleton.SingletonScope
import compat.ColorCompat
import compatdelegate.WindowDelegate
import cryptoparams.DhKeyGenSettings
import cryptoparams.DhPrivateKey
import cryptoparams.DhPublicKey
import cryptoparams.KeyParameters
import cryptoparams.X25519PrivateKey
import cryptoparams.X25519PublicKey
import curve25519.FieldOps
import encoding.DataEncoder
import encoding.EncodeOptions
import factories.BaseFactory
import functions.Mapper
import futures.AsyncTransform
import futures.FutureUtils
import gcm.BlockMultiplier
import jsonio.JsonOutput
import keygen.DhKeyHelper
import keyinput.KeyCodes
import keyinput.KeyEventWrapper
import keymap.KeyCodeConverter
import logging.AppEventsHelper
import loggers.LogWriter
import loggers.LoggerSource
import org.slf4j.simple.SimpleLogger
import providers.CachedProvider
import providers.InstanceProvider
import scrolling.ScrollBlock
import sdkinternal.AttributionIds
import sdkinternal.DialogHosts
import sdkinternal.UriUtils
import sessions.EventsState
import tasks.TaskScheduler
import units.ScreenDensity
import wsmessages.CompleteEvent
import wsmessages.GeneralErrorEvent
import wsmessages.NetworkErrorEvent
import wsmessages.OperationErrorEvent
import wsmessages.ResponseEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaggedHolder : androidx.compose.animation.core.k_2,
    androidx.compose.foundation.gestures.snapping.b_2,
    androidx.compose.foundation.lazy.layout.f_2,
    androidx.compose.foundation.text.d_2,
    SoftwareKeyboardController,
    AsyncTransform<Any?, Any?>,
    BlockMultiplier,
    Adapter<Any?>,
    WsProtocol.b_2,
    OnApplyWindowInsetsListener,
    DataEncoder<Any>,
    LoggerSource,
    org.bouncycastle.crypto.s_2,
    org.bouncycastle.crypto.b_2 {

    /**
     * Fixed at construction; besides recording which constructor ran, only onApplyWindowInsets
     * reads it, choosing the action-mode branch for 16 and the bottom-bar branch for any other
     * value.
     */
    @JvmField
    val kind: Int

    /**
     * The only mutable state; v() replaces it with a private key, and fillGhashTable creates its
     * table here when it is still null.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The Char argument is not read, so payload stays null until fillGhashTable or v() fills it.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Validates the key arrays before storing anything, so a rejected input leaves no payload
     * behind; kind becomes 20.
     */
    constructor(params: androidx.compose.ui.text.input.k_2?, publicKey: Array<ByteArray?>) {
        kind = 20
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // Null entries are checked first, so a null entry raises NullPointerException even when
        // the count is also wrong, and the later !! cannot meet a null.
        for (key in publicKey) {
            if (key == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        // Requires exactly params.d arrays, each params.b bytes long; for example, with params.d
        // of 3, passing two arrays fails with "wrong publicKey size" before any length is checked.
        if (publicKey.size != params.d) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKey) {
            if (key!!.size != params.b) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // Stores whatever q_2.c returns for the validated arrays.
        payload = org.bouncycastle.pqc.crypto.xmss.q_2.c(publicKey)
    }

    /**
     * General form that stores any payload under any kind; the transport, array pool, mapper,
     * logger map and key-generation settings used below arrive this way.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Each stage is wrapped with CachedProvider.of before being handed to the next, and the
     * outermost wrapper becomes the payload; kind is 10.
     */
    constructor(context: Context) {
        kind = 10
        val instance = InstanceProvider(context)
        val base = CachedProvider.of(BaseFactory.INSTANCE)
        val combined = CachedProvider.of(io.ak1.pix.helpers.m_2(11, instance, base))
        payload = CachedProvider.of(androidx.compose.animation.t_2(combined, 11))
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // The kind picks the payload: 6 gives the scope map used by add, remove and removeScope, 8
        // gives the map used by the event-state methods, and 19 gives an h_2 built with
        // TaskScheduler.INSTANCE and minutes.
        when (kind) {
            6 -> payload = MutableScatterMap<Any?, Any?>()
            8 -> payload = HashMap<Any?, Any?>()
            19 -> {
                val unit = TimeUnit.MINUTES
                payload = okhttp3.internal.connection.h_2(TaskScheduler.INSTANCE, unit)
            }
            else -> {
                // Any other kind, including 16, stores the named preferences opened with mode 0
                // (Context.MODE_PRIVATE), so the SDK application context must be available at that
                // point.
                val sharedPreferences = SdkContext.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                payload = sharedPreferences
            }
        }
    }

    /**
     * Builds a dialog Uri for the action and stores it with kind 18.
     */
    constructor(action: String, parameters: Bundle?) {
        kind = 18
        // A null bundle becomes an empty one, so buildUri always receives a Bundle.
        var bundle = parameters
        if (bundle == null) {
            bundle = Bundle()
        }
        // The raw values are gathered on every call, and contains() then compares the action with
        // each one by exact, case-sensitive string equality.
        val actions = GamingAction.values()
        val rawValues = ArrayList<String>(actions.size)
        for (gamingAction in actions) {
            rawValues.add(gamingAction.rawValue)
        }
        val uri: Uri
        // Names matching a GamingAction raw value are routed to the fb.gg host with the path
        // "/dialog/" + action. All other actions use the dialog authority with the path "<api
        // version>/dialog/<action>".
        if (rawValues.contains(action)) {
            // The "%s" format returns the host string unchanged.
            uri = UriUtils.buildUri(
                String.format("%s", *arrayOf<Any>("fb.gg")),
                kotlin.jvm.internal.j_2.m("/dialog/", action),
                bundle
            )
        } else {
            uri = UriUtils.buildUri(
                DialogHosts.getDialogAuthority(),
                SdkContext.getApiVersion() + "/dialog/" + action,
                bundle
            )
        }
        payload = uri
    }

    /**
     * The argument is not read; the SparseArray always starts with capacity 10, and kind is 5.
     */
    constructor(capacityMarker: Int) {
        kind = 5
        payload = SparseArray<Any?>(10)
    }

    /**
     * Kind 3; the scrolling methods B, f, g, l, q, r, z, getItemCount and getDensity all read this
     * state.
     */
    constructor(state: LazyListState) {
        kind = 3
        payload = state
    }

    /**
     * Kind 12; fromJson and writeList run this adapter once per list element.
     */
    constructor(wrappedAdapter: Adapter<*>) {
        kind = 12
        payload = wrappedAdapter
    }

    /**
     * Keeps the group's ViewGroupOverlay, not the group itself; kind is 14.
     */
    constructor(group: ViewGroup) {
        kind = 14
        payload = group.overlay
    }

    /**
     * Only the provider is kept, and the module and scope arguments are dropped; kind is 15.
     */
    constructor(module: SingletonModule, scope: SingletonScope, provider: SingletonProvider) {
        kind = 15
        payload = provider
    }

    /**
     * Kind 2; n() passes this spec to the snapping animation.
     */
    constructor(decayAnimationSpec: androidx.compose.animation.core.o_2) {
        kind = 2
        payload = decayAnimationSpec
    }

    /**
     * Kind 1; get(index) returns this w_2 for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 1
        payload = androidx.compose.animation.core.w_2(dampingRatio, stiffness, 4)
    }

    // Builds the 256-entry multiplication table for the hash key.
    override fun fillGhashTable(ls: LongArray) {
        // The table holds 256 pairs of longs; entry 1 is the key, entry 0 stays zero, and the cast
        // accepts only a null payload or an existing table.
        val table = payload as Array<LongArray>?
        if (table == null) {
            payload = Array(256) { LongArray(2) }
        } else {
            val first = table[1]
            // If the key equals the stored entry 1, the table is already correct and nothing is
            // rebuilt.
            if (((ls[0] xor first[0]) or (ls[1] xor first[1])) == 0L) {
                return
            }
        }
        val first = (payload as Array<LongArray>)[1]
        first[0] = ls[0]
        first[1] = ls[1]
        // Fills entries in pairs: entry i is entry i/2 doubled and entry i+1 is entry i XOR the
        // key; for example, entry 2 is the key doubled, entry 3 is that value XOR the key, and
        // entry 4 is entry 2 doubled.
        for (i in 2 until 256 step 2) {
            val entries = payload as Array<LongArray>
            val half = entries[i shr 1]
            val next = entries[i]
            val low = half[0]
            val high = half[1]
            // Doubling shifts the pair left by one bit, moving the top bit of word 0 into word 1;
            // when the top bit of word 1 falls off, the sign-extended shift masked with 0x87 folds
            // it back into word 0.
            val doubledLow = ((high shr 63) and 0x87L) xor (low shl 1)
            next[0] = doubledLow
            val doubledHigh = (low ushr 63) or (high shl 1)
            next[1] = doubledHigh
            val base = entries[1]
            val odd = entries[i + 1]
            odd[0] = base[0] xor doubledLow
            odd[1] = doubledHigh xor base[1]
        }
    }

    /**
     * Returns a() of the element in f().b() whose getIndex() equals index, or null when no element
     * has that index.
     */
    override fun B(index: Int): Int? {
        return (payload as LazyListState).f().b()
            .firstOrNull { it.getIndex() == index }?.a()
    }

    override fun C(): Int {
        return 32
    }

    /**
     * Each key holds either a single scope or a MutableScatterSet of scopes; for example, add(k,
     * A) stores A, add(k, B) turns it into {A, B}, and adding A again to a key that holds only A
     * leaves it unchanged.
     */
    fun add(key: Any?, scope: Any?) {
        val map = payload as MutableScatterMap<Any?, Any?>
        map.compute(key) { _, value ->
            when {
                value == null -> scope
                value is MutableScatterSet<*> -> {
                    (value as MutableScatterSet<Any?>).add(scope)
                    value
                }
                // The test uses identity, so a different but equal scope still upgrades the entry
                // to a set.
                value !== scope -> {
                    val set = MutableScatterSet<Any?>(0)
                    set.add(value)
                    set.add(scope)
                    set
                }
                else -> value
            }
        }
    }

    /**
     * Events whose pair yields no state are silently dropped, since getSessionEventsState can
     * return null.
     */
    @Synchronized
    fun addPersistedEvents(events: PersistedEvents) {
        for (entry in events.entrySet()) {
            val state = getSessionEventsState(entry.key)
            if (state != null) {
                for (event in entry.value) {
                    state.addEvent(event)
                }
            }
        }
    }

    /**
     * Reads elements between reader.p() and reader.n(), decoding each with the wrapped adapter for
     * as long as hasNext() is true; an empty sequence yields an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArrayList<Any?> {
        reader.p()
        val list = ArrayList<Any?>()
        while (reader.hasNext()) {
            list.add((payload as Adapter<Any?>).fromJson(reader, customScalarAdapters))
        }
        reader.n()
        return list
    }

    /**
     * Only looks up an existing state and never creates one, unlike getSessionEventsState.
     */
    @Synchronized
    fun get(accessTokenAppIdPair: AccessTokenAppIdPair): EventsState? {
        return (payload as HashMap<*, *>)[accessTokenAppIdPair] as EventsState?
    }

    /**
     * Sums the counts of all stored states while holding the instance lock, so additions by the
     * other synchronized methods cannot interleave.
     */
    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        for (state in (payload as HashMap<*, *>).values) {
            count += (state as EventsState).getEventCount()
        }
        return count
    }

    /**
     * Returns the stored state for the pair, creating one on first request from the application
     * context's attribution identifiers and anonymous id; a null pair is accepted as a key.
     */
    @Synchronized
    fun getSessionEventsState(pair: AccessTokenAppIdPair?): EventsState? {
        val states = payload as HashMap<Any?, Any?>
        var state = states[pair] as EventsState?
        if (state == null) {
            val context = SdkContext.getApplicationContext()
            val identifiers = AttributionIds.Companion.fromContext(context)
            // Without attribution identifiers no state is built, and null is returned without
            // storing anything.
            if (identifiers != null) {
                state = EventsState(identifiers, AppEventsHelper.getAnonymousId(context))
            }
        }
        if (state == null) {
            return null
        }
        // Writing back an existing state is a no-op, so only newly created states change the map.
        states[pair] = state
        return state
    }

    /**
     * Returns the map's key view, which is backed by the map and is not a copy.
     */
    @Synchronized
    fun keySet(): Set<Any?> {
        return (payload as HashMap<Any?, Any?>).keys
    }

    /**
     * Returns true only when the scope was actually present; a missing key or a key mapped to null
     * gives false.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = payload as MutableScatterMap<Any?, Any?>
        val value = map[key] ?: return false
        if (value is MutableScatterSet<*>) {
            val set = value as MutableScatterSet<Any?>
            val removed = set.remove(scope)
            // The key is dropped once its set becomes empty, but a set shrunk to one scope stays a
            // set.
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // A single stored scope is compared with ==, that is with equals, whereas add and
        // removeScope compare by identity.
        return if (value == scope) {
            map.remove(key)
            true
        } else {
            false
        }
    }

    /**
     * Removes the scope from every key by identity and deletes any key whose set becomes empty or
     * whose single value was that scope.
     */
    fun removeScope(scope: Any?) {
        val map = payload as MutableScatterMap<Any?, Any?>
        map.removeIf { _, value ->
            if (value is MutableScatterSet<*>) {
                val set = value as MutableScatterSet<Any?>
                set.removeIf { it === scope }
                set.isEmpty()
            } else {
                value === scope
            }
        }
    }

    /**
     * Writes each item, null included, through the wrapped adapter inside one beginArray and
     * endArray pair.
     */
    fun writeList(writer: JsonOutput, customScalarAdapters: CustomScalarAdapters, value: List<*>) {
        writer.beginArray()
        for (item in value) {
            (payload as Adapter<Any?>).toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }

    /**
     * Calls service.a.b() only when service.b.get() is not null; otherwise it does nothing.
     */
    override fun a() {
        val service = payload as androidx.compose.ui.text.input.v_2
        val session = service.b.get() as androidx.compose.ui.text.input.z_2?
        if (session != null) {
            service.a.b()
        }
    }

    /**
     * The mapping runs on the calling thread and the result is wrapped in an already-completed
     * future, so an exception from map is thrown from apply itself.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return FutureUtils.immediateFuture((payload as Mapper<Any?, Any?>).map(input))
    }

    override fun b() {
        (payload as androidx.compose.ui.text.input.v_2).a.e()
    }

    /**
     * Each WebSocket callback here and in d, s, t and x builds one event object and hands it to
     * the transport's g.v.
     */
    override fun c(id: String) {
        (payload as WebSocketNetworkTransport).g.v(CompleteEvent(id))
    }

    override fun d(cause: Exception) {
        (payload as WebSocketNetworkTransport).g.v(NetworkErrorEvent(cause))
    }

    /**
     * Copies the whole stream into the file and reports true, or false on an IOException; the
     * input stream is not closed here.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val input = data as InputStream
        val arrayPool = payload as ArrayPool
        // The pooled buffer is returned with put on every exit path: success, IOException, and any
        // other throwable.
        val storedData = arrayPool.d(65536, ByteArray::class.java)
        val success = false
        var output: OutputStream? = null
        return try {
            val fileOutputStream = FileOutputStream(file)
            output = fileOutputStream
            while (true) {
                // read returns -1 at end of stream, and each chunk writes only the count bytes
                // actually read.
                val count = input.read(storedData)
                if (count == -1) break
                fileOutputStream.write(storedData, 0, count)
            }
            // The second close sits in a try that ignores IOException, so closing twice cannot
            // turn a finished copy into a failure.
            fileOutputStream.close()
            try {
                fileOutputStream.close()
            } catch (ignored: IOException) {
            }
            arrayPool.put(storedData)
            true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
            try {
                output?.close()
            } catch (ignored: IOException) {
            }
            arrayPool.put(storedData)
            success
        } catch (throwable: Throwable) {
            try {
                output?.close()
            } catch (ignored: IOException) {
            }
            arrayPool.put(storedData)
            throw throwable
        }
    }

    /**
     * Forwards the index and offset unchanged to the list state's h.
     */
    override fun androidx.compose.foundation.gestures.m_2.f(index: Int, scrollOffset: Int) {
        (payload as LazyListState).h(index, scrollOffset)
    }

    /**
     * Gives getIndex() of the last element in f().b(), or 0 when that list is empty.
     */
    override fun g(): Int {
        return (payload as LazyListState).f().b().lastOrNull()?.getIndex() ?: 0
    }

    /**
     * The index is ignored; kind-1 instances always return the same w_2.
     */
    override fun get(index: Int): androidx.compose.animation.core.u_2 {
        return payload as androidx.compose.animation.core.w_2
    }

    override fun getDensity(): ScreenDensity {
        return (payload as LazyListState).f.value as ScreenDensity
    }

    override fun getItemCount(): Int {
        return (payload as LazyListState).f().a()
    }

    /**
     * Creates a Diffie-Hellman key pair: the public value is g raised to the private value mod p;
     * for example, with p = 23, g = 5 and a private value of 6, it is 15625 mod 23 = 8.
     */
    override fun i(): c0_2 {
        val settings = payload as DhKeyGenSettings
        val group = settings.group
        // settings.random must be a SecureRandom, or this cast throws.
        val privateValue = DhKeyHelper.calculatePrivate(group, settings.random as SecureRandom)
        val p = group.p
        val publicValue = group.g.modPow(privateValue, p)
        return c0_2(17, DhPublicKey(publicValue, group), DhPrivateKey(privateValue, group))
    }

    // Multiplies the block by the hash key one byte at a time using the table.
    override fun multiplyBlock(ls: LongArray) {
        // Requires fillGhashTable to have run first; the block is read as 16 bytes, with byte i at
        // bits (i mod 8) * 8 of word i / 8.
        val table = payload as Array<LongArray>
        val p = LongArray(2)
        // Starts from the table entry for byte 15, the top byte of word 1.
        val l0 = table[(ls[1] ushr 56).toInt() and 0xFF]
        p[0] = l0[0]
        p[1] = l0[1]
        for (i in 14 downTo 0) {
            val low = p[0]
            val high = p[1]
            // Each round shifts the running product left by 8 bits; the byte leaving word 1 is
            // XORed back into word 0 at shifts 0, 1, 2 and 7.
            val carry = high ushr 56
            val shiftedLow = (carry shl 7) xor ((low shl 8) xor carry xor (carry shl 1) xor (carry shl 2))
            val shiftedHigh = (low ushr 56) or (high shl 8)
            // Then XORs in the entry for the next lower byte; for example, i = 9 selects bits 8 to
            // 15 of word 1.
            val l = table[(ls[i ushr 3] ushr ((i and 7) shl 3)).toInt() and 0xFF]
            p[0] = l[0] xor shiftedLow
            p[1] = shiftedHigh xor l[1]
        }
        // The product overwrites the input block in place.
        ls[0] = p[0]
        ls[1] = p[1]
    }

    /**
     * Estimates a scroll distance: the average b() over f().b(), times the index distance from
     * z(), plus the target offset clamped to that average, minus q().
     */
    override fun l(index: Int, targetScrollOffset: Int): Float {
        val visibleItems = (payload as LazyListState).f().b()
        val size = visibleItems.size
        var totalSize = 0
        for (i in 0 until size) {
            totalSize += visibleItems[i].b()
        }
        // Integer division; for example, sizes 100, 120 and 110 average 110; with index 10, z() =
        // 4, offset -150 and q() = 30, the result is 660 - 110 - 30 = 520, and an empty list makes
        // this division throw ArithmeticException.
        val averageSize = totalSize / visibleItems.size
        val indexesDiff = index - z()
        val coercedOffset = Math.min(Math.abs(targetScrollOffset), averageSize)
        return (averageSize * indexesDiff).toFloat() +
            (if (targetScrollOffset < 0) coercedOffset * -1 else coercedOffset) - q()
    }

    /**
     * The payload predicate decides whether the shortcut modifier is held; the branches are tested
     * in order, and the first matching one decides.
     */
    override fun m(event: KeyEvent): KeyCommand? {
        val shortcutModifier = payload as Function1<Any?, Boolean>
        var command: KeyCommand? = null
        // With the modifier and Shift held, only the key matching j_2.g gives a command, REDO;
        // every other key returns null rather than falling through to the later branches.
        if (shortcutModifier.invoke(KeyEventWrapper(event)) && event.isShiftPressed) {
            val key = KeyCodeConverter.toKey(event.keyCode)
            if (KeyCodes.matches(key, j_2.g)) {
                command = KeyCommand.REDO
            }
        } else if (shortcutModifier.invoke(KeyEventWrapper(event))) {
            val key = KeyCodeConverter.toKey(event.keyCode)
            command = when {
                KeyCodes.matches(key, j_2.b) || KeyCodes.matches(key, j_2.q) -> KeyCommand.COPY
                KeyCodes.matches(key, j_2.d) -> KeyCommand.PASTE
                KeyCodes.matches(key, j_2.f) -> KeyCommand.CUT
                KeyCodes.matches(key, j_2.a) -> KeyCommand.SELECT_ALL
                KeyCodes.matches(key, j_2.e) -> KeyCommand.REDO
                KeyCodes.matches(key, j_2.g) -> KeyCommand.UNDO
                else -> null
            }
        } else if (!event.isCtrlPressed) {
            if (event.isShiftPressed) {
                val key = KeyCodeConverter.toKey(event.keyCode)
                command = when {
                    KeyCodes.matches(key, j_2.i) -> KeyCommand.SELECT_LEFT_CHAR
                    KeyCodes.matches(key, j_2.j) -> KeyCommand.SELECT_RIGHT_CHAR
                    KeyCodes.matches(key, j_2.k) -> KeyCommand.SELECT_UP
                    KeyCodes.matches(key, j_2.l) -> KeyCommand.SELECT_DOWN
                    KeyCodes.matches(key, j_2.m) -> KeyCommand.SELECT_PAGE_UP
                    KeyCodes.matches(key, j_2.n) -> KeyCommand.SELECT_PAGE_DOWN
                    KeyCodes.matches(key, j_2.o) -> KeyCommand.SELECT_LINE_START
                    KeyCodes.matches(key, j_2.p) -> KeyCommand.SELECT_LINE_END
                    KeyCodes.matches(key, j_2.q) -> KeyCommand.PASTE
                    else -> null
                }
            } else {
                val key = KeyCodeConverter.toKey(event.keyCode)
                command = when {
                    KeyCodes.matches(key, j_2.i) -> KeyCommand.LEFT_CHAR
                    KeyCodes.matches(key, j_2.j) -> KeyCommand.RIGHT_CHAR
                    KeyCodes.matches(key, j_2.k) -> KeyCommand.UP
                    KeyCodes.matches(key, j_2.l) -> KeyCommand.DOWN
                    KeyCodes.matches(key, j_2.m) -> KeyCommand.PAGE_UP
                    KeyCodes.matches(key, j_2.n) -> KeyCommand.PAGE_DOWN
                    KeyCodes.matches(key, j_2.o) -> KeyCommand.LINE_START
                    KeyCodes.matches(key, j_2.p) -> KeyCommand.LINE_END
                    KeyCodes.matches(key, j_2.r) -> KeyCommand.NEW_LINE
                    KeyCodes.matches(key, j_2.s) -> KeyCommand.DELETE_PREV_CHAR
                    KeyCodes.matches(key, j_2.t) -> KeyCommand.DELETE_NEXT_CHAR
                    KeyCodes.matches(key, j_2.u) -> KeyCommand.PASTE
                    KeyCodes.matches(key, j_2.v) -> KeyCommand.CUT
                    KeyCodes.matches(key, j_2.w) -> KeyCommand.COPY
                    KeyCodes.matches(key, j_2.x) -> KeyCommand.TAB
                    else -> null
                }
            }
        }
        return command
    }

    /**
     * Delegates to the snapping helper with a z_2 built from zero, the velocity and 28, using the
     * stored decay spec; the result may be COROUTINE_SUSPENDED.
     */
    override fun n(
        scope: androidx.compose.foundation.gestures.m_2,
        offset: Float,
        velocity: Float,
        onRemainingScrollOffsetUpdate: Function1<Float, Unit>,
        continuation: Continuation<*>
    ): Any? {
        return androidx.compose.foundation.gestures.snapping.e_2.a(
            scope,
            offset,
            androidx.compose.animation.core.z_2.a(0.0f, velocity, 28),
            payload as androidx.compose.animation.core.o_2,
            onRemainingScrollOffsetUpdate,
            continuation
        )
    }

    /**
     * Returns one logger per name, creating a SimpleLogger on first use.
     */
    override fun getLogger(name: String): LogWriter {
        val loggers = payload as ConcurrentHashMap<String, LogWriter>
        val existing = loggers[name]
        if (existing != null) {
            return existing
        }
        val created: LogWriter = SimpleLogger(name)
        // If another thread stored a logger for this name first, putIfAbsent returns that one and
        // the newly created one is discarded, so every caller shares the same instance.
        val previous = loggers.putIfAbsent(name, created)
        return previous ?: created
    }

    override fun p(): Int {
        return 100
    }

    override fun q(): Int {
        return (payload as LazyListState).a.b()
    }

    /**
     * Runs the block through the list state's c at default priority, passing on
     * COROUTINE_SUSPENDED and turning any immediate result into Unit.
     */
    override fun r(block: ScrollBlock, continuation: Continuation<*>): Any? {
        val priority = MutatePriority.Default
        val result = (payload as LazyListState).c(priority, block, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * The parameter named payload shadows the field, so the transport is reached through
     * this.payload, as in t and x.
     */
    override fun s(id: String, payload: Map<String, Any?>) {
        (this.payload as WebSocketNetworkTransport).g.v(ResponseEvent(id, payload))
    }

    override fun t(payload: Map<String, Any?>) {
        (this.payload as WebSocketNetworkTransport).g.v(GeneralErrorEvent(payload))
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            16 -> {
                // Positions the action mode bar below the status bar and keeps the status guard view in sync.
                val top = insets.d()
                val delegate = payload as WindowDelegate
                var newTop = insets.d()
                val actionModeView = delegate.actionModeView
                var showStatusGuard = false
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
                    var layoutChanged: Boolean
                    if (delegate.actionModeView.isShown) {
                        // The two scratch rects are created once and reused on later calls.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = Rect()
                            delegate.tempRect2 = Rect()
                        }
                        val insetsRect = delegate.tempRect1
                        val localInsets = delegate.tempRect2
                        insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a())
                        // The rect is adjusted in place, and its new top, left and right become
                        // the action-mode view's margins.
                        ViewUtils.computeFitSystemWindows(delegate.subDecor, insetsRect, localInsets)
                        val rectTop = insetsRect.top
                        val rectLeft = insetsRect.left
                        val rectRight = insetsRect.right
                        val rootInsets = ViewCompat.getRootWindowInsets(delegate.subDecor)
                        val leftInset = rootInsets?.b() ?: 0
                        val rightInset = rootInsets?.c() ?: 0
                        // The margins are written only when one of them differs, and layoutChanged
                        // records whether setLayoutParams must be called.
                        if (layoutParams.topMargin == rectTop && layoutParams.leftMargin == rectLeft &&
                            layoutParams.rightMargin == rectRight
                        ) {
                            layoutChanged = false
                        } else {
                            layoutParams.topMargin = rectTop
                            layoutParams.leftMargin = rectLeft
                            layoutParams.rightMargin = rectRight
                            layoutChanged = true
                        }
                        val context = delegate.context
                        // A guard is created only for a positive top with none present yet; it
                        // starts GONE (8), has MATCH_PARENT width (-1) and gravity TOP|LEFT (51),
                        // is as tall as the top margin, and is appended to subDecor.
                        if (rectTop > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = View(context)
                            delegate.statusGuard.visibility = 8
                            val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                            params.leftMargin = leftInset
                            params.rightMargin = rightInset
                            delegate.subDecor.addView(delegate.statusGuard, -1, params)
                        } else {
                            val existingGuard = delegate.statusGuard
                            if (existingGuard != null) {
                                val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val topMargin = layoutParams.topMargin
                                if (height != topMargin || guardParams.leftMargin != leftInset ||
                                    guardParams.rightMargin != rightInset
                                ) {
                                    guardParams.height = topMargin
                                    guardParams.leftMargin = leftInset
                                    guardParams.rightMargin = rightInset
                                    delegate.statusGuard.layoutParams = guardParams
                                }
                            }
                        }
                        val guard = delegate.statusGuard
                        showStatusGuard = guard != null
                        // The colour is set only while the guard is not yet VISIBLE (0), that is
                        // on the first call that shows it.
                        if (showStatusGuard && guard.visibility != 0) {
                            val coloredGuard = delegate.statusGuard
                            // The light colour is chosen when the flag 0x2000
                            // (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) is set in the window's system
                            // UI visibility.
                            coloredGuard.setBackgroundColor(
                                if ((coloredGuard.windowSystemUiVisibility and 0x2000) != 0)
                                    ColorCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                else
                                    ColorCompat.getColor(context, R.color.abc_decor_view_status_guard)
                            )
                        }
                        // Outside overlay mode, a shown guard causes the top inset passed on to
                        // become 0.
                        if (!delegate.overlayActionMode && showStatusGuard) {
                            newTop = 0
                        }
                    } else if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0
                        layoutChanged = true
                    } else {
                        layoutChanged = false
                    }
                    if (layoutChanged) {
                        delegate.actionModeView.layoutParams = layoutParams
                    }
                }
                // Runs even when the action-mode view is null or not shown; showStatusGuard is
                // then false, so the guard becomes GONE.
                val statusGuard = delegate.statusGuard
                if (statusGuard != null) {
                    statusGuard.visibility = if (!showStatusGuard) 8 else 0
                }
                // Passes the view and the possibly rebuilt insets to ViewCompat.o and returns its
                // result.
                return ViewCompat.o(
                    view,
                    if (top != newTop) insets.f(insets.b(), newTop, insets.c(), insets.a()) else insets
                )
            }
            else -> {
                // Stores three inset values in the bar's m, n and o, calls f(), and returns the
                // insets unchanged.
                val bottom = insets.a()
                val bar = payload as BaseTransientBottomBar<*>
                bar.m = bottom
                bar.n = insets.b()
                bar.o = insets.c()
                bar.f()
                return insets
            }
        }
    }

    /**
     * Accepts only an X25519PrivateKey, or the cast throws; y() reads it back from payload.
     */
    override fun v(params: KeyParameters) {
        payload = params as X25519PrivateKey
    }

    /**
     * The value must be a List, or the cast throws.
     */
    override fun toJson(writer: JsonOutput, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writeList(writer, customScalarAdapters, value as List<*>)
    }

    override fun x(id: String, payload: Map<String, Any?>) {
        (this.payload as WebSocketNetworkTransport).g.v(OperationErrorEvent(id, payload))
    }

    // X25519 scalar multiplication of the peer's point by the private scalar (Montgomery ladder).
    override fun y(publicKey: KeyParameters, out: ByteArray, offset: Int) {
        val privateKey = payload as X25519PrivateKey
        val peerKey = publicKey as X25519PublicKey
        val u = ByteArray(32)
        System.arraycopy(peerKey.data, 0, u, 0, 32)
        // Reads the 32 key bytes as eight little-endian 32-bit words.
        val scalar = IntArray(8)
        for (i in 0 until 8) {
            val off = i * 4
            val k = privateKey.data
            val low = (k[off].toInt() and 0xff) or ((k[off + 1].toInt() and 0xff) shl 8)
            scalar[i] = ((k[off + 2].toInt() and 0xff) shl 16) or low or (k[off + 3].toInt() shl 24)
        }
        // Clamping clears the three lowest bits, clears bit 255 and sets bit 254; for example, a
        // first byte of 0x4F becomes 0x48, and a top word of 0 becomes 0x40000000.
        scalar[0] = scalar[0] and 7.inv()
        scalar[7] = (scalar[7] and 0x7fffffff) or 0x40000000
        val x1 = IntArray(10)
        // Decodes the peer's u into ten limbs from two halves, then masks the top limb to 24 bits.
        FieldOps.decode(0, 0, u, x1)
        FieldOps.decode(16, 5, u, x1)
        x1[9] = x1[9] and 0xffffff
        // The ladder starts with (x2, z2) = (u, 1) and (x3, z3) = (1, 0), with swap set to 1.
        val x2 = IntArray(10)
        FieldOps.copy(0, 0, x1, x2)
        val z2 = IntArray(10)
        z2[0] = 1
        val x3 = IntArray(10)
        x3[0] = 1
        val z3 = IntArray(10)
        val t1 = IntArray(10)
        val t2 = IntArray(10)
        // The loop runs 252 times, with bit going from 254 down to 2; each pass does one combined
        // ladder step and then reads the next lower scalar bit.
        var bit = 254
        var swap = 1
        while (true) {
            FieldOps.addAndSubtract(x3, z3, t1, x3)
            FieldOps.addAndSubtract(x2, z2, z3, x2)
            FieldOps.multiply(t1, x2, t1)
            FieldOps.multiply(x3, z3, x3)
            FieldOps.square(z3, z3)
            FieldOps.square(x2, x2)
            FieldOps.subtract(z3, x2, t2)
            FieldOps.multiplyConstant(t2, z2)
            FieldOps.add(z2, x2, z2)
            FieldOps.multiply(z2, t2, z2)
            FieldOps.multiply(x2, z3, x2)
            FieldOps.addAndSubtract(t1, x3, x3, z3)
            FieldOps.square(x3, x3)
            FieldOps.square(z3, z3)
            FieldOps.multiply(z3, x1, z3)
            bit--
            val word = (scalar[bit ushr 5] ushr (bit and 0x1f)) and 1
            val doSwap = swap xor word
            // The swap depends on the current bit XOR the previous one, and conditionalSwap
            // performs it without branching on the bit.
            FieldOps.conditionalSwap(doSwap, x2, x3)
            FieldOps.conditionalSwap(doSwap, z2, z3)
            // After bit 2 is read, three doublings handle the three low bits that clamping
            // cleared.
            if (bit < 3) {
                for (i in 0 until 3) {
                    val sum = IntArray(10)
                    val difference = IntArray(10)
                    FieldOps.addAndSubtract(x2, z2, sum, difference)
                    FieldOps.square(sum, sum)
                    FieldOps.square(difference, difference)
                    FieldOps.multiply(sum, difference, x2)
                    FieldOps.subtract(sum, difference, sum)
                    FieldOps.multiplyConstant(sum, z2)
                    FieldOps.add(z2, difference, z2)
                    FieldOps.multiply(z2, sum, z2)
                }
                // Converts to affine form as x2 times the inverse of z2, then writes the
                // normalized 32 bytes at the offset in two halves.
                FieldOps.invert(z2, z2)
                FieldOps.multiply(x2, z2, x2)
                FieldOps.normalize(x2)
                FieldOps.encode(0, offset, out, x2)
                FieldOps.encode(5, offset + 16, out, x2)
                // Any nonzero output byte makes the accumulator nonzero; an all-zero result throws
                // IllegalStateException instead of returning.
                var accumulated = 0
                for (i in 0 until 32) {
                    accumulated = accumulated or out[offset + i].toInt()
                }
                if (accumulated == 0) {
                    throw IllegalStateException("X25519 agreement failed")
                }
                return
            }
            // Remembers the bit just read so the next swap uses only the change between
            // consecutive bits.
            swap = word
        }
    }

    /**
     * Returns a.a() of the list state; l() subtracts this from the target index.
     */
    override fun z(): Int {
        return (payload as LazyListState).a.a()
    }
}
