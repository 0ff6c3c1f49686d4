/*
 * Dispatches a View click to one of twelve behaviours selected by kind, casting owner, arg and
 * extra to the types that branch expects, so objects of the wrong type fail with a
 * ClassCastException on click. Most branches take the clicked holder's adapter position or the
 * captured model and forward it to an adapter listener. Others set fragment privacy, delete a chat
 * after a dialog, or pass the click to static helpers of the funding option, dialog and shipping
 * method classes.
 */
package com.i69.ui.adapters

import android.app.AlertDialog
import android.view.View
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.i69.data.models.MessageQuery
import com.i69.data.models.User
import com.i69.isyxtinine.R
import com.i69.ui.base.profile.BaseEditProfileFragment
import com.i69.ui.screens.main.messenger.list.DeleteChatResultHandler
import com.i69.ui.screens.main.messenger.list.MessengerListAdapter
import com.i69.ui.screens.main.messenger.list.MessengerListFragment
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.ReplysModel
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import app.graphql.GetAllUserMultiStoriesQuery
import app.graphql.GetChatMessagesByRoomIdQuery
import app.binding.ItemSearchInterestedServerBinding

/**
 * Shared click listener; [kind] selects which of the captured objects
 * ([owner], [arg], [extra]) are used and how.
 */
class MultiClickListener(
    val owner: Any?,
    val kind: Int,
    val arg: Any?,
    val extra: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val itemViewHolder = arg as RepliesAdapter.ReplyViewHolder
                val itemPosition = itemViewHolder.bindingAdapterPosition
                (owner as RepliesAdapter).listener.onReplyClick(extra as ReplysModel)

            }
            1 -> {
                // Kind 1 sets the photo's transition name to "profilePhoto" before the listener is
                // told about the click.
                val holder = owner as RecyclerView.ViewHolder
                val adapter = arg as UsersLockAdapter
                val user = extra as User
                val userHolder = holder as UsersLockAdapter.ViewHolder
                userHolder.binding.photoView.setTransitionName("profilePhoto")
                val clickedPosition = userHolder.bindingAdapterPosition
                adapter.listener.onUserClick(user)
            }
            2 -> {
                val incomingHolder = extra as NewChatMessagesAdapter.IncomingHolder
                val edge = owner as GetChatMessagesByRoomIdQuery.Edge
                val node = edge.node!!
                // Attachment clicks are forwarded only when the message has a non-empty url or
                // path. node is asserted non-null, so an edge without a node throws. Kind 3 does
                // the same for outgoing messages.
                if (node.attachment.url != "" || node.attachment.path != "") {
                    val itemPosition = incomingHolder.bindingAdapterPosition
                    (arg as NewChatMessagesAdapter).listener.onAttachmentClick(edge)
                }
            }
            3 -> {
                val outHolder = extra as NewChatMessagesAdapter.OutgoingHolder
                val edge = owner as GetChatMessagesByRoomIdQuery.Edge
                val node = edge.node!!
                if (node.attachment.url != "" || node.attachment.path != "") {
                    val itemPosition = outHolder.bindingAdapterPosition
                    (arg as NewChatMessagesAdapter).listener.onAttachmentClick(edge)
                }
            }
            4 -> {
                (owner as ItemSearchInterestedServerBinding).iconView.setImageResource(R.drawable.radio_on_icon)
                val pos = (extra as SearchInterestedServerAdapter.ItemViewHolder).bindingAdapterPosition
                (arg as SearchInterestedServerAdapter).listener.onItemSelected(pos)
            }
            5 -> {
                val pos = (arg as StoryAdapter.StoryViewHolder).bindingAdapterPosition
                (owner as StoryAdapter).listener.onStoryClick(
                    pos,
                    (extra as GetAllUserMultiStoriesQuery.AllUserMultiStory?)!!
                )
            }
            6 -> {
                // Kind 6 sets the fragment's privacy to "PRIVATE", applies it to the anchor view
                // and closes the popup.
                val list = BaseEditProfileFragment.idList
                val fragment = owner as BaseEditProfileFragment
                val anchor = arg as View
                val popupWindow = extra as PopupWindow
                fragment.privacy = "PRIVATE"
                fragment.applyPrivacy(anchor)
                popupWindow.dismiss()
            }

            7 -> {
                (owner as MessengerListAdapter).let {
                    val holder = extra as MessengerListAdapter.MessageViewHolder
                    val queryData = (arg as MessageQuery).edge
                    val roomId = queryData?.node?.id
                    val itemPosition = holder.bindingAdapterPosition
                    it.listener.onChatClick(roomId.toString())
                }
            }
            8 -> {
                val roomId = arg as String
                val messengerListFragment = extra as MessengerListFragment
                (owner as AlertDialog).dismiss()
                // These two ids only show a toast with the id and delete nothing. An empty id does
                // nothing. Any other id must parse as an Int, because toInt throws otherwise.
                if (roomId == "000" || roomId == "001") {
                    Toast.makeText(
                        messengerListFragment.requireContext(),
                        "RoomId: $roomId",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (roomId.isNotEmpty()) {
                    // Loading is shown before deleteChat starts, and the result goes to a
                    // DeleteChatResultHandler for this fragment.
                    messengerListFragment.showLoading()
                    (messengerListFragment.chatViewModelLazy.value as ChatViewModel).deleteChat(
                        roomId.toInt(),
                        messengerListFragment.userId.toString(),
                        DeleteChatResultHandler(messengerListFragment)
                    )
                }
            }
            9 -> {
                val paymentUiModel = arg as CardUiModel.PaymentSourceUiModel
                val callback = extra as lj.a_2
                // Kinds 9, 10 and the default pass the clicked view and the captured objects to
                // static helpers of FundingOptionViewHolder, DialogMaker and
                // ShippingMethodsAdapter.ItemViewHolder.
                FundingOptionViewHolder.c(owner as FundingOptionViewHolder, paymentUiModel, callback, v)
            }
            10 -> {
                val textView = arg as TextView
                val progressBar = extra as ProgressBar
                DialogMaker.Z(owner as DialogMaker, textView, progressBar, v)
            }
            else -> {
                val adapter = arg as ShippingMethodsAdapter
                val holder = extra as ShippingMethodsAdapter.ItemViewHolder
                ShippingMethodsAdapter.ItemViewHolder.b(
                    owner as ShippingMethodsAdapter.ShippingMethodsAdapterClickListener?,
                    adapter,
                    holder,
                    v
                )
            }
        }
    }
}
