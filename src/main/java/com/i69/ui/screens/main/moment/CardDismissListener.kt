/*
 * Hides the new-moment form's first card each time the watched dialog is dismissed, if the binding
 * still exists.
 */
package com.i69.ui.screens.main.moment

import android.content.DialogInterface
import com.i69.utils.hide
import app.binding.RadioFormBinding

class CardDismissListener(val fragment: NewUserMomentFragment,) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        (fragment.binding as RadioFormBinding?)?.card1?.hide()
    }    
}
