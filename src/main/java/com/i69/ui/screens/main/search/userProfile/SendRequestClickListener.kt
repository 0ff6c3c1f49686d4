/*
 * Sends a private-photo access request on click, then shows the title text, hides the subtitle
 * text and sets the shared status holder to its cancel label.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import app.binding.ProgressItemBinding
import kotlin.jvm.internal.Ref

class SendRequestClickListener(
    private val fragment: ImageFragment,
    private val privatePhotoRequestStatus: Ref.ObjectRef<String>
) : View.OnClickListener {


    override fun onClick(v: View) {
        fragment.requireActivity() as ImageSliderActivity
        fragment.sentRequest()
        (fragment.binding as ProgressItemBinding?)?.titleText?.visibility = View.VISIBLE
        (fragment.binding as ProgressItemBinding?)?.subtitleText?.visibility = View.GONE
        // Mirrors CancelRequestClickListener, which writes the opposite label.
        privatePhotoRequestStatus.element = "Cancel Request"
    }
}
