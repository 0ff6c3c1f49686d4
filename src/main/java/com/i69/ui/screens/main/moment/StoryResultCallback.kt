/*
 * A one-argument callback whose behaviour depends on mode. In mode 0, target is a
 * PlayUserStoryDialogFragment and the result, a CommentsModel, opens that commenter's profile. In
 * any other mode, an Int result is shown as the coin amount on a share sheet binding.
 */
package com.i69.ui.screens.main.moment

import app.binding.ShareOptionsBottomSheetBinding
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.showView as makeVisible

class StoryResultCallback(

    val target: Any,
    val mode: Int
    ) : Function1<Any?, Any> {

    /**
     * Mode 0 returns whatever openCommenterProfile returns, and other modes return Unit; a result
     * or target of the wrong type throws ClassCastException.
     */
    override fun invoke(result: Any?): Any = when (mode) {

        0 -> {
            val fragment = target as PlayUserStoryDialogFragment
            fragment.openCommenterProfile(result as CommentsModel)
        }

        else -> {
            // Show the coin amount on the share sheet
            val coins       = result as Int
            val bottomsheet = target as ShareOptionsBottomSheetBinding

            bottomsheet.tvShareNowCoins.apply {
                makeVisible()
                text = coins.toString()
            }
            Unit
        }
    }
}
