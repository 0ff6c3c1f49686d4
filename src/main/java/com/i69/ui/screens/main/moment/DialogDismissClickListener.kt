/*
 * Closes the held dialog when the view is clicked; type 0, type 1 and any other type all lead to
 * the same dismiss call.
 */
package com.i69.ui.screens.main.moment

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(val dialog: Dialog,val type: Int,) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(type) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()

            }
            else -> {
                dialog.dismiss()
            }
        }

    }
}
