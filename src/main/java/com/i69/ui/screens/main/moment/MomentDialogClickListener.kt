/*
 * Routes a click to one of four moment or story actions, picked by the integer mode set at
 * construction: report a story, delete a moment, or finish a share and then either reopen the
 * picker or refresh the moments list. The three loosely typed fields hold the objects each action
 * needs. onClick casts them to concrete types based on mode, so callers must put each object in
 * the role that mode expects. Fragment work runs in a coroutine launched in the fragment's
 * lifecycleScope, which is cancelled when that lifecycle is destroyed.
 */
package com.i69.ui.screens.main.moment

import kotlinx.coroutines.launch
import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import callbacks.ActionCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.graphql.GetAllUserMomentsQuery

class MomentDialogClickListener : View.OnClickListener {

    /**
     * Modes 0, 1 and 2 each have their own branch, and any other value, such as 3 or -1, takes the
     * else branch.
     */
    val mode: Int
    /**
     * Typed as View.OnCreateContextMenuListener so it can hold an AlertDialog (modes 0 and 1) or a
     * fragment (mode 2 and the default), since both implement that interface.
     */
    val dialog: View.OnCreateContextMenuListener
    /**
     * Holds an EditText in mode 0, the fragment in mode 1 and a BottomSheetDialog otherwise; Views
     * and Dialogs both implement KeyEvent.Callback, which the general constructor accepts.
     */
    val target: Any
    val payload: Any

    // ── Constructors for each usage ──────────────────────────────────────────

    /** mode=1 — deleteMoment button click */
    constructor(alertDialog: AlertDialog, fragment: UserMomentsFragment, moment: GetAllUserMomentsQuery.Edge) {
        mode = 1
        dialog = alertDialog
        target = fragment
        payload = moment
    }

    /**
     * The arguments come in the order target, payload, dialog, mode. If an object sits in a role
     * its mode does not expect, the cast in onClick throws ClassCastException.
     */
    constructor(target: KeyEvent.Callback, payload: Any, dialog: View.OnCreateContextMenuListener, mode: Int) {
        this.mode = mode
        this.target = target
        this.payload = payload
        this.dialog = dialog
    }


    // ── Click routing ────────────────────────────────────────────────────────

    override fun onClick(view: View) {
        when (mode) {

            // ── 0: Report story ──────────────────────────────────────────────
            0 -> {
                val fragment          = payload as PlayUserStoryDialogFragment
                val reportReasonField = target  as EditText
                val alertDialog       = dialog  as AlertDialog
                // The reason is read when the click happens, before the coroutine starts, so later
                // edits to the field do not change it; an empty field is sent as an empty reason.
                val reason            = reportReasonField.text.toString()

                fragment.hideKeyboard()
                fragment.lifecycleScope.launch {
                    // The alert dialog is passed on to reportStory; this branch never dismisses it
                    // itself.
                    fragment.reportStory(reason, alertDialog)
                }
            }

            // ── 1: Delete moment ─────────────────────────────────────────────
            1 -> {
                val fragment   = target  as UserMomentsFragment
                val alertDialog = dialog as AlertDialog
                val moment     = payload as GetAllUserMomentsQuery.Edge

                // The confirmation dialog closes and the progress indicator shows synchronously,
                // before the deletion coroutine runs.
                alertDialog.dismiss()
                fragment.showProgress()
                fragment.lifecycleScope.launch {
                    fragment.deleteMoment(moment)
                }
            }

            // ── 2: Share option selected ─────────────────────────────────────
            2 -> {
                val shareOptionsDialog = target as BottomSheetDialog
                val onShared           = payload as ActionCallback
                val fragment           = dialog  as NewUserMomentFragment

                // The sheet is dismissed only if it is still showing; after that the callback
                // always runs, whatever the sheet's state.
                if (shareOptionsDialog.isShowing) shareOptionsDialog.dismiss()
                onShared.invoke()
                fragment.showPickerDialog()
            }

            // ── default: Share option selected, then refresh moments ─────────
            else -> {
                val shareOptionsDialog = target as BottomSheetDialog
                val onShared           = payload as ActionCallback
                val fragment           = dialog  as UserMomentsFragment

                // Same order as mode 2: close the sheet if open, run the callback, then reload the
                // moments instead of opening the picker.
                if (shareOptionsDialog.isShowing) shareOptionsDialog.dismiss()
                onShared.invoke()
                fragment.refreshMoments()
            }
        }
    }

}
