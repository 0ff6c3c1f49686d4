package com.i69.ui.adapters

import com.i69.utils.ViewUtils
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils
import app.graphql.GetChatMessagesByRoomIdQuery
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * This class serves as both a power-menu item listener and a dialog click listener, and each path
 * casts the untyped fields to its own types.
 */
class PowerMenuItemListener(
    val powerMenuRef: Serializable?,
    val isRead: Any?,
    val adapter: Any?,
    val message: Any?
) : di.h_2<di.j_2>, DialogMaker.PositiveClickListener {
    override fun c(position: Int, item: di.j_2?) {
        // The menu is reached through an ObjectRef because the listener is created before the menu
        // it dismisses is assigned.
        val menuRef = powerMenuRef as Ref.ObjectRef<*>
        val holder = isRead as NewChatMessagesAdapter.OutgoingHolder
        val chatAdapter = adapter as NewChatMessagesAdapter
        val binding = holder.binding
        val context = chatAdapter.context
        // Position 0 copies the main text, 1 forwards the message, and 2 copies the secondary
        // text.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    (menuRef.element as di.i).b()
                    ViewUtils.copyText(context, binding.secondaryText.text.toString())
                }
            } else {
                (menuRef.element as di.i).b()
                // Stop any audio that is currently playing
                val mediaPlayer = chatAdapter.mediaPlayer
                // Audio playback is paused and playingPosition is reset to -1 before the message
                // action, so no message stays marked as playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying) {
                    chatAdapter.mediaPlayer?.pause()
                    chatAdapter.onPlaybackStopped()
                    chatAdapter.playingPosition = -1
                }
                chatAdapter.messageListener.onMessageAction(message as GetChatMessagesByRoomIdQuery.Edge)
            }
        } else {
            (menuRef.element as di.i).b()
            ViewUtils.copyText(context, binding.messageText.text.toString())
            (menuRef.element as di.i).b()
        }
    }

    override fun onPositiveClick(maker: DialogMaker?) {
        // On this path powerMenuRef, isRead, adapter and message must be a TransitionName, a
        // String, the button and a FallbackScenario.
        val button = adapter as PayPalContinueButton
        val scenario = message as PYPLCheckoutUtils.FallbackScenario
        PayPalContinueButton.a(
            powerMenuRef as PEnums.TransitionName,
            isRead as String,
            button,
            scenario,
            maker
        )
    }
}
