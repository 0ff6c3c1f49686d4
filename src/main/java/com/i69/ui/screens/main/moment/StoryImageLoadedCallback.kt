/*
 * Type 0 opens the profile for the CommentsModel argument through StoriesFetcher. Any other type
 * ignores the argument, starts a new progress timer sized by refreshIntervalMillis and stores it
 * on the fragment.
 */
package com.i69.ui.screens.main.moment

import com.i69.ui.viewModels.CommentsModel

class StoryImageLoadedCallback(val fragment: UserStoryDetailFragment,val type: Int,) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                StoriesFetcher.openUserProfile(fragment, p1 as CommentsModel)
            }
            else -> {
                fragment.progressHandler = StoryProgressTimer2(fragment,fragment.refreshIntervalMillis).apply { start() }
            }
        }
    }    
}
