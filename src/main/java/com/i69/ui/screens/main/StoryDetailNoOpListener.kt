/*
 * Open class adding no members to UserStoryDetailFragment.StoryDetailListener, for subclasses to
 * extend.
 */
package com.i69.ui.screens.main

import com.i69.ui.screens.main.moment.UserStoryDetailFragment

open class StoryDetailNoOpListener : UserStoryDetailFragment.StoryDetailListener
