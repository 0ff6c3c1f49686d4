/*
 * Replaces the locally stored offline stories with the fragment's current multiStories list,
 * wrapping each story in an OfflineStory.
 */
package com.i69.ui.screens.main.moment

import com.i69.data.models.OfflineStory
import logging.AppLogger

internal fun cacheStories(userMomentsFragment: UserMomentsFragment) {
    with(userMomentsFragment) {
        val offlineStories = mutableListOf<OfflineStory>()
        // Clearing first means the cache holds only the latest list instead of appending
        // duplicates of earlier saves.
        modelView().deleteOfflineStories()
        multiStories.forEachIndexed { index, story ->
            offlineStories.add(OfflineStory(stories = story))
        }

        AppLogger.logTree.debug("getAllUserMultiStories: ${offlineStories}")
        // The insert call takes an ArrayList, so the built list is copied into one.
        modelView().insertOfflineStories(ArrayList(offlineStories))
    }
}
