/*
 * Stores the received StringResources as the viewModel of the fragment's PostDetailBinding; a null
 * binding ignores the update.
 */
package com.i69.ui.screens.main.moment.momentcomment

import app.binding.PostDetailBinding
import app.callbacks.StringResources

class CommentUpdateListener(private val fragment: MomentAddCommentFragment) : (StringResources) -> Unit {
    override fun invoke(p: StringResources) {
        ((fragment.binding) as PostDetailBinding?)?.viewModel = p
    }
}
