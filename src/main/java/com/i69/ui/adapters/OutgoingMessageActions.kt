package com.i69.ui.adapters

import android.hardware.camera2.CameraDevice
import com.i69.utils.ViewUtils
import app.graphql.GetChatMessagesByRoomIdQuery

/**
 * One class serves two interfaces, and the four untyped fields are cast differently for each, so
 * each call only works with the matching constructor arguments.
 */
class OutgoingMessageActions(
    val owner: Any?,
    val cameraDevice: Any?,
    val config: Any?,
    val surfaces: Any?
) : di.h_2<di.j_2>, c0.a_2<List<*>, Void> {

    /**
     * Position 0 hands the message edge to the listener, 1 copies the main text and 2 copies the
     * secondary text; other positions do nothing.
     */
    override fun c(position: Int, item: di.j_2?) {
        val chatAdapter = owner as NewChatMessagesAdapter
        val holder = surfaces as NewChatMessagesAdapter.OutgoingHolder
        val powerMenu = config as di.i
        if (position != 0) {
            val context = chatAdapter.context
            val binding = holder.binding
            if (position != 1) {
                if (position == 2) {
                    powerMenu.b()
                    ViewUtils.copyText(context, binding.secondaryText.text.toString())
                }
            } else {
                powerMenu.b()
                ViewUtils.copyText(context, binding.messageText.text.toString())
            }
        } else {
            chatAdapter.messageListener.onMessageAction(cameraDevice as GetChatMessagesByRoomIdQuery.Edge)
            powerMenu.b()
        }
    }

    override fun apply(input: List<*>?): com.google.common.util.concurrent.o_2<Void> {
        // Here owner, cameraDevice, config and surfaces must hold the capture-session objects;
        // passing chat objects throws ClassCastException.
        val session = (owner as androidx.camera.camera2.internal.c0_2).b as androidx.camera.camera2.internal.w1_2
        val sessionConfig = config as v.l_2
        val outputSurfaces = surfaces as List<*>
        return androidx.camera.camera2.internal.w1_2.y(
            session,
            cameraDevice as CameraDevice,
            sessionConfig,
            outputSurfaces
        )
    }

}
