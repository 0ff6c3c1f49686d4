/*
 * Runs one of four actions when a view on the searched user's profile screen is clicked, chosen by
 * caseInt, which is fixed when the listener is built. Case 0 sends the selected gifts, 1 opens the
 * notification dialog, 2 reloads the profile, and any other value opens the visitor screen.
 * Fragment fields are read at click time, not when the listener is created, so each click sees the
 * fragment's current state.
 */
package com.i69.ui.screens.main.search.userProfile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.notification.NotificationDialogFragment
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import app.callbacks.AppStrings

class UserProfileClickListener(val thisFragment: SearchUserProfileFragment, val caseInt:Int) :
    View.OnClickListener {
    override fun onClick(view: View) {

        when (caseInt){
            0->{


                // Virtual gifts are added before real ones. A missing list or adapter adds
                // nothing, so sendGifts may receive an empty list.
                val sendGiftList = ArrayList<Any?>()
                sendGiftList.addAll(
                    thisFragment.virtualGifts?.adapter?.getSelectedGifts() ?: emptyList()
                )
                sendGiftList.addAll(
                    thisFragment.realGifts?.adapter?.getSelectedGifts() ?: emptyList()
                )
                // launchWhenCreated suspends the send until the fragment's lifecycle is at least
                // CREATED, and the coroutine belongs to the fragment's lifecycleScope.
                thisFragment.lifecycleScope.launchWhenCreated {
                    thisFragment.sendGifts(sendGiftList)
                }
            }
            1 ->{
                // The icon and label views come from the nullable binding, so the dialog may
                // receive null views once the binding is gone.
                NotificationDialogFragment(
                    thisFragment.notificationUserId,
                    thisFragment.binding?.notificationIcon,
                    thisFragment.notificationUserName,
                    thisFragment.binding?.notificationLabel
                ).show(
                    thisFragment.childFragmentManager,
                    AppStrings.dialogTag.toString()
                )
            }

            2 ->{
                thisFragment.refreshUserProfile()
            }


            else -> {
                // Both values may be null, and putString stores a null value as it is.
                val extras = Bundle().apply {
                    putString("userId", thisFragment.userId)
                    putString("userFulNAme", thisFragment.userFullName)
                }
                UiUtils.navigateWithAnimation(
                    thisFragment.findNavController(),
                    R.id.action_global__to_fragment_visitor,
                    null,
                    true,
                    extras,
                    AnimationTypes.SLIDE_ANIM
                )
            }

        }


    }

}
