/*
 * Dispatches clicks by an action code: codes 0 to 4 cast the listener to MomentAddCommentFragment,
 * while any other code treats it as an AlertDialog and dismisses it. Code 0 sends the selected
 * gifts with the comment, 1 reloads the moment's likes, 2 scrolls the content to the bottom, 3
 * toggles a gift sheet, and 4 opens the post author's profile. Each cast is unchecked, so a
 * listener of the wrong type for its code throws ClassCastException.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.app.AlertDialog
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.MainDrawerBinding
import app.binding.PostDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.gifts.FragmentReceivedGifts
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.main.messenger.chat.selectedGifts
import com.i69.utils.AnimationTypes
import com.i69.utils.navigateWithAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MomentCommentClickListener(private val listener: View.OnCreateContextMenuListener, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = listener as MomentAddCommentFragment
                val list = ArrayList<Any>()
                // Virtual gifts go first, then real ones; a fragment whose adapter is unset adds
                // nothing, so the list sent may be empty.
                fragment.fragVirtualGifts.adapter?.let { list.addAll(it.selectedGifts) }
                fragment.fragRealGifts.adapter?.let { list.addAll(it.selectedGifts) }
                // launchWhenCreated runs the send once the lifecycle is at least CREATED.
                fragment.lifecycleScope.launchWhenCreated {
                    fragment.sendGiftsToComment(list)
                }
            }
            1 -> {
                val fragment = listener as MomentAddCommentFragment
                // The likes list is emptied before getMomentLikes(false) is launched on the main
                // dispatcher.
                fragment.likes.clear()
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.getMomentLikes(false)
                }
            }
            2 -> {
                val fragment = listener as MomentAddCommentFragment
                ((fragment.binding) as PostDetailBinding?)?.contentScroll?.post(ScrollToBottomRunnable(fragment, 1))
            }
            3 -> {
                val fragment = listener as MomentAddCommentFragment
                // A viewer who is not the post's author toggles the gift-sending sheet, while the
                // author gets the received-gifts sheet; userId!! throws when the fragment has no
                // user id.
                if (fragment.userId!! != fragment.postUserId) {
                    // Any state other than expanded, including dragging or settling, expands the
                    // sheet; only an expanded sheet collapses.
                    if (fragment.giftbottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        fragment.giftbottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        fragment.giftbottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else {
                    // commitAllowingStateLoss lets the replace go through even after state is
                    // saved, at the cost of that change being lost if the state is restored.
                    fragment.childFragmentManager.beginTransaction().apply {
                        replace(R.id.receivedGiftContainer, FragmentReceivedGifts(), null)
                        commitAllowingStateLoss()
                    }
                    val p1 = ((fragment.binding) as PostDetailBinding?)?.actionLayout
                    // The behavior is looked up from actionLayout on each author tap and its
                    // callback replaced; a null binding or actionLayout throws here.
                    fragment.receivedGiftbottomSheetBehavior = BottomSheetBehavior.from(p1!!)
                    fragment.receivedGiftbottomSheetBehavior.setBottomSheetCallback(MomentAddCommentFragment.ReceivedGiftSheetCallback())
                    if (fragment.receivedGiftbottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        fragment.receivedGiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        fragment.receivedGiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
            4 -> {
                val fragment = listener as MomentAddCommentFragment
                ((fragment.binding) as PostDetailBinding?)?.titleView
                val bundle = bundleOf(
                    "from_chat" to false
                )
                bundle.putString("userId", fragment.postUserId)
                // Same own-profile rule as a comment author tap: your own post switches the bottom
                // tab, anyone else's opens the other-user profile with userId set to postUserId.
                if (fragment.userId == fragment.postUserId) {
                    MainActivity.instance?.let {
                        (it.binding as MainDrawerBinding).bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
                    }
                } else {
                    fragment.findNavController().navigateWithAnimations(R.id.action_global_otherUserProfileFragment, null, true, bundle, AnimationTypes.SLIDE_ANIM)
                }
            }
            else -> {
                (listener as AlertDialog).dismiss()
            }
        }
    }
}
