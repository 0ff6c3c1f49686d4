/*
 * Turns a list of moment likes into rows for the fragment's likes bottom sheet and toggles that
 * sheet. run clears the fragment-owned likesList, writes the count into the header, then either
 * rebuilds the adapter or shows the empty view, and finally flips the sheet state. A tap on a row
 * goes to onLikeClicked, which collapses the sheet and opens the tapped user's profile, or the
 * own-profile tab when that user is the current one.
 */
package com.i69.ui.screens.main.moment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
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
import logging.AppLogger
import kotlin.math.min

class LoadLikesDialogTask(
    private val fragment: UserMomentsFragment,
    private val momentLikes: ArrayList<MomentLikes>
) {
    /**
     * Fills the likes list and expands the likes bottom sheet, or collapses it when it is already expanded.
     */
    fun run() {
        AppLogger.d("---------------------------------------2")
        // The list lives on the fragment and is reused, so clearing it first keeps rows from an
        // earlier call out of this moment's likes.
        fragment.likesList.clear()
        AppLogger.d("---------------------------------------3")

        var likesRecycler = fragment.binding?.rvLikes
        var emptyView = fragment.binding?.noDatas
        val tvLikeText = fragment.binding?.txtheaderlike

        AppLogger.d("---------------------------------------4")
        // The header shows the count followed by the localized like text, so three likes give "3 "
        // plus the R.string.like string.
        tvLikeText?.text = ("" + momentLikes.size + " " + fragment.requireActivity().resources.getString(R.string.like))

        AppLogger.d("---------------------------------------5: " + tvLikeText?.text)

        try {
            if (!momentLikes.isEmpty()) {
                AppLogger.d("---------------------------------------A")
                emptyView?.visibility = View.GONE
                likesRecycler?.visibility = View.VISIBLE

                // The decoration is added only when the recycler has none, so repeated calls don't
                // stack extra spacing.
                if (likesRecycler?.itemDecorationCount == 0) {
                    AppLogger.d("---------------------------------------B")
                    likesRecycler?.addItemDecoration(LikesSpacingDecoration())
                }
                AppLogger.d("---------------------------------------C")
                for (like in momentLikes) {
                    AppLogger.d(like.toString())
                    var likeshold = CommentsModel()
                    var nameng = like.user.fullName
                    // Names longer than 15 characters keep only their first 15, so a 20-character
                    // name keeps characters 0 to 14. Null or shorter names pass through unchanged.
                    if (nameng != null && nameng.length > 15) {
                        nameng = nameng.substring(0, min(nameng.length, 15))
                    }

                    // Each like becomes a CommentsModel: commenttext carries the display name, uid
                    // the user id and userurl the avatar url, which may be null.
                    likeshold.commenttext = nameng
                    likeshold.uid = like.user.id.toString()
                    likeshold.userurl = like.user.avatar?.url
                    fragment.likesList.add(likeshold)
                }
                AppLogger.d("---------------------------------------D")
                fragment.likesAdapter = StoryCommentsAdapter(
                    fragment.requireActivity(),
                    fragment.likesList,
                    Glide.with(fragment.requireContext())
                )

                AppLogger.d("---------------------------------------E")
                likesRecycler?.adapter = fragment.likesAdapter
                fragment.likesAdapter?.notifyDataSetChanged()
                AppLogger.d("---------------------------------------F")
                // Rows route their taps to onLikeClicked with this fragment.
                fragment.likesAdapter?.onUserClick = { model -> onLikeClicked(fragment, model) }
                AppLogger.d("---------------------------------------G")
                likesRecycler?.layoutManager = LinearLayoutManager(fragment.activity)
                AppLogger.d("---------------------------------------H")
            } else {
                emptyView?.visibility = View.VISIBLE
                likesRecycler?.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.e("MomentsLikesException: ${e.message}")
        }
        AppLogger.d("---------------------------------------6")
        // Any state other than expanded becomes expanded. An expanded sheet collapses and also
        // clears selectedLikeText.
        if (fragment.LikebottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            fragment.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            AppLogger.d("STATE_EXPANDED")
        } else {
            fragment.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            AppLogger.d("STATE_COLLAPSED")
            fragment.selectedLikeText = ""
        }
    }

    /**
     * Handles a tap on a like entry: collapses the sheet and navigates to that user's profile.
     */
    companion object {
        fun onLikeClicked(fragment: UserMomentsFragment, model: CommentsModel) {
            fragment.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            AppLogger.tag("I69Logs")
            AppLogger.d("UserStoryDetailsFragment : : : $model")

            val bundle = Bundle()
            bundle.putBoolean("from_chat", false)
            bundle.putString("userId", model.uid)

            // A tap on the current user's own like switches the bottom navigation tab instead of
            // pushing the other-user profile screen.
            if (fragment.currentUserId != model.uid) {
                UiUtils.navigateWithAnimation(
                    fragment.findNavController(),
                    R.id.action_global_otherUserProfileFragment, null, true, bundle,
                    AnimationTypes.SLIDE_ANIM
                )
            } else {
                MainActivity.instance?.let { mainActivity ->
                    mainActivity.binding.bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
                }
            }
        }
    }
}
