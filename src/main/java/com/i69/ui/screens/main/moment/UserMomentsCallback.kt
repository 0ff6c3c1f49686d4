/*
 * Serves as a UserMomentsFragment callback whose behaviour depends on kind. Kind 0 takes the
 * loaded multi-story list and fills multiStories and a new StoryAdapter. It then observes the
 * current user, attaches the adapter to rvUserStories, caches the stories and loads moments. Kind
 * 1 forwards a likes string to onLikesLoaded and returns its result. Kind 2 shows a toast and
 * hides the progress view. Any other kind submits cached offline stories when that list is not
 * empty. Every kind except 1 returns Unit.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.i69.ui.adapters.StoryAdapter
import com.i69.data.models.OfflineStory
import com.i69.utils.LinearLayoutManagerWrapper
import logging.AppLogger
import app.graphql.GetAllUserMultiStoriesQuery
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class UserMomentsCallback(private val fragment: UserMomentsFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = value as List<GetAllUserMultiStoriesQuery.AllUserMultiStory?>?
                result?.forEach {
                    AppLogger.tag("UserStories")
                    AppLogger.log(it?.user.toString())
                    AppLogger.tag("UserStories")
                    AppLogger.log(it?.stories.toString())
                }

                // setting adapter
                fragment.usersMultiStoryAdapter = StoryAdapter(fragment.requireContext(), fragment.user, fragment)

                val stories = fragment.multiStories
                // The list is cleared in place, so a new result replaces the previous stories
                // instead of adding to them.
                stories.clear()
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                    Locale.getDefault()
                ).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

                // A null result throws here, although the logging loop above let it pass through
                // ?.
                result!!.forEach {
                    it?.stories?.edges?.sortedWith(MomentDateComparator(sdf))
                    it?.stories?.edges?.size
                }

                AppLogger.tag("UserMoments")
                AppLogger.log("Stories: $result")
                // Null entries are dropped before the list reaches the adapter.
                stories.addAll(result.filterNotNull())
                fragment.usersMultiStoryAdapter.submitList(stories)
                val viewModel = fragment.viewModel
                val token = fragment.token!!
                val userId = fragment.userId!!
                // The user lookup is answered by UserMomentsResultHandler with kind 2, on the
                // fragment's view lifecycle.
                viewModel.getCurrentUser(userId, token)
                    .observe(fragment.viewLifecycleOwner, FunctionObserverWrapper(UserMomentsResultHandler(fragment, 2)))

                fragment.binding?.rvUserStories?.layoutManager = LinearLayoutManagerWrapper(fragment.activity, RecyclerView.HORIZONTAL, false)
                fragment.binding?.rvUserStories?.adapter = fragment.usersMultiStoryAdapter


                // caching the stories
                fragment.cacheStories()
                // Moments load only after the stories are cached.
                fragment.loadUserMoments()
            }

            1 -> {
                return fragment.onLikesLoaded(value as String?)
            }

            2 -> {
                Toast.makeText(fragment.activity, value as String?, Toast.LENGTH_SHORT).show()
                fragment.hideProgressView()
            }

            else -> {
                // The unchecked cast assumes the caller passes a list of OfflineStory.
                val data = value as List<OfflineStory>
                AppLogger.debug("showCachedStories: ${data.size}")
                // An empty cache leaves the offline adapter's current list as it is.
                if (data.isNotEmpty()) {
                    fragment.offlineMultiStoryAdapter.listDiffer
                        .submitList(
                        data
                    )
                }
            }
        }
        return Unit
    }
}
