/*
 * Routes callbacks from several unrelated interfaces through one class. The four-argument
 * constructor stores an owner, a type code, a holder and a data object. Each overridden method
 * casts those three untyped slots to the types it expects. An instance therefore works only for
 * the callback its constructor arguments were built for, and any other call fails with a
 * ClassCastException. onMenuItemClick and c() forward menu choices to adapters and their
 * listeners; a() detaches an observer from a camera; apply() groups cursor rows into a built
 * result; e() and attachCompleter() forward their slots to other objects.
 */
package com.i69.ui.adapters

import android.app.AlertDialog
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.impl.CameraInternal
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.main.moment.CommentReportClickListener
import com.i69.ui.screens.main.moment.DualDialogDismissListener
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.copyToClipboard
import app.graphql.GetAllUserMomentsQuery
import app.graphql.GetUserMomentsQuery
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref
import app.callbacks.StringResources

/**
 * Callback shared by several adapters and framework hooks; [user] selects the branch of
 * [onMenuItemClick] that runs.
 */
class ActionDispatcher : androidx.appcompat.widget.n0_2.a_2, di.h_2<di.j_2>, kb.a_2.a_3<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, jb.k_2.a_2<Any?, Any?>, androidx.camera.view.c_2.a_2 {
    /**
     * Branch selector for onMenuItemClick: 0 moments, 2 media list, 3 moment comments,
     * any other value media report; the camera constructor fixes it at 7.
     */
    val user: Int
    /**
     * First untyped slot, cast per callback: to MomentCommentsAdapter for type 3, to jb.k_2 in
     * apply(), to i0.h_2 in attachCompleter().
     */
    val owner: Any?
    val holder: Any?
    val data: Any?

    constructor(owner: Any?, type: Int, holder: Any?, data: Any?) : super() {
        this.owner = owner;
        this.user = type;
        this.holder = holder;
        this.data = data;
    }

    /**
     * attachCompleter() casts owner, holder and data to exactly what this constructor stores: data
     * is set to i0.l_2.a and later cast to i0.l_2. user is fixed at 7, so onMenuItemClick on such
     * an instance would take the media-report branch.
     */
    constructor(owner: i0.h_2, holder: androidx.camera.core.x_2) : super() {
        this.owner = owner;
        this.user = 7;
        this.holder = holder;
        this.data = i0.l_2.a;
    }

    /**
     * Dispatches on user first, then on the clicked menu id. A menu id not handled in a branch is
     * ignored. Each branch assumes the constructor got the adapter, view holder and model that
     * match its type.
     */
    override fun onMenuItemClick(item: MenuItem) {
        when(user){
            3->{
                val adapter = owner as MomentCommentsAdapter
                val viewHolder = holder as MomentCommentsAdapter.ViewHolder
                val data = data as CommentsModel
                val c = adapter.fragment
                when (item.itemId) {
                    R.id.nav_item_delete -> {
                        viewHolder.bindingAdapterPosition
                        c.onDeleteComment(data)
                    }

                    R.id.nav_item_report -> {
                        viewHolder.bindingAdapterPosition
                        // Builds a custom report dialog. Its report_message view must be an
                        // EditText, because it is cast to one below.
                        val mView: View = c.getLayoutInflater()
                            .inflate(R.layout.dialog_report, null)
                        val textView: TextView = mView.findViewById(R.id.report_view)
                        val view = mView.findViewById<View>(R.id.report_message)
                        val editText = view as EditText
                        val positiveDialog = mView.findViewById<TextView>(R.id.ok_button)
                        positiveDialog.setText(StringResources(c.requireActivity()).okLabel.toString())
                        val negativeDialog = mView.findViewById<TextView>(R.id.cancel_button)
                        negativeDialog.setText(StringResources(c.requireActivity()).cancelLabel.toString())
                        val builder = AlertDialog.Builder(
                            c.activity,
                            R.style.DeleteDialogTheme
                        )
                        builder.setView(mView)
                        // Back presses and outside taps don't dismiss the dialog. OK hands the
                        // EditText, fragment, comment and dialog to CommentReportClickListener,
                        // and Cancel goes through DualDialogDismissListener.
                        builder.setCancelable(false)
                        val alertDialogDual = builder.create()
                        positiveDialog.setOnClickListener(
                            CommentReportClickListener(
                                editText,
                                c,
                                data,
                                alertDialogDual
                            )
                        )
                        negativeDialog.setOnClickListener(DualDialogDismissListener(alertDialogDual, 1))
                        alertDialogDual.show()
                    }

                    else -> {
                    }
                }
            }
            0->{
                // The listener is nullable, and delete and edit are skipped when it is null. Both
                // actions go through onCommentSent with an action string instead of separate
                // callbacks.
                val adapter = owner as MomentsAdapter.MomentActionListener?
                val viewHolder = holder as MomentsAdapter.MomentViewHolder
                val data = data as GetAllUserMomentsQuery.Edge
                when (item.itemId) {
                    R.id.nav_item_delete -> if (adapter != null) {
                        viewHolder.bindingAdapterPosition
                        adapter.onCommentSent(data, "delete")
                    }
                    R.id.nav_item_edit -> if (adapter != null) {
                        viewHolder.bindingAdapterPosition
                        adapter.onCommentSent(data, "edit")
                    }
                }
            }
            2->{
                val adapter = owner as MediaListAdapter
                val viewHolder = holder as MediaListAdapter.MediaViewHolder
                val data = data as GetUserMomentsQuery.Edge
                val itemId = item.itemId
                val c = adapter.listener
                // Delete and report both call onMomentMenuAction with the holder's current adapter
                // position. That position is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound to an item.
                when (itemId) {
                    R.id.nav_item_delete -> {
                        c.onMomentMenuAction(viewHolder.bindingAdapterPosition, data, "delete")
                    }
                    R.id.nav_item_report -> {
                        c.onMomentMenuAction(viewHolder.bindingAdapterPosition, data, "report")
                    }
                }
            }
            else->{
                // Every user value except 0, 2 and 3 lands here, including the 7 from the camera
                // constructor. Only report is handled. Here data is cast to
                // GetAllUserMomentsQuery.Edge, not to the GetUserMomentsQuery.Edge of the
                // media-list branch.
                val adapter: MediaAdapter= owner as MediaAdapter
                val viewHolder: MediaAdapter.MediaViewHolder= holder as MediaAdapter.MediaViewHolder
                when (item.itemId) {
                    R.id.nav_item_report -> adapter.listener.onMediaMenuAction(
                        viewHolder.bindingAdapterPosition,
                        data as GetAllUserMomentsQuery.Edge,
                        "report"
                    )
                    else -> {}
                }
            }
        }
    }


