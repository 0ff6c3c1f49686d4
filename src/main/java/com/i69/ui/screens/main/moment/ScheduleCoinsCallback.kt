/*
 * A one-argument callback that writes a coin count onto the share sheet's later row and makes that
 * label visible.
 */
package com.i69.ui.screens.main.moment

import app.binding.ShareOptionsBottomSheetBinding
import com.i69.utils.ViewUtils

/** The coins that scheduling a story costs, shown on the share sheet's "share later" row. */
class ScheduleCoinsCallback(
    private val bottomSheet: ShareOptionsBottomSheetBinding,
    private val fragment: UserMomentsFragment
) : Function1<Any?, Any> {
    override fun invoke(result: Any?): Any {
        bottomSheet.tvShareLaterCoins.apply {
            ViewUtils.show(this)
            // The result must be an Int; a null or any other type throws here.
            text = (result as Int).toString()
        }
        // Unit is returned to meet the Any return type.
        return Unit
    }
}
