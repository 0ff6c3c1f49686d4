/*
 * One click listener reused for four actions, chosen by methodToInvoke, with its untyped params
 * cast per branch. Code 0 reports a multi-story and code 1 a single story, using the text in
 * param1 and the dialog in param3. Code 2 and any other code close the bottom sheet in param1 if
 * it is showing and run the callback in param2. Then code 2 shows the picker on
 * NewUserMomentFragment, and other codes call onShareCompleted on UserMomentsFragment. Params of
 * other types than a branch casts to throw ClassCastException.
 */
package com.i69.ui.screens.main.moment

import kotlinx.coroutines.launch
import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReportDialogClickListener(
    val param1: KeyEvent.Callback,
    val param2: Any,
    val param3: View.OnCreateContextMenuListener,
    val methodToInvoke: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (methodToInvoke) {
            0 -> (param2 as UserMultiStoryDetailFragment).lifecycleScope.launch(block = 
                (param2).reportMultiStory(
                    (param1 as EditText).text.toString(),
                    param3 as AlertDialog
                )
            )

            1 -> {
                (param2 as UserStoryDetailFragment).showLoadingDialog()

                (param2).lifecycleScope.launch(block = 
                    param2.reportStory(
                        (param1 as EditText).text.toString(),
                        param3 as AlertDialog
                    )
                )
            }

            2 -> {
                (param1 as BottomSheetDialog).apply {
                    if (isShowing) {
                        dismiss()
                    }
                }
                (param2 as () -> Unit).invoke()

                (param3 as NewUserMomentFragment).showPickerDialog()


            }

            else -> {
                (param1 as BottomSheetDialog).apply {
                    if (isShowing) {
                        dismiss()
                    }
                }
                (param2 as () -> Unit).invoke()

                (param3 as UserMomentsFragment).onShareCompleted()
            }
        }
    }
}
