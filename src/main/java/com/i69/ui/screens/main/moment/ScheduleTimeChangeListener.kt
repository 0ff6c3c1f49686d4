/*
 * Receives a chosen schedule time as a display string and an API string. When both are non-empty,
 * it labels the sheet and stores the API value in the shared reference. Otherwise it falls back to
 * share-now.
 */
package com.i69.ui.screens.main.moment

import app.binding.ShareOptionsBottomSheetBinding
import kotlin.jvm.internal.Ref

class ScheduleTimeChangeListener(
    private val bottomSheet: ShareOptionsBottomSheetBinding,
    private val shareAtRef: Ref.ObjectRef<String>
) : Function2<String, String, Unit> {
    override fun invoke(displayTime: String, apiTime: String) {
        if (displayTime.isNotEmpty() && apiTime.isNotEmpty()) {
            bottomSheet.tvScheduledTime.text = "Scheduled for $displayTime"
            shareAtRef.element = apiTime
        } else {
            bottomSheet.rbShareLater.isChecked = false
            bottomSheet.rbShareNow.isChecked = true
        }
    }
}
