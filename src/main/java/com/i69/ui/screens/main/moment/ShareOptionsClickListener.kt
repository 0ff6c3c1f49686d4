/*
 * Handles two buttons of the user-moments screen: one dismisses a dialog and opens the plan
 * screen, and the other builds and shows the share-options bottom sheet. The sheet's two rows,
 * share now and share later, start locked or unlocked based on the current MainActivity user's
 * flags. Missing quota opens a coins dialog instead. The row, radio and share-button listeners
 * share one upload callback and one mutable schedule-time holder, so both ShareClickListener
 * instances hold the same value.
 */
package com.i69.ui.screens.main.moment

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.ShareOptionsBottomSheetBinding
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ViewUtils
import kotlin.jvm.internal.Ref

class ShareOptionsClickListener private constructor(
    private val caseIndex: Int,
    private val fragment: UserMomentsFragment,
    private val dialog: Dialog
) : View.OnClickListener {
    /**
     * Argument order picks the case. Passing the dialog first gives 0, which opens the plan
     * screen. Passing the fragment first gives 1, which opens the share sheet.
     */
    constructor(dialog: Dialog, fragment: UserMomentsFragment) : this(0, fragment, dialog)
    constructor(fragment: UserMomentsFragment, dialog: Dialog) : this(1, fragment, dialog)
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                dialog.dismiss()
                fragment.findNavController().navigate(R.id.action_global_plan, null, null)
            }
            else -> {
                val ref = UploadStoryCallback(dialog, 2)
                val sharesheetDialog = BottomSheetDialog(fragment.requireContext())
                val sheetBinding = ShareOptionsBottomSheetBinding.inflate(fragment.layoutInflater)
                // The holder starts empty, so the share listeners see "" until something stores a
                // time.
                val scheduleTimeRef = Ref.ObjectRef<String>()
                scheduleTimeRef.element = ""
                sharesheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Share-later starts locked, with an overlay, a hidden radio and a lock icon. It
                // is unlocked below only when canScheduleStory is true and isScheduleAvailable()
                // returns true.
                val colorTransBlack = ResourcesCompat.getColor(fragment.resources, R.color.profileTransBlackOverlayColor, null)
                sheetBinding.viewShareLater.setBackgroundColor(colorTransBlack)
                ViewUtils.hide(sheetBinding.rbShareLater)
                ViewUtils.show(sheetBinding.ivLocked)
                val user = (fragment.requireActivity() as MainActivity).user
                // A null user takes the locked branch, the same as a user who cannot post.
                if (user != null && user.canPostStory) {
                    sheetBinding.viewShareNow.setBackgroundColor(
                        ResourcesCompat.getColor(fragment.resources, R.color.CE4F3FF, null)
                    )
                    ViewUtils.show(sheetBinding.rbShareNow)
                    ViewUtils.hide(sheetBinding.ivPostLocked)
                    // With story quota, the coin price is hidden. Without it, a coins dialog opens
                    // immediately with a StoryResultCallback for this sheet.
                    if ((fragment.requireActivity() as MainActivity).user?.hasStoryQuota == true) {
                        ViewUtils.hide(sheetBinding.tvShareNowCoins)
                    } else {
                        ((fragment.requireActivity() as MainActivity).showCoinsDialog(
                            "POST_STORY_COINS",
                            StoryResultCallback(sheetBinding, 1)
                        ))

                    }


                    if ((fragment.requireActivity() as MainActivity).user?.canScheduleStory == true) {
                        if ((fragment.requireActivity() as MainActivity).isScheduleAvailable()) {
                            sheetBinding.viewShareLater.setBackgroundColor(
                                ResourcesCompat.getColor(fragment.resources, R.color.CE4F3FF, null)
                            )
                            ViewUtils.show(sheetBinding.rbShareLater)
                            ViewUtils.hide(sheetBinding.ivLocked)
                            ViewUtils.hide(sheetBinding.tvShareLaterCoins)
                        } else {
                            ((fragment.requireActivity() as MainActivity).showCoinsDialog(
                                "SCHEDULE_STORY_COINS",
                                ScheduleCoinsCallback(sheetBinding, fragment)
                            ))
                        }
                    }

                    // The share-now row uses case 2, which checks share-now and clears
                    // share-later. Its radio uses case 3, which falls to the else branch and
                    // clicks the row, so both end in case 2.
                    sheetBinding.layoutShareNow.setOnClickListener(BottomSheetOptionClickListener(sheetBinding,2))

                    sheetBinding.layoutShareLater.setOnClickListener(ShareClickListener(fragment, sheetBinding, sharesheetDialog, ref, scheduleTimeRef, 1))
                    sheetBinding.rbShareNow.setOnClickListener(BottomSheetOptionClickListener(sheetBinding, 3))
                    // Case 1 clicks the share-later row, so the radio and the row go through the
                    // same ShareClickListener.
                    sheetBinding.rbShareLater.setOnClickListener(MomentActionClickListener(sheetBinding, 1))

                    sheetBinding.btnShare.setOnClickListener(ShareClickListener(sharesheetDialog, ref, sheetBinding, fragment, scheduleTimeRef))
                    // The content is set only after every listener is attached, and the sheet is
                    // shown after that.
                    sharesheetDialog.setContentView(sheetBinding.root)
                    sharesheetDialog.show()

                } else {
                    // Both rows are locked here. Each row sends its click to a separate listener
                    // built with case 3 and the same dialog and callback.
                    sheetBinding.viewShareNow.setBackgroundColor(
                        ResourcesCompat.getColor(fragment.resources, R.color.profileTransBlackOverlayColor, null)
                    )
                    ViewUtils.hide(sheetBinding.rbShareNow)
                    ViewUtils.show(sheetBinding.ivPostLocked)

                    sheetBinding.viewShareLater.setBackgroundColor(
                        ResourcesCompat.getColor(fragment.resources, R.color.profileTransBlackOverlayColor, null)
                    )
                    ViewUtils.hide(sheetBinding.rbShareLater)
                    ViewUtils.show(sheetBinding.ivLocked)

                    sheetBinding.layoutShareNow.setOnClickListener(
                       ReportDialogClickListener(sharesheetDialog, ref, fragment, 3)
                    )
                    sheetBinding.layoutShareLater.setOnClickListener(
                        MomentDialogClickListener(sharesheetDialog, ref, fragment, 3)
                    )
                    sharesheetDialog.setContentView(sheetBinding.root)
                    sharesheetDialog.show()
                }
            }
        }
    }
}
