/*
 * Dispatches clicks by the constructor's kind. Kind 0 gathers the gifts selected in the virtual
 * and real gift lists and purchases them in a coroutine, and kind 1 forwards to the fragment's
 * side-button handler. Kind 2 shows the options popup on the attach button, kind 3 launches the
 * camera activity, and any other kind opens the system image picker. Kinds 3 and up hide the
 * header attachment panel right after launching, so their results arrive later through the
 * fragment's cameraLauncher or galleryLauncher.
 */
package com.i69.ui.screens.main.messenger.chat

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.camera.CameraActivity
import app.binding.ChatFragmentBinding

class ChatAttachClickListener(private val fragment: MessengerNewChatFragment,private val kind: Int) :
    View.OnClickListener {
    // gift sending, options menu and attachment picks
    override fun onClick(view: View?) {
        when(kind){
            0->{
                // isSendingGifts is set to true before the purchase coroutine starts.
                fragment.isSendingGifts = true
                // Virtual gifts go into the list first, then real ones. A gift fragment or adapter
                // that is still null adds nothing, so an empty list can reach GiftPurchaseTask.
                val gifts: MutableList<ModelGifts.Data.AllRealGift> = ArrayList()
                if (fragment.virtualGiftsFragment != null && fragment.virtualGiftsFragment!!.adapter != null) {
                    gifts.addAll(fragment.virtualGiftsFragment!!.adapter!!.selectedGifts)
                }
                if (fragment.realGiftsFragment != null && fragment.realGiftsFragment!!.adapter != null) {
                    gifts.addAll(fragment.realGiftsFragment!!.adapter!!.selectedGifts)
                }
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    GiftPurchaseTask(
                        gifts,
                        fragment
                    ).run()
                }
            }
            1->{
                fragment.onSideButtonClick()
            }
            2->{
                // The double-bang casts require the binding and its attach button to exist when
                // the popup opens.
                val popUp = PopupMenu(
                    fragment.requireContext(),
                    (fragment.binding as ChatFragmentBinding?)!!.attachButton!!,
                    10,
                    0, R.style.PopupMenu2
                )
                popUp.menuInflater.inflate(R.menu.search_profile_options, popUp.getMenu())
                // Menu taps go to MessengerChatCallbacks, whose onMenuItemClick handles block and
                // report for any kind.
                popUp.setOnMenuItemClickListener(MessengerChatCallbacks(fragment,2))
                popUp.show()
            }
            3->{
                // The camera activity is given a video_duration_limit of 60 and withCrop set to
                // false.
                val cameraIntent = Intent(fragment.requireActivity(), CameraActivity::class.java)
                cameraIntent.putExtra("video_duration_limit", 60)
                cameraIntent.putExtra("withCrop", false)
                    fragment.cameraLauncher.launch(
                        cameraIntent
                    )
                // The panel is hidden right after the launch, without waiting for the camera
                // result.
                val headerBinding = (fragment.binding as ChatFragmentBinding?)?.headerBinding
                val rootLayout = headerBinding?.rootLayout
                rootLayout?.visibility = View.GONE
            }
            else->{
                // Picks from external storage images only.
                val imageLaunch = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                fragment.galleryLauncher.launch(
                    imageLaunch
                )
                val headerBinding = (fragment.binding as ChatFragmentBinding?)?.headerBinding
                val rootLayout = headerBinding?.rootLayout
                rootLayout?.visibility = View.GONE
            }
        }
    }
}
