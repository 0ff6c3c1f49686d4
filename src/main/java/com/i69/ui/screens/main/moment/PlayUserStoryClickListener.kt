/*
 * Handles the clicks of PlayUserStoryDialogFragment, with kind picking the action: sending the
 * chosen gifts, opening a report dialog, going to the story owner's profile, or toggling one of
 * two bottom sheets. Several branches hide the fragment's options while the new view is in front,
 * and the sheet toggles show them again when a sheet collapses.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R
import com.i69.ui.adapters.DelegatingClickListener
import com.i69.utils.AnimationTypes
import com.i69.utils.navigateWithAnimation
import app.callbacks.StringResources

class PlayUserStoryClickListener(
    private val fragment: PlayUserStoryDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val frag = fragment
                // Gifts picked in both the virtual and the real gift lists go into one list; a
                // list whose adapter is missing adds nothing, so the send may get an empty list.
                val selectedGifts = arrayListOf<Any?>()
                frag.virtualGifts?.adapter?.let { selectedGifts.addAll(it.getSelectedGifts()) }
                frag.realGifts?.adapter?.let { selectedGifts.addAll(it.getSelectedGifts()) }
                frag.lifecycleScope.b { sendSelectedGifts(selectedGifts, frag) }
            }
            1 -> {
                val frag = fragment
                frag.hideOptions()
                val alertLayout = frag.layoutInflater.inflate(R.layout.dialog_report, null)
                val heading = alertLayout.findViewById<TextView>(R.id.report_view)
                val message = alertLayout.findViewById<EditText>(R.id.report_message)
                val ok = alertLayout.findViewById<TextView>(R.id.ok_button)
                val cancel = alertLayout.findViewById<TextView>(R.id.cancel_button)
                ok.text = StringResources(frag.requireActivity()).ok.toString()
                cancel.text = StringResources(frag.requireActivity()).cancel.toString()
                val alert = AlertDialog.Builder(frag.activity, R.style.DeleteDialogTheme)
                alert.setView(alertLayout)
                // Because the dialog is not cancelable, it closes only through its own ok or
                // cancel buttons; the ok listener gets the message field so it can read the report
                // text.
                alert.setCancelable(false)
                val dialog = alert.create()
                ok.setOnClickListener(MomentDialogClickListener(message, frag, dialog, 0))
                cancel.setOnClickListener(DelegatingClickListener(14, frag, dialog))
                dialog.show()
            }
            2 -> {
                val frag = fragment
                // The profile screen gets the story owner's userId, with from_chat set to false.
                val bundle = Bundle()
                    .apply {
                        putBoolean("from_chat", false)
                        putString("userId", frag.userId)
                    }
                frag.hideOptions()
                androidx.compose.ui.text.input.i.v(frag).navigateWithAnimation(
                    R.id.action_global_otherUserProfileFragment,
                    null,
                    true,
                    bundle,
                    AnimationTypes.SLIDE_ANIM
                )
                // The story dialog is dismissed only after navigation has been requested.
                frag.dismiss()
            }
            3 -> {
                val frag = fragment
                // Any state other than expanded, including hidden or dragging, expands the sheet;
                // only an expanded sheet is collapsed.
                if (frag.bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    frag.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    frag.hideOptions()
                } else {
                    frag.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    frag.showOptions()
                }
            }
            else -> {
                val frag = fragment
                // This is the same toggle as kind 3, applied to LikebottomSheetBehavior.
                if (frag.LikebottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    frag.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    frag.hideOptions()
                } else {
                    frag.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    frag.showOptions()
                }
            }
        }
    }
}
