/*
 * Takes a picked schedule as a display string and an API string. When both are non-empty it labels
 * the sheet with the display time and stores the API time in shareAt; otherwise it switches the
 * sheet back to share now.
 */
package com.i69.ui.screens.main.moment

import kotlin.jvm.internal.Ref
import app.binding.ShareOptionsBottomSheetBinding

class ScheduleTimeCallback(val bottomSheet: ShareOptionsBottomSheetBinding,val shareAt: Ref.ObjectRef<String>,) : (String,String) -> Unit {
    override fun invoke(displayTime: String,apiTime: String) {
        if (displayTime.isNotEmpty() && apiTime.isNotEmpty()) {
            bottomSheet.tvShareLater.text = "Scheduled for ".plus(displayTime)
            shareAt.element = apiTime
        } else {
            bottomSheet.rbShareLater.isChecked = false
            bottomSheet.rbShareNow.isChecked = true
        }
    }    
}
