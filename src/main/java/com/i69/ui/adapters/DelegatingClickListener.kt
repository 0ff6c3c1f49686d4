/*
 * Routes a click to one of many handlers chosen by an integer type code, so a single listener
 * class can serve adapters, dialogs, fragments, snackbars and payment views. Each code expects its
 * own pair of classes for target and argument, and both are cast only when the click arrives. A
 * code given the wrong objects therefore fails with a ClassCastException at click time, not when
 * the listener is built. Some handlers open a popup and attach new listeners to its buttons, so
 * one click can set up the next. Any code not listed, such as 8 or 13, falls to the final branch.
 */
package com.i69.ui.adapters

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.graphql.GetReceivedGiftsQuery
import app.graphql.GetSentGiftsQuery
import app.graphql.GetUserQuery
import app.callbacks.AppStrings
import com.i69.isyxtinine.R
import com.i69.profile.MultiActionClickListener
import com.i69.ui.screens.main.moment.PlayUserStoryDialogFragment
import com.i69.ui.screens.main.moment.UserMomentsFragment
import com.i69.ui.screens.main.moment.UserMultiStoryDetailFragment
import com.i69.ui.viewModels.CommentsModel
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.stripe.android.view.ShippingMethodAdapter
import kotlin.jvm.internal.Ref
import callback.ActionCallback

