/*
 * Maps an integer case to one action on the share-options sheet. Cases 1 and 2 select share-now
 * and clear share-later, while case 0 and every other value replay a click on the share-now row.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import app.binding.ShareOptionsBottomSheetBinding

class BottomSheetOptionClickListener(
    private val bottomSheet: ShareOptionsBottomSheetBinding,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> bottomSheet.layoutShareNow.performClick()
            1 -> {
                bottomSheet.rbShareNow.isChecked = true
                bottomSheet.rbShareLater.isChecked = false
            }
            2 -> {
                bottomSheet.rbShareNow.isChecked = true
                bottomSheet.rbShareLater.isChecked = false
            }
            else -> bottomSheet.layoutShareNow.performClick()
        }
    }
}
