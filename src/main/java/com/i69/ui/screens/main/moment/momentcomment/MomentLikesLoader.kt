/*
 * Fetches the users who liked a moment and shows them in MomentAddCommentFragment. getMomentLikes
 * asks viewModelMoments for the likes, passing a MomentLikesCallback that carries the fragment and
 * a flag. onLikesResult then reads viewModelMoments.likes. With the flag set, only the like count
 * label changes. Without it, likesList is replaced, its entries become CommentsModel rows for
 * momentLikesAdapters, and the likes bottom sheet is toggled.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.ui.viewModels.CommentsModel

fun MomentAddCommentFragment.getMomentLikes(showLikesBottomSheet: Boolean) {
    // Nothing is requested while there is no token.
    token?.let {
        viewModelMoments.fetchMomentLikes(
            token = it,
            momentPk = momentId ?: "",
            MomentLikesCallback(showLikesBottomSheet, this)
        )
    }
}

fun MomentAddCommentFragment.onLikesResult(
    showLikesBottomSheet: Boolean, error: String?
) {
    if (error == null) {
        // The views are changed on the main thread; when the fragment has no activity, nothing
        // happens.
        activity?.runOnUiThread {
            if (showLikesBottomSheet) {
                val likeCount = viewModelMoments.likes.size
                binding?.tagView?.text = "$likeCount"
            } else {

                val likesResponse = viewModelMoments.likes
                // Clearing first keeps repeated loads from duplicating likers.
                likesList.clear()
                likesList.addAll(likesResponse)

                binding?.footnoteView?.text =
                    "${likesResponse.size} Likes"

                if (likesList.isNotEmpty()) {
                    binding?.commentCountView?.visibility =
                        View.GONE
                    binding?.commentList?.visibility =
                        View.VISIBLE


                    //set value to like heart
                    val likesadddapterlist = ArrayList<CommentsModel>()

                    for (built in likesList) {
                        val ldata = CommentsModel()
                        // Names longer than 15 characters are cut, so a 20-character name keeps
                        // its first 15; a null name stays null.
                        ldata.commenttext = built.user.name?.let {
                            if (it.length > 15) it.substring(
                                0, 15
                            )
                            else
                                it
                        }
                        ldata.uid = built.user.id.toString()
                        ldata.userurl = built.user.avatar?.url
                        likesadddapterlist.add(ldata)
                    }

                    momentLikesAdapters.setItems(likesadddapterlist)
                    momentLikesAdapters.notifyDataSetChanged()


                } else {
                    binding?.commentCountView?.visibility =
                        View.VISIBLE
                    binding?.commentList?.visibility =
                        View.GONE
                }

                // Open the likes sheet if it is not expanded, otherwise collapse it
                if (LikebottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    LikebottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    // The media list is hidden while the likes sheet covers the screen and shown
                    // again when it collapses.
                    binding?.mediaList?.visibility =
                        View.INVISIBLE
                } else {
                    LikebottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                    binding?.mediaList?.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
