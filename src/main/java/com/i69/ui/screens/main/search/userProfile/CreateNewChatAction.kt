/*
 * Wraps the fragment's createNewChat suspend call as a no-argument function that launches it and
 * returns Unit at once.
 */
package com.i69.ui.screens.main.search.userProfile

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CreateNewChatAction(
    private val fragment: SearchUserProfileFragment
) : () -> Any {
    override fun invoke(): Any {
        val a = fragment
        a.lifecycleScope.launch { a.createNewChat() }
        return Unit
    }
}
