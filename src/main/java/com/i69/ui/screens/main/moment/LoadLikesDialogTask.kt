package com.i69.ui.screens.main.moment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.data.remote.responses.MomentLikes
import com.i69.isyxtinine.R
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import go.a_2
import kotlin.math.min

/**
 * Fills the likes sheet for one moment. It writes into the fragment's likesList and likesAdapter,
 * so the fragment and this task share that list and adapter.
 */
class LoadLikesDialogTask(
    private val fragment: UserMomentsFragment,
    private val momentLikes: ArrayList<MomentLikes>
) {
    /**
     * Fills the likes list and expands the likes bottom sheet, or collapses it when it is already expanded.
     */
    fun run() {
        a_2.a.c("---------------------------------------2")
        // The list is cleared first so each run shows only this moment's likes and never adds to
        // an earlier run's entries.
        fragment.likesList.clear()
        a_2.a.c("---------------------------------------3")

        var likesRecycler = fragment.binding?.likesRecycler
        var emptyView = fragment.binding?.emptyLikesView
        val tvLikeText = fragment.binding?.likesCountText

        a_2.a.c("---------------------------------------4")
        // The count comes from momentLikes.size, so an empty list shows "0" and the empty view
        // below.
        tvLikeText?.text = ("" + momentLikes.size + " " + fragment.requireActivity().resources.getString(R.string.like))

        a_2.a.c("---------------------------------------5: " + tvLikeText?.text)

        try {
            if (!momentLikes.isEmpty()) {
                a_2.a.c("---------------------------------------A")
                emptyView?.visibility = View.GONE
                likesRecycler?.visibility = View.VISIBLE

                // The spacing decoration is added only when the recycler has none, so running this
                // again on the same recycler does not add more spacing.
                if (likesRecycler?.itemDecorationCount == 0) {
                    a_2.a.c("---------------------------------------B")
                    likesRecycler?.addItemDecoration(LikesSpacingDecoration())
                }
                a_2.a.c("---------------------------------------C")
                for (like in momentLikes) {
                    a_2.a.c(like.toString())
                    var likeshold = CommentsModel()
                    var nameng = like.user.fullName
                    // Names longer than 15 characters keep their first 15, so a 20-character name
                    // loses its last 5. A null name stays null.
                    if (nameng != null && nameng.length > 15) {
                        nameng = nameng.substring(0, min(nameng.length, 15))
                    }

                    likeshold.commenttext = nameng
                    likeshold.uid = like.user.id
                    likeshold.userurl = like.user.avatar?.url
                    fragment.likesList.add(likeshold)
                }
                a_2.a.c("---------------------------------------D")
                fragment.likesAdapter = StoryCommentsAdapter(
                    fragment.requireActivity(),
                    fragment.likesList,
                    Glide.with(fragment.requireContext())
                )

                a_2.a.c("---------------------------------------E")
                likesRecycler?.adapter = fragment.likesAdapter
                fragment.likesAdapter?.notifyDataSetChanged()
                a_2.a.c("---------------------------------------F")
                fragment.likesAdapter?.clickListener = { model -> onLikeClicked(fragment, model) }
                a_2.a.c("---------------------------------------G")
                likesRecycler?.layoutManager = LinearLayoutManager(fragment.activity)
                a_2.a.c("---------------------------------------H")
            } else {
                emptyView?.visibility = View.VISIBLE
                likesRecycler?.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
            a_2.a.b("MomentsLikesException: ${e.message}")
        }
        a_2.a.c("---------------------------------------6")
        // A call while the sheet is expanded collapses it and clears selectedLikeText, so two
        // calls in a row open and then close it.
        if (fragment.LikebottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            fragment.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            a_2.a.c("STATE_EXPANDED")
        } else {
            fragment.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            a_2.a.c("STATE_COLLAPSED")
            fragment.selectedLikeText = ""
        }
    }

    /**
     * Handles a tap on a like entry: collapses the sheet and navigates to that user's profile.
     */
    companion object {
        fun onLikeClicked(fragment: UserMomentsFragment, model: CommentsModel) {
            fragment.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            a_2.a.i("I69Logs")
            a_2.a.c("UserStoryDetailsFragment : : : $model")

            val bundle = Bundle()
            bundle.putBoolean("from_chat", false)
            bundle.putString("userId", model.uid)

            // Tapping your own entry switches the bottom navigation to the profile tab instead of
            // opening the other-user profile screen.
            if (fragment.currentUserId != model.uid) {
                UiUtils.navigateWithAnimation(
                    androidx.compose.ui.text.input.i.v(fragment),
                    R.id.action_global_otherUserProfileFragment, null, true, bundle,
                    AnimationTypes.SLIDE_ANIM
                )
            } else {
                MainActivity.mainActivity?.let { mainActivity ->
                    mainActivity.binding.bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
                }
            }
        }
    }
}
