package com.i69.ui.screens.main.search.userProfile

import actions.ActionCallback
import androidx.lifecycle.lifecycleScope

class CreateNewChatAction(
    private val fragment: SearchUserProfileFragment
) : ActionCallback {
    override fun invoke(): Any {
        val a = fragment
        // Returns Unit whatever the launched work does.
        a.lifecycleScope.b { a.createNewChat() }
        return Unit
    }
}
