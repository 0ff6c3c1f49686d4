/*
 * Lists one user's moments. setupViews builds the adapter and the scroll listener, reads the
 * token, then asks for the first page with an empty cursor. Each page request stores hasNextPage
 * and the end cursor, converts the edges to the feed's edge type and appends them to the adapter's
 * list. Only one player exists at a time: createPlayer stores it and onPlayerReleased frees it.
 */
package com.i69.ui.screens.main.profile.subitems

import com.i69.ui.screens.main.moment.startMomentPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MomentsBinding2
import app.binding.MomentsFragmentBinding
import app.graphql.GetAllUserMomentsQuery
import app.graphql.GetUserMomentsQuery
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.i69.isyxtinine.R
import com.i69.ui.adapters.MomentsAdapter
import com.i69.utils.createClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger

/** The list of moments the feed binds, under the name the scroll listener reads. */
val MomentsBinding2.recyclerView get() = rvMoments

/**
 * Another user's moments tab (arg userId): that user's moments in the feed's rows, a page more
 * each time the list is scrolled to its end.
 */
class FeedsFragment : BaseBindingFragment<MomentsFragmentBinding>(), MomentsAdapter.MomentActionListener {
    var userId: String? = null
    /**
     * Page size, sent as the query's first; each request asks for 10 moments.
     */
    var page = 10
    /**
     * Empty means from the start; afterwards it holds the last page's end cursor.
     */
    var endCursors = ""
    var hasNextPage = false
    private var token: String? = null
    private var player: ExoPlayer? = null
    lateinit var adapterMoments: MomentsAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<MomentsFragmentBinding>(inflater, R.layout.fragment_feed, container, false)

    override fun setupViews() {
        userId = arguments?.getString("userId")
        // A missing argument becomes the text "null" here.
        adapterMoments = MomentsAdapter(requireContext(), this, userId.toString())
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = adapterMoments
        binding?.scrollView?.setOnScrollChangeListener(FeedsScrollListener(this))
        lifecycleScope.launch {
            // Read before the first request, which needs a non-null token.
            token = userPreferences?.userToken?.first()
            allusermoments1(userId, page, endCursors)
        }
    }

    override fun setupObservers() = Unit

    override fun setupListeners() = Unit

    /** The next [first] moments of [userId] after [after], added to the list. */
    fun allusermoments1(userId: String?, first: Int, after: String) {
        val width = resources.displayMetrics.widthPixels
        // The text size sent with the query is 14 scaled by the font density; for example, a
        // scaledDensity of 3.0 gives 42 pixels.
        val characterSize = resources.displayMetrics.scaledDensity.times(14).toInt()
        lifecycleScope.launch {
            val response = try {
                createClient(requireContext(), token!!, false)
                    .query(GetUserMomentsQuery(width, characterSize, first, after, userId.toString(), "")).execute()
            } catch (e: ApolloException) {
                AppLogger.i("apolloException userMoments ${e.message}")
                return@launch
            }
            // A response without data also leaves everything as it was.
            val moments = response.data?.allUserMoments ?: return@launch
            hasNextPage = moments.pageInfo.hasNextPage
            endCursors = moments.pageInfo.endCursor ?: ""
            // The two queries select the same fields of a moment.
            val edges: List<GetAllUserMomentsQuery.Edge?> = Gson().fromJson(Gson().toJson(moments.edges),
                object : TypeToken<List<GetAllUserMomentsQuery.Edge?>>() {}.type)
            // Only the new range is announced, so rows already shown are not rebound; with 10 rows
            // shown and 10 new, rows 10 to 19 are inserted.
            val start = adapterMoments.moments.size
            adapterMoments.moments.addAll(edges)
            adapterMoments.notifyItemRangeInserted(start, edges.size)
        }
    }

    /**
     * Likes, comments, shares, user taps, plays and like lists do nothing on this tab.
     */
    override fun onMomentLike(position: Int, edge: GetAllUserMomentsQuery.Edge) {
    }

    override fun onCommentSent(edge: GetAllUserMomentsQuery.Edge, comment: String) {
    }

    /**
     * Keeps the returned player so isPlaybackEnabled reports it and onPlayerReleased can free it.
     */
    override fun createPlayer(mediaItem: MediaItem): ExoPlayer = startMomentPlayer(player, mediaItem).also { player = it }

    override fun onPlayerReleased() {
        // Cleared after release, so isPlaybackEnabled turns false and the next createPlayer starts
        // from null.
        player?.release()
        player = null
    }

    override fun onShareClick(edge: GetAllUserMomentsQuery.Edge) {
    }

    override fun isPlaybackEnabled() = player != null

    override fun onUserClick(edge: GetAllUserMomentsQuery.Edge) {
    }

    override fun onMomentPlay(position: Int, edge: GetAllUserMomentsQuery.Edge) {
    }

    override fun onViewAllLikes(edge: GetAllUserMomentsQuery.Edge) {
    }
}
