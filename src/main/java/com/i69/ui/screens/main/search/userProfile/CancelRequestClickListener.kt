/*
 * Withdraws a pending private-photo access request on click, hides the title text, shows the
 * subtitle text and puts the shared status holder back to its request label.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import app.binding.ProgressItemBinding
import kotlin.jvm.internal.Ref

class CancelRequestClickListener(
    private val fragment: ImageFragment,
    private val privatePhotoRequestStatus: Ref.ObjectRef<String>
) : View.OnClickListener {


    override fun onClick(v: View) {
        fragment.cancelRequest()
        (fragment.binding as ProgressItemBinding?)?.titleText?.visibility = View.GONE
        (fragment.binding as ProgressItemBinding?)?.subtitleText?.visibility = View.VISIBLE
        privatePhotoRequestStatus.element = "Request Access"
    }
}
