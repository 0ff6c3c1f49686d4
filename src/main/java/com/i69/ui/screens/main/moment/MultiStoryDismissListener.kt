/*
 * Resumes a story when a dialog opened over it closes: image stories call collapseSheet and video
 * stories call playStory. Both branches run identical code, so the methodToInvoke value has no
 * effect on the result.
 */
package com.i69.ui.screens.main.moment

import android.content.DialogInterface

class MultiStoryDismissListener(
    val fragment: UserMultiStoryDetailFragment,
    val methodToInvoke: Int
) : DialogInterface.OnDismissListener {


    override fun onDismiss(dialog: DialogInterface) {

        when (methodToInvoke) {
            0 -> {
                if (fragment.mediaType != "video") {
                    fragment.collapseSheet()
                } else {
                    fragment.playStory()
                }
            }

            else -> {
                if (fragment.mediaType != "video") {
                    fragment.collapseSheet()
                } else {
                    fragment.playStory()
                }
            }
        }
    }
}
