/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. Each instance stores
 * an integer action code plus two untyped references, and onClick picks a branch by that code and
 * casts target and extra to the types the branch expects. Most branches hand the click to an
 * adapter listener, a fragment, a popup or a static method of another class. Action 8 builds a
 * popup whose camera row gets a new instance with action 9, and both share one Ref.ObjectRef so
 * the later click can dismiss the same window. A code paired with the wrong argument types fails
 * only at click time, with a ClassCastException.
 */
package com.i69.profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.media3.common.MediaItem
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R
import com.i69.ui.adapters.BlockedUsersAdapter
import com.i69.ui.adapters.CommentsAdapter
import com.i69.ui.adapters.DelegatingClickListener
import com.i69.ui.adapters.GiftsAdapter
import com.i69.ui.adapters.OfflineStoryAdapter
import com.i69.ui.adapters.OperatorAdapter
import com.i69.ui.adapters.PhotoAdapter
import com.i69.ui.adapters.PlanAdapter
import com.i69.ui.adapters.PurchasePlanComparisonAdapter
import com.i69.ui.adapters.QueryItemsAdapter
import com.i69.ui.adapters.ReceivedGiftsAdapter
import com.i69.ui.adapters.ReplyAdapter
import com.i69.ui.adapters.SentGiftsAdapter
import com.i69.ui.adapters.StoryAdapter
import com.i69.ui.adapters.VisitorAdapter2
import com.i69.ui.base.profile.ProfilePhotoHandler
import com.i69.ui.screens.main.camera.CameraActivity
import com.i69.ui.screens.main.moment.UserMultiStoryDetailFragment
import com.i69.ui.screens.main.moment.momentcomment.MomentAddCommentFragment
import com.i69.ui.screens.main.profile.UserEditProfileFragment
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.views.InterestsView
import com.i69.utils.ViewUtils
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.AddPaymentMethodListAdapter
import com.stripe.android.view.PaymentMethodsAdapter
import ee.ViewExtensions
import logging.AppLogger
import kotlin.jvm.internal.Ref
import lj.SelectionCallback
import app.graphql.GetReceivedGiftsQuery
import app.graphql.GetSentGiftsQuery
import app.graphql.GetUserQuery
import app.graphql.ItemsQuery
import app.callbacks.AppStrings
import app.binding.ItemBlockedUserBinding
import app.binding.PostDetailBinding
import app.binding.UserProfileBinding3
import zi.MediaGridItem

/**
 * action chooses the branch in onClick, and what target and extra must be depends wholly on that
 * code; neither reference is checked when the listener is built.
 */
