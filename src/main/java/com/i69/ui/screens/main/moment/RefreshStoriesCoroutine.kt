/*
 * Fetches a user's stories over GraphQL and rewrites the story detail screen from the first story
 * returned: like and comment counts, the liker list and the threaded comment list. run() reads and
 * writes the fragment's token, ids, view references and adapters. It must run while the fragment
 * is attached, since it calls requireContext and requireActivity, and on the main thread, since it
 * changes views. Likers and comments become CommentsModel rows and replies become ReplysModel
 * rows; these either create the adapters on the first run or refresh the existing ones. A tap on a
 * liker goes to openUserProfile, which chooses between the own-profile tab and another user's
 * profile.
 */
package com.i69.ui.screens.main.moment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.MomentCommentsAdapter
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.apolloClient
import app.graphql.GetAllUserStoriesQuery
import logging.AppLogger

/**
 * Holds only the fragment reference, so every run() call repeats the whole query and the whole UI
 * update.
 */
class RefreshStoriesCoroutine(private val fragment: UserMultiStoryDetailFragment) {
    suspend fun run() {
        try {
            // The fragment's storyId is sent as the userId argument. userToken must be non-null,
            // because its !! throws a NullPointerException, which the ApolloException catch below
            // does not cover.
            val Data = apolloClient(
                fragment.requireContext(),
                fragment.userToken!!,
                false
            ).query(
                GetAllUserStoriesQuery(
                    userId = fragment.storyId.toString(),
                    caching = ""
                )
            ).execute()
            AppLogger.debug("apolloResponse allUserStories stories $Data")
            // GraphQL errors only show a toast with the first error's message. Execution then goes
            // on and still reads whatever data came back.
            if (Data.hasErrors()) {
                Toast.makeText(
                    fragment.requireContext(),
                    "${fragment.requireActivity().resources.getString(R.string.something_went_wrong)} ${Data.errors?.get(0)?.message}",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                AppLogger.debug("LikeStory Refresh data ${Data.data?.allUserStories}")
            }
            // An absent allUserStories gives a null edge list, which is handled below like an
            // empty one.
            val allMoments = Data.data?.allUserStories?.edges
            // Only edge 0 is used. Any further stories in the list do not affect the counts, the
            // likers or the comments.
            if (!allMoments.isNullOrEmpty()) {
                fragment.likesCountView!!.text = "${allMoments[0]!!.node!!.likes}"
                fragment.likesLabelView!!.text = "${fragment.requireActivity().resources.getString(R.string.like)}"
                fragment.commentsSummaryView!!.text =
                    "${allMoments[0]!!.node!!.commentsCount} ${fragment.requireActivity().resources.getString(R.string.comments)}"
                fragment.commentsCountView!!.text = "${allMoments[0]!!.node!!.commentsCount}"
                fragment.commentsLabelView!!.text = "${fragment.requireActivity().resources.getString(R.string.comments)}"
                fragment.likesSummaryView!!.text =
                    "${allMoments[0]!!.node!!.likes} ${fragment.requireActivity().resources.getString(R.string.like)}"
                // The first story's owner id is stored on the fragment as a string.
                fragment.storyUserId = allMoments[0]!!.node!!.user!!.id.toString()

                val likedUsers = allMoments[0]!!.node!!.likedBy!!.users
                // The loop logs the full likedBy list once per entry, so three likers give three
                // identical log lines.
                for (like in likedUsers) {
                    AppLogger.debug("RefreshStories: Likes:  $likedUsers")
                }

                // An empty liker list shows noLikesView and hides the likes recycler instead.
                if (allMoments[0]!!.node!!.likedBy!!.users.size > 0) {
                    val userList = allMoments[0]!!.node!!.likedBy!!.users
                    AppLogger.debug("apolloResponse: ${userList[0]!!.node!!.id}")
                    fragment.noLikesView!!.visibility = View.GONE
                    fragment.likesRecyclerView!!.visibility = View.VISIBLE
                    val likesList = ArrayList<CommentsModel>()
                    for (i in userList.indices) {
                        val model = CommentsModel()
                        // Usernames longer than 15 characters are cut to their first 15, so a
                        // 20-character name keeps 15; shorter names and null pass through
                        // unchanged.
                        model.setCommenttext(userList[i]!!.node!!.user.username
                            .let { if (it != null && it.length > 15) it.substring(0, 15) else it })
                        // Relative picture paths are prefixed with the API host
                        var imgurl = ""
                        // A missing or empty picture URL leaves imgurl as "". A URL already under
                        // the API host is kept as is; any other URL is prefixed with the host, so
                        // "media/a.jpg" becomes the host followed by "media/a.jpg".
                        if (userList[i]?.node?.user?.profilePicture != null) {
                            if (!userList[i]?.node?.user?.profilePicture?.url.isNullOrEmpty()) {
                                imgurl = if (userList[i]?.node?.user?.profilePicture?.url.toString()
                                        .startsWith("https://api.app.example/")
                                ) {
                                    userList[i]?.node?.user?.profilePicture?.url.toString()
                                } else {
                                    "https://api.app.example/" + userList[i]?.node?.user?.profilePicture?.url.toString()
                                }
                            }
                        }
                        model.setUserurl(imgurl)
                        model.setUid(userList[i]!!.node!!.user.id.toString())
                        likesList.add(model)
                    }
                    // The adapter, its click handler and its layout manager are set up only on the
                    // first run. Later runs hand the new list to updateList and redraw every row.
                    if (fragment.likesAdapter == null){
                        fragment.likesAdapter = StoryCommentsAdapter(
                            fragment.requireActivity(),
                            likesList,
                            fragment.glide
                        )
                        fragment.likesAdapter?.onUserProfileClick = { openUserProfile(fragment, it) }
                        fragment.likesRecyclerView!!.adapter = fragment.likesAdapter
                        fragment.likesRecyclerView!!.layoutManager = LinearLayoutManager(fragment.activity)
                    }else{
                        fragment.likesAdapter?.updateList(likesList)
                        fragment.likesAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    fragment.noLikesView!!.visibility = View.VISIBLE
                    fragment.likesRecyclerView!!.visibility = View.GONE
                }

                //Comments..
                val storiesComments: GetAllUserStoriesQuery.Comments =
                    allMoments[0]!!.node!!.comments!!

                // The spacing decoration is added only when the recycler has none, so repeated
                // runs do not stack extra spacing.
                if ((fragment.commentsRecyclerView!!.getItemDecorationCount() == 0)) {
                    fragment.commentsRecyclerView!!.addItemDecoration(TopSpacingItemDecoration())
                }

                // An empty comment edge list shows noCommentsView and hides the comments recycler.
                if (storiesComments.edges.isNotEmpty()) {
                    AppLogger.debug("apolloResponse: ${storiesComments.edges[0]?.node!!.text}")
                    fragment.noCommentsView!!.visibility = View.GONE
                    fragment.commentsRecyclerView!!.visibility = View.VISIBLE

                    val list = ArrayList<CommentsModel>()
                    for (i in storiesComments.edges.indices) {
                        val replyList = ArrayList<ReplysModel>()
                        val model = CommentsModel()
                        model.setCommenttext(storiesComments.edges[i]!!.node!!.text)

                        // The avatar URL is built only when avatarPhotos is non-empty, yet it is
                        // taken from profilePicture. An empty avatarPhotos list, or any exception
                        // while building the URL, gives "".
                        if (storiesComments.edges[i]!!.node!!.user.avatarPhotos!!.isNotEmpty()) {
                            try {
                                var imgurl = ""
                                if (storiesComments.edges[i]?.node?.user?.profilePicture != null) {
                                    if (!storiesComments.edges[i]?.node?.user?.profilePicture?.url.isNullOrEmpty()) {
                                        imgurl = if (storiesComments.edges[i]?.node?.user?.profilePicture?.url.toString()
                                                .startsWith("https://api.app.example/")
                                        ) {
                                            storiesComments.edges[i]?.node?.user?.profilePicture?.url.toString()
                                        } else {
                                            "https://api.app.example/" + storiesComments.edges[i]?.node?.user?.profilePicture?.url.toString()
                                        }
                                    }
                                }
                                model.setUserurl(imgurl)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                model.setUserurl("")
                            }
                        } else {
                            model.setUserurl("")
                        }

                        // Comment rows use firstName, while liker rows use username; both are cut
                        // to 15 characters in the same way.
                        model.setUsername(
                            storiesComments.edges[i]!!.node!!.user.firstName
                                .let { if (it != null && it.length > 15) it.substring(0, 15) else it })
                        model.setTimeago(storiesComments.edges[i]!!.node!!.createdAt.toString())
                        model.setCmtID(storiesComments.edges[i]!!.node!!.id.toString())
                        // The moment id on each comment is the fragment's storyId, the same value
                        // sent as userId in the query.
                        model.setMomentID(fragment.storyId?.toString())
                        model.setCmtlikes(storiesComments.edges[i]!!.node!!.likes.toString())
                        model.setUid(storiesComments.edges[i]!!.node!!.user!!.id.toString())

                        // reply2 must be non-null for every comment. Each reply is inserted at
                        // index j while j counts up from 0, which amounts to appending in server
                        // order.
                        val storiesSubComments: GetAllUserStoriesQuery.Comments3 =
                            storiesComments.edges[i]!!.node!!.reply2!!
                        for (j in storiesSubComments.edges.indices) {
                            val subModel = ReplysModel()
                            subModel.setReplytext(storiesSubComments.edges[j]!!.node!!.text)

                            // Reply avatars come from userImages[0].image, unlike top-level
                            // comments; an empty userImages list leaves the avatar null.
                            var imgurl = storiesSubComments.edges[j]!!.node!!.user!!.userImages
                            var imageUrl: String? = null
                            if (imgurl != null) {
                                imageUrl = imgurl.firstOrNull()?.image
                            }
                            subModel.setUserurl(imageUrl)

                            // Reply names are firstName values cut to 15 characters, the same as
                            // top-level comments.
                            subModel.setUsernames(storiesSubComments.edges[j]!!.node!!.user!!.firstName
                                .let { if (it != null && it.length > 15) it.substring(0, 15) else it })

                            subModel.setTimeago(storiesSubComments.edges[j]!!.node!!.createdAt.toString())
                            subModel.setUid(storiesSubComments.edges[j]!!.node!!.user!!.id.toString())
                            replyList.add(j, subModel)
                        }
                        model.setReplylist(replyList)
                        // Every comment is marked expanded, so its replies start out visible.
                        model.setExpanded(true)
                        list.add(model)
                    }
                    // The adapter is touched only when both the new list and fragment.commentList
                    // are non-empty. Otherwise the recycler keeps whatever rows it already held.
                    if (list.isNotEmpty() && fragment.commentList.isNotEmpty()) {
                        if (fragment.commentsAdapter != null) {
                            // Items are replaced in place with clear then addAll, so the same
                            // adapter instance stays attached to the recycler.
                            fragment.commentsAdapter!!.items!!.clear()
                            fragment.commentsAdapter!!.items!!.addAll(list)
                            fragment.commentsAdapter!!.notifyDataSetChanged()
                        } else {
                            fragment.commentsRecyclerView!!.layoutManager = LinearLayoutManager(fragment.activity)
                            // Built only once, on the first run that reaches this point.
                            // currentUserId must be non-null here, or the !! throws.
                            fragment.commentsAdapter = MomentCommentsAdapter(
                                fragment.requireActivity(),
                                fragment,
                                list,
                                fragment,
                                fragment.isOwnStory,
                                fragment.currentUserId!!
                            )
                            fragment.commentsRecyclerView!!.adapter = fragment.commentsAdapter
                            fragment.commentsAdapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    fragment.noCommentsView!!.visibility = View.VISIBLE
                    fragment.commentsRecyclerView!!.visibility = View.GONE
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here; its message is logged and shown as a long
            // toast.
            AppLogger.debug("apolloResponseException ${e.message}")
            Toast.makeText(fragment.requireContext(), "${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Receives the CommentsModel of the tapped liker row, whose uid was set from the liker's user
     * id above.
     */
    fun openUserProfile(fragment: UserMultiStoryDetailFragment, it: CommentsModel) {
        AppLogger.debug("userProfileClick :${it}")
        val args = Bundle()
        // The bundle carries the target user id with from_chat false, and it is passed only when
        // navigating to another user's profile.
        args.putBoolean("from_chat", false)
        args.putString("userId", it.getUid())
        // When the tapped id equals the current user's id, the profile tab is selected in the main
        // activity's navigation view. If MainActivity.mainActivity or its binding is null, nothing
        // happens.
        if (fragment.currentUserId == it.getUid()) {
            MainActivity.mainActivity?.binding?.navigationView?.setSelectedItemId(R.id.nav_user_profile_graph);
        } else {
            // Any other user opens the other-user profile destination through the fragment's nav
            // controller with a slide animation.
            UiUtils.navigateWithAnimation(
                NavHostFragment.findNavController(fragment),
                R.id.action_global_otherUserProfileFragment,
                null,
                true,
                args,
                AnimationTypes.SLIDE_ANIM
            )
        }
    }
}
