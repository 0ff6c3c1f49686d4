/*
 * Implements several unrelated callback interfaces in one class, and each method reads the
 * constructor's owner, arg and extra by cast, so the caller must pass objects of the types the
 * chosen path expects. apply serves two SQLite paths picked by kind: kind 4 turns a cursor of
 * event rows into jb.b_2 entries appended to arg, and any other kind stores the event in arg and
 * returns its row id or -1. The storing path writes large payloads as numbered chunks in
 * event_payloads, and the reading path joins them back in sequence_num order. The other methods
 * route a chat message menu, a capture future, preview transformation updates and moment menu
 * clicks to the objects captured at construction.
 */
package com.i69.ui.adapters

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.MenuItem
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.view.`PreviewView$a`
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ViewUtils
import app.graphql.GetAllUserMomentsQuery
import app.graphql.GetUserMomentsQuery
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects

/**
 * Shared callback implementation; [kind] selects which of the captured objects
 * ([owner], [arg], [extra]) are used and how.
 */
class MultiCallbackHandler(
    val owner: Any?,
    val kind: Int,
    val arg: Any?,
    val extra: Any?
) :
    androidx.appcompat.widget.n0_2.a_2,
    di.h_2,
    jb.k_2.a_2,
    androidx.core.os.e_2.a_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    SurfaceRequest.TransformationInfoListener {
    /**
     * Kind 4 returns null because its results go into the arg list. Other kinds return the new
     * events row id as a Long, or -1L when the database is at or over its size limit.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            4 -> {
                val cursor = obj as Cursor
                val store = owner as jb.k_2

                // Each row yields one list entry. A null transport name throws and stops the loop,
                // and rows read before it stay in arg.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    // Column 7 decides where the payload bytes live: nonzero means column 5 holds
                    // them, and zero means they are in event_payloads.
                    val inlineFlag = cursor.getInt(7)
                    val builder = cb.b_2.a_2()
                    builder.f = HashMap()
                    val transportName = cursor.getString(1)
                    if (transportName == null) {
                        throw NullPointerException("Null transportName")
                    }
                    builder.a = transportName
                    builder.d = cursor.getLong(2)
                    builder.e = cursor.getLong(3)
                    if (inlineFlag != 0) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to jb.k_2.f instead of failing.
                        val encoding = if (encodingName == null) jb.k_2.f else za.c_2(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.c = cb.h_2(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) jb.k_2.f else za.c_2(encodingName)
                        // Payloads that were too large are stored as ordered chunks in a separate table
                        val payloadCursor = store.h().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId.toString()),
                            null,
                            null,
                            "sequence_num"
                        )
                        val payload: ByteArray
                        try {
                            // Chunks are gathered first so the total size is known before one
                            // array is allocated. For example, chunks of 3, 3 and 1 bytes give a
                            // 7-byte payload filled at offsets 0, 3 and 6.
                            val chunks =
                                ArrayList<ByteArray>()
                            var totalSize = 0
                            while (payloadCursor.moveToNext()) {
                                val chunk = payloadCursor.getBlob(0)
                                chunks.add(chunk)
                                totalSize += chunk.size
                            }
                            payload = ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, payload, offset, chunk.size)
                                offset += chunk.size
                            }
                        } finally {
                            // Closing in finally releases the chunk cursor even when reading a
                            // blob throws.
                            payloadCursor.close()
                        }
                        builder.c = cb.h_2(encoding, payload)
                    }

                    // Columns 6 and 8 to 11 are optional. Their builder fields are set only for
                    // non-null values and otherwise keep what the new builder holds.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        builder.g = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        builder.h = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        builder.i = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        builder.j = cursor.getBlob(11)
                    }
                    val event = builder.b()
                    // Every event from this cursor gets the same transport context from extra,
                    // paired with its own database event id.
                    val transportContext = extra as cb.n_2
                    (arg as MutableList<jb.b_2>).add(jb.b_2(eventId, transportContext, event))
                }
                return null
            }
            else -> {
                val database = obj as SQLiteDatabase
                val store = owner as jb.k_2

                // Size in bytes is page count times page size, so 100 pages of 4096 bytes give
                // 409600. It is checked against config.e() before any write.
                val dbSize =
                    store.h().compileStatement("PRAGMA page_count").simpleQueryForLong() *
                            store.h().compileStatement("PRAGMA page_size").simpleQueryForLong()
                val config = store.d
                val maxSize = config.e()

                // At or above the limit nothing is inserted. store.g is called with 1, the
                // cache-full reason and the event's transport name, and -1L is returned.
                return if (dbSize >= maxSize) {
                    store.g(1L, LogEventDropped.Reason.CACHE_FULL, (arg as cb.i).k())
                    -1L
                } else {
                    val transportContext = extra as cb.n_2
                    // The transport context is looked up first so each distinct context keeps one
                    // transport_contexts row. Only a null lookup inserts a row, and its new row id
                    // is then used.
                    val existingContextId = jb.k_2.j(database, transportContext as cb.d_2)
                    val contextId = if (existingContextId == null) {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", transportContext.b())
                        contentValues.put("priority", Integer.valueOf(mb.a_2.a(transportContext.d())))
                        // New contexts start with next_request_ms 0. Extras are stored only when
                        // present, Base64-encoded with default flags.
                        contentValues.put("next_request_ms", Integer.valueOf(0))
                        if (transportContext.c() != null) {
                            contentValues.put(
                                "extras",
                                Base64.encodeToString(transportContext.c(), 0)
                            )
                        }
                        database.insert(
                            "transport_contexts",
                            null,
                            contentValues
                        )
                    } else existingContextId
                    val maxBlobSize = config.d()
                    val event = arg as cb.i
                    val bytes = event.d().b
                    val length = bytes.size
                    // Payloads no longer than config.d() bytes stay in the events row. Longer ones
                    // leave an empty payload there and are split below. This inline flag is what
                    // the kind 4 path reads back as column 7.
                    val inline = length <= maxBlobSize
                    val eventValues = ContentValues()
                    eventValues.put("context_id", contextId)
                    eventValues.put("transport_name", event.k())
                    eventValues.put("timestamp_ms", event.e())
                    eventValues.put("uptime_ms", event.l())
                    eventValues.put("payload_encoding", event.d().a.a)
                    eventValues.put("code", event.c())
                    eventValues.put("num_attempts", Integer.valueOf(0))
                    eventValues.put("inline", inline)
                    eventValues.put("payload", if (inline) bytes else ByteArray(0))
                    eventValues.put("product_id", event.i())
                    eventValues.put("pseudonymous_id", event.j())
                    eventValues.put("experiment_ids_clear_blob", event.f())
                    eventValues.put(
                        "experiment_ids_encrypted_blob",
                        event.g()
                    )
                    // The events row is inserted before chunks and metadata because both reference
                    // its row id.
                    val eventRowId = database.insert("events", null, eventValues)
                    if (!inline) {
                        // Split the payload into chunks of at most maxBlobSize bytes
                        val chunkCount = Math.ceil(length.toDouble() / maxBlobSize.toDouble()).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(
                                bytes,
                                (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, bytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventRowId)
                            chunkValues.put("sequence_num", Integer.valueOf(sequence))
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row. Keys and values are
                    // cast to String, so any other type throws.
                    for ((key, value) in Collections.unmodifiableMap(
                        event.b()
                    )) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventRowId)
                        metadataValues.put("name", key as String)
                        metadataValues.put("value", value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    eventRowId
                }
            }
        }

    }

    /**
     * Handles the incoming message's popup menu. Position 0 translates the message, 1 copies the
     * original text and 2 copies the translated text. Any other position does nothing and leaves
     * the menu open.
     */
    override fun c(position: Int, item: Any?) {
        val adapter = owner as NewChatMessagesAdapter
        val incomingHolder = arg as NewChatMessagesAdapter.IncomingHolder
        val menu: di.d_2 = extra as di.i
        val binding = incomingHolder.binding
        if (position != 0) {
            val context = adapter.context
            if (position == 1) {
                menu.b()
                ViewUtils.copyText(
                    context,
                    binding.messageText.getText().toString()
                )
            } else if (position == 2) {
                menu.b()
                ViewUtils.copyText(
                    context,
                    binding.translatedMessageText.getText().toString()
                )
            }
        } else {
            val divider = binding.translationDivider
            val translatedText = binding.translatedMessageText
            val text = binding.messageText.getText().toString()
            val mainActivity = MainActivity.instance
            // The target language comes from the activity's saved "language" preference,
            // defaulting to "en". The menu is dismissed only after translateMessage returns.
            NewChatMessagesAdapter.translateMessage(
                adapter,
                divider,
                translatedText,
                text,
                (mainActivity?.let { it.getPrefs().getString("language", "en") }).toString()
            )
            menu.b()
        }
    }

    /**
     * Creates a capture callback bound to the completer, records it in the extra list and
     * registers it on the source with the executor from kj.a_2.s(). The returned string is the tag
     * CallbackToFutureAdapter attaches to the future for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val source = arg as androidx.camera.core.p_2
        val captureCallback = n0.b_2(completer, source)
        (extra as MutableList<n0.b_2>).add(captureCallback)
        (source as androidx.camera.core.impl.t_2).d(kj.a_2.s(), captureCallback)
        return "waitForCaptureResult"
    }

    /**
     * Copies each field of the new transformation info into the view's preview transform, together
     * with the requested surface size and the front-camera flag, then sets previewView.d and calls
     * previewView.a().
     */
    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        val surfaceProvider = owner as `PreviewView$a`
        Objects.toString(info)
        androidx.camera.core.i0_2.a("PreviewView")
        // The flag is true when the camera's n().e() reports 0.
        val isFrontCamera = (arg as CameraInternal).n().e() == 0
        val previewView = surfaceProvider.`this$0`
        val previewTransform = previewView.c
        val size = (extra as SurfaceRequest).b

        Objects.toString(info)
        Objects.toString(size)
        androidx.camera.core.i0_2.a("PreviewTransform")
        previewTransform.b = info.a()
        previewTransform.c = info.c()
        previewTransform.e = info.e()
        previewTransform.a_5 = size
        previewTransform.f = isFrontCamera
        previewTransform.g = info.f()
        previewTransform.d = info.d()
        // previewView.d becomes true when info.e() is -1 or the current implementation is an
        // androidx.camera.view.d_2. It is false otherwise, including when there is no
        // implementation.
        if (info.e() != -1) {
            val implementation = previewView.b_4
            if (implementation == null || implementation !is androidx.camera.view.d_2) {
                previewView.d = false
            } else {
                previewView.d = true
            }
        } else {
            previewView.d = true
        }
        previewView.a()
    }

    /**
     * item is asserted non-null in every branch, so a null item throws. Menu ids other than the
     * ones checked are ignored.
     */
    override fun onMenuItemClick(item: MenuItem?) {
        when (kind) {
            // Kind 0 reports the moment only when owner is a non-null callback. The report is sent
            // through onCommentSent with the text "report".
            0 -> {
                val mediaViewHolder = arg as MediaAdapter.MediaViewHolder
                if (item!!.getItemId() == R.id.nav_item_report) {
                    (owner as MediaAdapter.MediaCallback?)?.let {
                        val bindingAdapterPosition = mediaViewHolder.bindingAdapterPosition
                        it.onCommentSent(extra as GetAllUserMomentsQuery.Edge, "report")
                    }
                }
            }
            // Kind 1 passes the holder's current adapter position, the edge and the action
            // "report" to the adapter's listener.
            1 -> {
                val adapter = owner as MediaListAdapter
                val holder = arg as MediaListAdapter.MediaViewHolder
                val edge = extra as GetUserMomentsQuery.Edge
                val itemId = item!!.getItemId()

                if (itemId == R.id.nav_item_report) {
                    val bindingAdapterPosition = holder.bindingAdapterPosition
                    adapter.listener.onItemAction(bindingAdapterPosition, edge, "report")
                }
            }
            else -> {
                // Any kind other than 0 and 1 handles delete and edit. It sends the holder's
                // position, the moment edge and the action name to the adapter's listener.
                val adapter = owner as UsersLockAdapterOwner
                val holder = arg as UsersLockAdapterOwner.ViewHolder
                val itemId = item!!.getItemId()
                val moments = extra as GetAllUserMomentsQuery.Edge
                val listener = adapter.listener
                when (itemId) {
                    R.id.nav_item_delete -> {
                        listener.onItemAction(
                            holder.bindingAdapterPosition,
                            moments,
                            "delete"
                        )
                    }
                    R.id.nav_item_edit -> {
                        listener.onItemAction(
                            holder.bindingAdapterPosition,
                            moments,
                            "edit"
                        )
                    }
                }

            }
        }
    }
}