class MultiActionClickListener(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : View.OnClickListener {

    // The item is not kept; only the holder and the adapter are needed.
    constructor(
        holder: QueryItemsAdapter.ViewHolder,
        adapter: QueryItemsAdapter,
        item: ItemsQuery.Item
    ) : this(7, adapter, holder)

    /**
     * view may be null; only actions 21 to 26 pass it on, and every other branch ignores it.
     */
    override fun onClick(view: View?) {

        when (action) {
            2 -> {
                val adapter = target as PlanAdapter
                val holder = extra as PlanAdapter.ViewHolder
                // The position is read when the row is clicked, not when it is bound, so the plan
                // matches the row's current place in plans.
                val item = adapter.plans[holder.adapterPosition]
                val position = holder.adapterPosition
                adapter.listener.onPlanClick(item)
            }
            3 -> {
                val adapter = target as ReceivedGiftsAdapter
                val model = extra as GetReceivedGiftsQuery.AllUserGiftsEdge
                // Calling toString on the nullable id gives the text "null" when node, user or id
                // is missing.
                adapter.listener.onUserClick(model.node?.user?.id.toString())
            }
            4 -> {
                val adapter = target as SentGiftsAdapter
                val model = extra as GetSentGiftsQuery.Edge
                adapter.listener.onUserClick(model.node?.receiver?.id.toString())
            }
            5 -> {
                val adapter = target as VisitorAdapter2
                val model = extra as GetUserQuery.UserVisitor
                adapter.listener.onVisitorClick(model)
            }
            6 -> {
                val adapter = target as BlockedUsersAdapter
                val binding = extra as ItemBlockedUserBinding
                // The binding must have blockedUser set, or !! throws NullPointerException.
                adapter.listener.onBlockedUserClick(binding.blockedUser!!)
            }
            7 -> {
                val adapter = target as QueryItemsAdapter
                val viewHolder = extra as QueryItemsAdapter.ViewHolder
                val itemId = viewHolder.bindingAdapterPosition
                when(adapter.listener){
                }
            }
            8 -> {
                val adapter = target as OfflineStoryAdapter
                val viewHolder = extra as RecyclerView.e0_2
                val layoutInflater = adapter.context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The layout is inflated with no parent, so its size comes from the WRAP_CONTENT
                // values passed to PopupWindow below.
                val popupView = layoutInflater.inflate(R.layout.layout_attach_story, null)
                popupView.findViewById<TextView>(R.id.header_title).text = AppStrings.attachStoryTitle

                // The window is held in an ObjectRef so one holder can be handed to both row
                // listeners and read after this branch returns.
                val popupWindow = Ref.ObjectRef<PopupWindow>()
                // The last argument makes the popup focusable.
                popupWindow.element = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                val cameraLayout = popupView.findViewById<LinearLayoutCompat>(R.id.llCamera)
                val galleryLayout = popupView.findViewById<LinearLayoutCompat>(R.id.ll_gallery)

                // The camera row re-enters this class with action 9, which reads the popup back
                // from the shared ref to dismiss it.
                cameraLayout.setOnClickListener(MultiActionClickListener(	9,	adapter,	popupWindow	))
                galleryLayout.setOnClickListener(DelegatingClickListener(	7,	adapter,	popupWindow	))

                // The popup is anchored below the tapped row's root and shifted 153 pixels to the
                // left.
                popupWindow.element.showAsDropDown((viewHolder as OfflineStoryAdapter.ViewHolder).binding.root, -153, 0)

            }
            9 -> {
                val adapter = target as OfflineStoryAdapter
                val popupWindow = extra as Ref.ObjectRef<PopupWindow>
                // The callback runs before dismissal, so the popup is still showing while
                // onCameraClick executes.
                adapter.onCameraClick.invoke()
                popupWindow.element.dismiss()
            }
            13 -> {
                val adapter = target as CommentsAdapter.ViewHolder
                val commentsModel = extra as CommentsModel?
                commentsModel?.isExpanded =  commentsModel?.isExpanded?.not()!!
                // The model's flag has just been flipped (false becomes true, or back), and a full
                // data-set refresh rebinds every row so this comment is redrawn in its new state.
                adapter.adapter.notifyDataSetChanged()
            }
            14 -> {
                val storyAdapter = target as StoryAdapter
                val popupWindow = extra as PopupWindow
                // The story listener is told false, then the popup the option came from is closed.
                storyAdapter.listener.onStoryOptionSelected(false)
                popupWindow.dismiss()
            }
            15 -> {
                val advancedReplyAdapter = target as ReplyAdapter.ViewHolder
                val commentsModel = extra as CommentsModel?
                commentsModel?.isExpanded =  commentsModel?.isExpanded?.not()!!
                // This is the same toggle as action 13, for a reply row whose holder owns the
                // adapter.
                advancedReplyAdapter.adapter.notifyDataSetChanged()
            }
            17 -> {
                val alertDialog = target as AlertDialog
                val fragment = extra as UserMultiStoryDetailFragment
                alertDialog.dismiss()
                fragment.dismiss()
                // The listener learns the index last shown; a null selectedIndex is sent as 0.
                fragment.listener?.onDismiss(fragment.selectedIndex ?: 0)

            }
            18 -> {
                val addCommentFragment = target as MomentAddCommentFragment
                val path = extra as String
                // The player's a() result picks the branch: true pauses and shows the play icon,
                // while false hides the icon and starts playback.
                if (addCommentFragment.exoPlayer.a()) {
                    addCommentFragment.exoPlayer.pause()
                    (addCommentFragment.binding as PostDetailBinding?)?.playIcon?.let { ViewUtils.show(it) }
                } else {
                    (addCommentFragment.binding as PostDetailBinding?)?.playIcon?.let { ViewUtils.hide(it) }
                    // When c() is above zero, b0 gets F() and c() and then f() is called; at zero
                    // or below, the video is loaded fresh from path.
                    if (addCommentFragment.exoPlayer.c() > 0) {
                        addCommentFragment.exoPlayer.b0(addCommentFragment.exoPlayer.F(), addCommentFragment.exoPlayer.c(), false)
                        addCommentFragment.exoPlayer.f()
                    }
                    else {
                        val uri1 = Uri.parse(path)
                        // The MIME type is fixed to video/mp4 whatever path points to.
                        val mediaItem = MediaItem.Builder().setUri(uri1).setMimeType("video/mp4").build()
                        addCommentFragment.playVideo(mediaItem)
                    }

                }
            }
            20 -> {
                val clickListener = target as View.OnClickListener
                // The click is forwarded with extra, the InterestsView, as the clicked view rather
                // than the view this listener received.
                clickListener.onClick(extra as InterestsView)
            }
            21 -> {
                val viewHolder = target as OfferViewHolder
                val offerCardUiModel = extra as CardUiModel.OfferCardUiModel
                // Actions 21 to 26 forward the stored pair and the clicked view to a static method
                // of the class that owns the click.
                OfferViewHolder.b(viewHolder, offerCardUiModel, view)
            }
            22 -> {
                val celName = target as String
                val link = extra as PayPalPoliciesAndRightsLinkView
                PayPalPoliciesAndRightsLinkView.f(celName, link, view)
            }
            23 -> {
                val eventCode = target as PEnums.EventCode
                val utils = extra as PYPLCheckoutUtils
                PYPLCheckoutUtils.f(eventCode, utils, view)
            }
            24 -> {
                val threeDS2Button = target as ThreeDS2Button
                val activity = extra as ChallengeActivity
                ChallengeActivity.p(threeDS2Button, activity, view)
            }
            25 -> {
                val addPaymentMethodListAdapter = target as AddPaymentMethodListAdapter
                val paymentMethodViewHolder = extra as RecyclerView.e0_2
                AddPaymentMethodListAdapter.h(addPaymentMethodListAdapter, paymentMethodViewHolder, view)
            }
            26 -> {
                val paymentMethodsAdapter = target as PaymentMethodsAdapter
                val paymentMethodViewHolder = extra as RecyclerView.e0_2
                PaymentMethodsAdapter.i(paymentMethodsAdapter, paymentMethodViewHolder, view)
            }
            else -> {
                // Every code without its own branch ends here, so target must be a MediaGridItem
                // and extra a SelectionCallback, or the casts throw.
                val openCameraPermission = target as MediaGridItem
                val intent = extra as SelectionCallback
                val dialogOpenCameraBinding = openCameraPermission.gridLayout
                ViewExtensions.markChecked(dialogOpenCameraBinding.selectionCheck)
                // The callback gets 2 and Uri.EMPTY only after the grid item's check mark has been
                // set.
                intent.invoke(2, Uri.EMPTY)
            }
        }
    }
}
