/*
 * Story detail callback: type 0 casts its argument to CommentsModel and opens that commenter's
 * profile; any other type resets the progress timer, if one exists, and dismisses the screen.
 */
package com.i69.ui.screens.main.moment

import com.i69.ui.viewModels.CommentsModel

class StoryDetailCallback(val fragment: UserStoryDetailFragment,val type: Int,) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                fragment.openCommentUserProfile(p1 as CommentsModel)
            }
            else -> {
                fragment.progressHandler?.resetTimer()
                fragment.dismiss()
            }
        }
    }    
}