    /**
     * activeObserver is an atomic reference taken from the outer PreviewView. The loop clears it
     * only while it still points at this observer, retrying if compareAndSet fails spuriously. If
     * another observer has been installed, the loop exits and nothing changes. Only a successful
     * swap reports StreamState.IDLE.
     */
    override fun a() {
        val provider = owner as PreviewView.a
        val observer = holder as androidx.camera.view.a_2
        val camera = data as CameraInternal
        val activeObserver = provider.`this$0`.f
        do {
            if (activeObserver.compareAndSet(observer, null)) {
                observer.a(PreviewView.StreamState.IDLE)
                break
            }
        } while (activeObserver.get() === observer)
        // A pending future in observer.e is cancelled without interrupting a running task, then
        // cleared.
        val future = observer.e
        if (future != null) {
            future.cancel(false)
            observer.e = null
        }
        val observable = camera.g() as androidx.camera.core.impl.p0_2
        // Removal happens under the lock of the observable.b map itself. If the observer was never
        // registered, remove returns null and nothing is posted. Otherwise the wrapper's flag a is
        // set to false before a job over the observable and the wrapper is passed to the executor
        // from kj.a_2.F().
        synchronized(observable.b) {
            val wrapper = observable.b.remove(observer) as androidx.camera.core.impl.p0_2.a_2?
            if (wrapper != null) {
                wrapper.a.set(false)
                kj.a_2.F().execute(aa.v_2(10, observable, wrapper))
            }
        }
    }

