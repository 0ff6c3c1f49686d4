/*
 * Routes one View click to an adapter listener, a fragment method or an animation, according to
 * the integer passed at construction. Each branch casts first, second and third to the types it
 * needs, so a position paired with the wrong objects throws ClassCastException.
 */
package com.i69.ui.adapters

import android.animation.ObjectAnimator
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import camera.CameraScreenBinding
import com.i69.data.models.User
import com.i69.isyxtinine.R
import com.i69.ui.base.profile.BaseEditProfileFragment
import com.i69.ui.viewModels.ReplysModel
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment
import app.graphql.GetAllNotificationQuery.Edge
import io.ak1.pix.helpers.b_2
import io.ak1.pix.helpers.i
import io.ak1.pix.models.d_2

// Shared click listener; position selects which owner's click behaviour runs.
class GenericClickListener(
    val first: Any,
    val position: Int,
    val second: Any,
    val third: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            // Third must be the ReplysModel of the clicked reply.
            1 -> {
                val replysAdapter = first as RepliesAdapter
                val viewHolder = second as RepliesAdapter.ReplyViewHolder
                viewHolder.bindingAdapterPosition
                replysAdapter.listener.onReplyClick(third as ReplysModel)
            }

            2 -> {
                val notificationAdapter = first as NotificationAdapter
                val viewHolder = second as NotificationAdapter.NotificationViewHolder
                // The position is read at click time, so it reflects the row's current place after
                // inserts or removals.
                notificationAdapter.listener.onNotificationClick(viewHolder.bindingAdapterPosition, third as Edge)
            }

            3 -> {
                val cardBinding = first as CardBinding
                val searchInterestedAdapter = second as SearchInterestedAdapter
                val viewHolder = third as SearchInterestedAdapter.ItemViewHolder
                // The radio icon is switched on before the listener is told, so the row shows the
                // selection at once.
                cardBinding.rightIcon.setImageResource(R.drawable.radio_on_icon)
                searchInterestedAdapter.listener.onItemClick(viewHolder.bindingAdapterPosition)
            }
            4 -> {
                val holder = first as RecyclerView.ViewHolder
                val usersAdapter = second as UsersAdapter
                val user = third as User
                val viewHolder = holder as UsersAdapter.UserViewHolder
                // Sets the shared-element transition name on the user image before the listener is
                // called.
                viewHolder.binding.userImage.transitionName = "profilePhoto"
                viewHolder.bindingAdapterPosition
                usersAdapter.listener.onUserClick(user)
            }
            6 -> {
                val mFragment = first as PYPLAddressRecommendationFragment
                val addressRequest = second as PortableShippingAddressRequest
                val addressValidation = third as AddressValidation
                PYPLAddressRecommendationFragment.Y(mFragment, addressRequest, addressValidation, v)
            }
            else -> {
                // Any position other than 1, 2, 3, 4 and 6, including 5, lands here, so first and
                // second must be a CameraScreenBinding and a d_2.
                val textureListView = first as CameraScreenBinding
                val iconToggle = second as d_2
                val expandedVideo = textureListView.gridLayout
                val shrinkAnim = expandedVideo.controlsLayout.lensFacing
                // Scales lensFacing's width from full to zero over 150 ms; the matching expand
                // animation below runs from zero back to full over the same time.
                val objAnimShrink = ObjectAnimator.ofFloat(shrinkAnim, "scaleX", 1.0f, 0.0f)
                    .setDuration(150)
                val objAnimExpand = ObjectAnimator.ofFloat(shrinkAnim, "scaleX", 0.0f, 1.0f)
                    .setDuration(150)
                // The expand animation is not started here; it is handed, together with the
                // binding, to the listener attached to the shrink animation.
                objAnimShrink.addListener(i(
                    textureListView,
                    objAnimExpand
                ))
                objAnimShrink.start()
                iconToggle.e = iconToggle.e xor true
                // Third may be null in this branch, in which case no callback runs.
                val pixCallback = third as b_2?

                pixCallback?.a(textureListView)
            }
        }
    }
}
