/*
 * Handles taps on the share sheets, choosing a branch by type and casting its untyped slots to
 * whatever that branch expects. For a new moment it closes the sheet, runs the callback, then
 * gives the file, text and video flag to the main activity and switches to home, either straight
 * away or with a scheduled time. For a story, one branch selects share later and opens a date
 * picker whose result fills shareAt; the other closes the sheet and uploads the story either now
 * or at the stored time.
 */
package com.i69.ui.screens.main.moment

import android.app.DatePickerDialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R
import logging.AppLogger
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.binding.MainDrawerBinding
import app.binding.RadioFormBinding
import app.binding.ShareOptionsBottomSheetBinding

// Type 0 shares a new moment; the story share sheet's rows: 1 share later (picks the time), 2 share.
class ShareClickListener(
    val shareOptionsDialog: Any?,
    val onShared: Any?,
    val bottomSheet: Any?,
    val fragment: Any?,
    val shareAt: Ref.ObjectRef<*>,
    val type: Int,
) : View.OnClickListener {
    /** The story share sheet's share button. */
    constructor(sheet: BottomSheetDialog, onShared: Any?, bottomSheet: ShareOptionsBottomSheetBinding, fragment: UserMomentsFragment,
                shareAt: Ref.ObjectRef<String>) : this(sheet, onShared, bottomSheet, fragment, shareAt, 2)

    override fun onClick(view: View?) {
        when(type) {
            0 ->{
                // The sheet is dismissed only if it is showing, but the onShared callback runs in
                // either case before the radio buttons are read.
                if ((shareOptionsDialog as BottomSheetDialog).isShowing) {
                    shareOptionsDialog.dismiss()
                }

                (onShared as () -> Unit).invoke()
                if ((bottomSheet as ShareOptionsBottomSheetBinding).rbShareNow.isChecked) {
                    val value = ((fragment as NewUserMomentFragment).binding as RadioFormBinding?)?.input?.text.toString()
                    AppLogger.log("filee " + fragment.text)
                    val activity = fragment.mainActivity
                    activity.selectedMedia = fragment.file
                    activity.momentText = value
                    activity.isVideoSelected = (fragment.binding as RadioFormBinding?)?.radio1?.isChecked == true
                    // goToHome true with no schedule marks an immediate post; the scheduled branch
                    // sets it false and asks for a redirect to moments instead.
                    activity.goToHome = true
                    (activity.binding as MainDrawerBinding).bottomNavigation.selectedItemId = R.id.nav_home_graph
                    (fragment.binding as RadioFormBinding?)?.input?.setText("")
                } else if (bottomSheet.rbShareLater.isChecked && (shareAt.element as String).length > 0) {

                    // This branch runs only when share later is chosen and shareAt holds a
                    // non-empty time; with neither radio checked, nothing is given to the
                    // activity.
                    val publishAt: String? = shareAt.element as String
                    val value = ((fragment as NewUserMomentFragment).binding as RadioFormBinding?)?.input?.text.toString()
                    AppLogger.log("filee " + fragment.text)
                    val activity = fragment.mainActivity
                    activity.selectedMedia = fragment.file
                    activity.momentText = value
                    activity.isVideoSelected = (fragment.binding as RadioFormBinding?)?.radio1?.isChecked ?: false
                    activity.goToHome = false
                    activity.redirectToMoment = true
                    activity.momentScheduledTime = publishAt

                    (activity.binding as MainDrawerBinding).bottomNavigation.selectedItemId = R.id.nav_home_graph
                    (fragment.binding as RadioFormBinding?)?.input?.setText("")
                }
            }
            1 -> {
                // Here the slots hold the feed, the sheet's binding, the sheet and the preview's closer.
                val frag = shareOptionsDialog as UserMomentsFragment
                val sheetBinding = onShared as ShareOptionsBottomSheetBinding
                sheetBinding.rbShareLater.isChecked = true
                sheetBinding.rbShareNow.isChecked = false
                // Today's calendar sets both the picker's starting date and its minimum, so past
                // days can't be picked; the launcher gets a separate fresh Calendar.
                val currentDate = Calendar.getInstance()
                DatePickerDialog(
                    frag.requireContext(),
                    DatePickedTimeDialogLauncher(Calendar.getInstance(), frag, currentDate,
                        ScheduleTimeChangeListener(sheetBinding, shareAt as Ref.ObjectRef<String>), 1),
                    currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    datePicker.minDate = currentDate.timeInMillis
                    // Type 0 makes PickerShowListener treat this as a DatePickerDialog when it
                    // colors the buttons.
                    setOnShowListener(PickerShowListener(frag, 0))
                    show()
                }
            }
            else -> {
                if ((shareOptionsDialog as BottomSheetDialog).isShowing) shareOptionsDialog.dismiss()
                (onShared as () -> Any?).invoke()
                val sheetBinding = bottomSheet as ShareOptionsBottomSheetBinding
                // shareAt must hold a String here; the cast throws on any other value, including
                // null.
                val publishAt = shareAt.element as String
                // Now, or at the picked time; with neither chosen nothing is uploaded.
                if (sheetBinding.rbShareNow.isChecked) {
                    // UploadStoryCallback is called with type 0 and no time for now, or with type
                    // 1 and publishAt for later.
                    UploadStoryCallback(fragment as UserMomentsFragment, 0).invoke()
                } else if (sheetBinding.rbShareLater.isChecked && publishAt.isNotEmpty()) {
                    UploadStoryCallback(fragment as UserMomentsFragment, 1, publishAt).invoke()
                }
            }
        }
    }

}