    /**
     * Reads each cursor row as a string key, an integer reason code and a long value, and groups
     * the rows into holder's map by key. It then fills the builder held in data with one entry per
     * key, a time window, the database size and store.e.get(), and returns the built fb.a_2. The
     * cursor is read to its end but not closed here.
     */
    override fun apply(input: Any?):Any? {
        val cursor = input as Cursor
        val store = owner as jb.k_2
        val map = holder as MutableMap<String, MutableList<LogEventDropped>>
        while (cursor.moveToNext()) {
            val string = cursor.getString(0)
            var i: Int
            i = cursor.getInt(1);
            // Maps the integer code to a LogEventDropped.Reason by comparing it with each
            // constant's getNumber() in turn. A code that matches none is logged through gb.a_2.a
            // and treated as REASON_UNKNOWN. Example: a code equal to CACHE_FULL.getNumber() fails
            // the first two comparisons and stops at the third.
            var forNumber: LogEventDropped.Reason = LogEventDropped.Reason.REASON_UNKNOWN;
            if (i != forNumber.getNumber()) {
                forNumber = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                if (i != forNumber.getNumber()) {
                    forNumber = LogEventDropped.Reason.CACHE_FULL;
                    if (i != forNumber.getNumber()) {
                        forNumber = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        if (i != forNumber.getNumber()) {
                            forNumber = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                            if (i != forNumber.getNumber()) {
                                forNumber = LogEventDropped.Reason.INVALID_PAYLOD;
                                if (i != forNumber.getNumber()) {
                                    forNumber = LogEventDropped.Reason.SERVER_ERROR;
                                    if (i != forNumber.getNumber()) {
                                        gb.a_2.a(
                                            i,
                                            "SQLiteEventStore",
                                            "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                                        );
                                        forNumber = LogEventDropped.Reason.REASON_UNKNOWN;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val j: Long = cursor.getLong(2);
            // Rows that share a key build up in one list. Entries the caller already put in map
            // are kept and go into the output too.
            if (!map.containsKey(string)) {
                map[string] = ArrayList()
            }
            map[string]!!.add(LogEventDropped(j, forNumber));
        }
        val builder = this.data as fb.a_2.a_3
        // Each key becomes an fb.c_2 with an unmodifiable view of its list. The map's iteration
        // order sets the order of builder.b.
        for (entry in map.entries) {
            fb.c_2.c
            ArrayList<Any>()
            val b = fb.c_2(entry.key, Collections.unmodifiableList(entry.value))
            builder.b.add(b);
        }
        // time is read before the transaction starts and is passed, wrapped in jb.j_2, to jb.k_2.w
        // together with the cursor over the last_metrics_upload_ms row.
        val time = store.b.a();
        val database: SQLiteDatabase = store.h();
        // endTransaction always runs in finally. The transaction is marked successful only after w
        // returns, so an exception rolls it back and propagates out of apply.
        database.beginTransaction();
        val timeWindow = try {
            val result = jb.k_2.w(
                database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf<String>()),
                jb.j_2(time)
            ) as fb.e_2
            database.setTransactionSuccessful();
            result
        } finally {
            database.endTransaction();
        }
        builder.a = timeWindow
        // Database size is page_size times page_count. For example, 4096-byte pages × 250 pages =
        // 1,024,000 bytes, which is paired with jb.e_2.a.b.
        val simpleQueryForLong: Long = store.h().compileStatement("PRAGMA page_count").simpleQueryForLong();
        val simpleQueryForLong2 = store.h().compileStatement("PRAGMA page_size").simpleQueryForLong();
        builder.c = fb.b_2(fb.d_2(simpleQueryForLong2 * simpleQueryForLong, jb.e_2.a.b));
        builder.d = store.e.get();
        val a = fb.a_2(
            builder.a,
            Collections.unmodifiableList(builder.b),
            builder.c,
            builder.d
        );
        return a;
    }

    /**
     * holder must be a cb.d_2 and not just a cb.n_2, or the cast fails. The event goes to
     * uploader.d.Z, then the same context and 1 go to uploader.a.b. Returns null.
     */
    override fun e(): Any? {
        val uploader = owner as hb.a_2
        val transportContext = holder as cb.n_2
        val event = data as cb.i
        uploader.d.Z(transportContext as cb.d_2, event)
        uploader.a.b(transportContext, 1)
        return null
    }

    /**
     * Passes a compat.l_2 job to renderer.e. The job is built from the renderer, holder, data, the
     * completer and 5, and is paired with an m_2(0). The completer is handed on and not completed
     * here. The returned string only labels the future in its toString().
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val renderer = owner as i0.h_2
        renderer.e(
            androidx.camera.camera2.internal.compat.l_2(
                renderer,
                holder as androidx.camera.core.x_2,
                data as i0.l_2,
                completer,
                5
            ),
            androidx.camera.camera2.internal.m_2(0)
        )
        return "Init GlRenderer"
    }

    /**
     * Handles a power-menu choice by index. 0 translates the message text into the saved
     * "language" preference, with "en" as the default. 1 copies the original text and 2 copies the
     * translated text. Each of these branches calls powerMenu.element.b(), and any other index
     * does nothing.
     */
    override fun c(i: Int, item: di.j_2?) {
        val adapter = owner as NewChatMessagesAdapter
        val viewHolder = holder as NewChatMessagesAdapter.AudioViewHolder
        // The menu is held in a Ref.ObjectRef, so element is read at click time and picks up a
        // menu assigned after this callback was created.
        val powerMenu: Ref.ObjectRef<di.i> = data as Ref.ObjectRef<di.i>
        val binding = viewHolder.binding
        when(i){
            0->{
                NewChatMessagesAdapter.translateMessage(
                    adapter,
                    binding.translationDivider,
                    binding.translatedMessageText,
                    binding.messageText.text.toString(),
                    MainActivity.instance?.getAppPreferences()?.getString("language", "en").toString()
                )
                powerMenu.element.b()

            }
            1->{
                powerMenu.element.b()
                adapter.context.copyToClipboard(binding.messageText.text.toString());
            }
            2->{
                powerMenu.element.b()
                adapter.context.copyToClipboard(binding.translatedMessageText.text.toString());
            }
        }
    }

}
