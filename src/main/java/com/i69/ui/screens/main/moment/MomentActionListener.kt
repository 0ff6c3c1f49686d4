/*
 * Routes the new-moment screen's clicks by the kind number fixed at construction. The share kind
 * checks that the moment has media and text, then builds a fresh bottom sheet on every tap. In
 * that sheet, each row is unlocked by the signed-in user's flags. One string holder is created per
 * sheet and passed by reference to the schedule pickers' callback and to the share button, so a
 * time picked later is in the holder the button was given. The attachment kind reuses
 * MomentClickListener's popup, and every other kind moves the comment radios to the second option.
 */
package com.i69.ui.screens.main.moment

import android.app.DatePickerDialog
import android.view.View
import app.binding.ShareOptionsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R
import com.i69.utils.ViewUtils
import com.i69.utils.showSnackbar
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The new-moment screen's other clicks, by kind: 0 and 3 comments not allowed, 1 share (the
 * share-options sheet), 2 the attachment popup.
 */
class MomentActionListener(
    private val fragment: NewUserMomentFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                // With no binding the tap does nothing.
                val binding = fragment.binding ?: return
                // A moment needs its photo or video and its text.
                if (!fragment.hasMedia()) {
                    binding.root.showSnackbar(fragment.getString(R.string.select_moment_pic))
                } else if (binding.input.text.isNullOrBlank()) {
                    binding.root.showSnackbar(fragment.getString(R.string.you_cant_add_empty_msg))
                } else {
                    // The keyboard is closed before the sheet opens over the input.
                    fragment.hideKeyboard(view)
                    showShareOptions()
                }
            }
            2 -> MomentClickListener.showAttachmentPopup(fragment, view)
            else -> {
                fragment.binding?.radio1?.isChecked = false
                fragment.binding?.radio2?.isChecked = true
            }
        }
    }

    /**
     * Share now or later, each open as the user's flags allow (canPostMoment; canScheduleMoment
     * and a schedule available); a locked row offers coins or a plan.
     */
    private fun showShareOptions() {
        val sheet = BottomSheetDialog(fragment.requireContext())
        val sheetBinding = ShareOptionsBottomSheetBinding.inflate(fragment.layoutInflater)
        // Ref.ObjectRef is a mutable box, so the lambdas and listeners below all see the same
        // value; it starts as an empty string, meaning no time picked yet.
        val shareAt = Ref.ObjectRef<String>()
        shareAt.element = ""
        val onShared: () -> Unit = { fragment.hideKeyboard(fragment.view) }
        val activity = fragment.getMainActivity()
        val user = activity.user
        // The sheet opens fully expanded rather than at its peek height.
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Both coin labels start hidden and nothing in this method shows them.
        ViewUtils.hide(sheetBinding.tvShareNowCoins)
        ViewUtils.hide(sheetBinding.tvShareLaterCoins)
        // The == true comparison counts a null user or a null flag as locked.
        if (user?.canPostMoment == true) {
            ViewUtils.show(sheetBinding.rbShareNow)
            ViewUtils.hide(sheetBinding.ivPostLocked)
            sheetBinding.rbShareNow.isChecked = true
            // The row and its radio get separate listeners, kinds 1 and 2.
            sheetBinding.layoutShareNow.setOnClickListener(BottomSheetOptionClickListener(sheetBinding, 1))
            sheetBinding.rbShareNow.setOnClickListener(BottomSheetOptionClickListener(sheetBinding, 2))
        } else {
            ViewUtils.hide(sheetBinding.rbShareNow)
            ViewUtils.show(sheetBinding.ivPostLocked)
        }
        // Share later needs both the user's flag and the activity's schedule check; either one
        // failing locks the row.
        if (user?.canScheduleMoment == true && activity.isScheduleAvailable()) {
            ViewUtils.show(sheetBinding.rbShareLater)
            ViewUtils.hide(sheetBinding.ivLocked)
            // Tapping the row opens the date picker, while tapping the radio itself goes to
            // MomentActionClickListener instead.
            sheetBinding.layoutShareLater.setOnClickListener { pickScheduleTime(sheetBinding, shareAt) }
            sheetBinding.rbShareLater.setOnClickListener(MomentActionClickListener(sheetBinding, 0))
        } else {
            ViewUtils.hide(sheetBinding.rbShareLater)
            ViewUtils.show(sheetBinding.ivLocked)
        }
        // The share button is wired even when both rows are locked.
        sheetBinding.btnShare.setOnClickListener(ShareClickListener(sheet, onShared, sheetBinding, fragment, shareAt, 0))
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /** Share later: a future day, then its time (DatePickedTimeDialogLauncher, TimePickedHandler). */
    private fun pickScheduleTime(sheetBinding: ShareOptionsBottomSheetBinding, shareAt: Ref.ObjectRef<String>) {
        // Choosing later clears the now radio so only one option is checked.
        sheetBinding.rbShareLater.isChecked = true
        sheetBinding.rbShareNow.isChecked = false
        // currentDate is the reference for today and the picker's start; pickedDate is a separate
        // instance handed to the launcher to fill.
        val currentDate = Calendar.getInstance()
        val pickedDate = Calendar.getInstance()
        DatePickerDialog(
            fragment.requireContext(),
            DatePickedTimeDialogLauncher(pickedDate, fragment, currentDate, ScheduleTimeCallback(sheetBinding, shareAt), 0),
            currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // minDate is the current moment, so earlier days are disabled but today stays
            // selectable.
            datePicker.minDate = currentDate.timeInMillis
            setOnShowListener(PickerButtonColorizer(fragment, 0))
            show()
        }
    }
}