class DelegatingClickListener(
    private val type: Int,
    private val target: Any,
    private val argument: Any?
) : android.view.View.OnClickListener {

    /**
     * The view is forwarded only by codes 18 to 22 and the final branch. The other handlers ignore
     * which view was clicked.
     */
    override fun onClick(view: android.view.View?) {
        when (type) {
            // Builds the picture path from the gift's picture field. A missing node, gift or
            // picture adds an empty segment, so the listener still gets a string.
            1 -> (target as GetReceivedGiftsQuery.AllUserGiftsEdge).also { item ->
                (argument as ReceivedGiftsAdapter).listener.onPictureClicked("https://api.appserver.example/" + "/media/" + (item.node?.gift?.picture ?: ""))
            }
            2 -> (target as GetSentGiftsQuery.Edge).also { item ->
                (argument as SentGiftsAdapter).listener.onPictureClicked("https://api.appserver.example/" + "/media/" + (item.node?.gift?.picture ?: ""))
            }
            3 -> (target as VisitorAdapter).apply {
                listener.onVisitorClicked(argument as GetUserQuery.UserVisiting)
            }
            4 -> (target as FollowingAdapter).apply {
                listener.onUserRemoved(argument as GetUserQuery.FollowingUser)
            }
            // A null argument skips the toggle but still refreshes every row. A model whose
            // isExpanded is null throws at the !! step.
            5 -> (target as ExpandableCommentsAdapter.ExpandableCommentHolder).also {
                (argument as CommentsModel?)?.apply {
                    isExpanded = !isExpanded!!
                }
                it.adapter.notifyDataSetChanged()
            }
            // Same toggle-and-refresh rule as code 5, applied through the moment comment holder's
            // adapter.
            6 -> (target as MomentCommentsAdapter.CommentViewHolder).also {
                (argument as CommentsModel?)?.apply {
                    isExpanded = !isExpanded!!
                }
                it.adapter.notifyDataSetChanged()
            }
            7 -> (target as OfflineStoryAdapter).apply {
                // The popup is read from the ref's element at click time. It can therefore be
                // assigned after this listener was created.
                val dialog = argument as Ref.ObjectRef<PopupWindow>
                // The upload starts before the popup closes. That order holds even when the
                // dismiss call fails.
                forceUpload()
                dialog.element.dismiss()
            }
            9 -> (target as StoryCommentsAdapter).also { adapter ->
                val item = argument as CommentsModel
                // If the adapter has no onItemClick set, the click does nothing.
                adapter.onItemClick?.invoke(item)
            }
            10 -> (target as StoryAdapter).also { adapter ->
                val holder = argument as RecyclerView.ViewHolder
                // The inflater is taken from the application context. The popup content is
                // inflated with no parent.
                val layoutInflater: LayoutInflater = adapter.context.applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val customView: View = layoutInflater.inflate(R.layout.layout_attach_story, null)
                customView.findViewById<TextView>(R.id.header_title).text = AppStrings.DevicePhonePlaying
                // The final true makes the popup focusable, so touches outside it can dismiss it.
                val mPopupWindow = PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                val cameraLayout = customView.findViewById<View>(R.id.llCamera) as LinearLayoutCompat
                val galleryLayout = customView.findViewById<View>(R.id.ll_gallery) as LinearLayoutCompat
                // The camera row is handled by code 11 below. The gallery row goes to a different
                // listener class with its own code 14.
                cameraLayout.setOnClickListener(DelegatingClickListener(11, adapter, mPopupWindow))
                galleryLayout.setOnClickListener(MultiActionClickListener(14, adapter, mPopupWindow))
                // The holder must be an AvatarViewHolder, because the popup is anchored under its
                // root with a fixed horizontal offset of -153.
                mPopupWindow.showAsDropDown((holder as StoryAdapter.AvatarViewHolder).binding.root, -153, 0)
            }
            11 -> (target as StoryAdapter).also { adapter ->
                val popupWindow = argument as PopupWindow
                // Passes true to onPickMedia, then closes the popup that code 10 opened.
                adapter.listener.onPickMedia(true)
                popupWindow.dismiss()
            }
            // Same toggle-and-refresh rule as codes 5 and 6, for the plain comments holder.
            12 -> (target as CommentsAdapter.CommentViewHolder).also {
                (argument as CommentsModel?)?.apply {
                    isExpanded = !isExpanded!!
                }
                it.adapter.notifyDataSetChanged()
            }
            14 -> (target as PlayUserStoryDialogFragment).also { fragment ->
                fragment.handleStoryAction()
                (argument as AlertDialog).dismiss()
            }
            // The dialog is dismissed before the fragment navigates to the purchase destination.
            15 -> (target as Dialog).also { dialog ->
                val fragment = argument as UserMomentsFragment
                dialog.dismiss()
                fragment.findNavController().navigate(R.id.action_global_purchase, null, null)
            }
            16 -> (target as UserMultiStoryDetailFragment).also { fragment ->
                if (fragment.mediaType != "video")
                    fragment.handleImageStory()
                else
                    fragment.handleVideoStory()
                (argument as AlertDialog).dismiss()
            }
            // Calls b(3) on the snackbar, then runs the optional callback. A null callback is
            // skipped.
            17 -> (target as Snackbar).also {
                it.b(3)
                (argument as ActionCallback?)?.invoke()
            }

            // Codes 18 to 22 forward the target, the typed argument and the clicked view to a
            // static helper on the library class.
            18 -> PayPalBillingAgreementsTermsFooterLink.a(target as PayPalBillingAgreementsTermsFooterLink, argument as BaTermsFooterState, view)
            19 -> FundingOptionViewHolder.b(target as FundingOptionViewHolder, argument as CardUiModel.PaymentSourceUiModel, view)
            20 -> NativeAddCardViewHolder.b(target as NativeAddCardViewHolder, argument as CardUiModel.AddCardUiModel.Native, view)
            21 -> WebAddCardViewHolder.b(target as WebAddCardViewHolder, argument as CardUiModel.AddCardUiModel.Web, view)
            22 -> ShippingMethodAdapter.h(target as ShippingMethodAdapter, argument as ShippingMethodAdapter.ShippingMethodViewHolder, view)
            else -> (target as Snackbar).also {
                (argument as View.OnClickListener).onClick(view)
                // The wrapped listener runs first, and b(1) is called on the snackbar afterwards.
                it.b(1)
            }
        }
    }

}
