/*
 * Dispatches a click to one of four unrelated actions chosen by the mode, casting target, extra,
 * payload and callback to the types that mode expects. Mode 0 opens an action menu for an outgoing
 * chat message. Mode 1 slides an image view down by its container's height and hands the data and
 * callback to g_2. Mode 2 applies a selection through player.I and closes a popup, and any other
 * mode passes everything to ShippingAdapter.ItemViewHolder.b. Arguments of the wrong types for a
 * mode throw ClassCastException.
 */
package com.i69.ui.adapters

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.a0_2
import androidx.media3.common.v_2
import androidx.media3.common.z_2
import androidx.media3.ui.c_2
import com.google.common.collect.ImmutableList
import com.i69.isyxtinine.R
import com.i69.type.MessageMessageType
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter
import com.skydoves.powermenu.MenuAnimation
import app.graphql.GetChatMessagesByRoomIdQuery
import io.ak1.pix.helpers.g_2
import io.ak1.pix.models.d_2
import kotlin.jvm.internal.Ref
import popupmenu.MenuItem2
import popupmenu.PowerMenu
import app.callbacks.AppStrings

class MultiActionClickListener2(
    private val target: Any,
    private val extra: Any,
    private val payload: Any,
    private val callback: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                val adapter = target as NewChatMessagesAdapter
                val holder = payload as NewChatMessagesAdapter.OutgoingHolder
                // The menu is held in a Ref so that PowerMenuItemListener gets a handle to it;
                // element is set right after build and before that listener is created.
                val menuRef = Ref.ObjectRef<PowerMenu>()

                val menu: PowerMenu = PowerMenu.Builder(adapter.context).apply {
                    animation = MenuAnimation.SHOWUP_TOP_LEFT
                    menuRadius = 10.toFloat()
                    menuShadow = 10.toFloat()
                    textColor = adapter.context.resources.getColor(R.color.black)
                    textGravity = Gravity.CENTER
                    textTypeface = Typeface.create(
                        "sans-serif-medium",
                        Typeface.BOLD
                    )
                    selectedTextColor = -0x1
                    selectedMenuColor = -0x1
                    autoDismiss = false
                    menuColor = adapter.context.resources.getColor(R.color.white)
                }.build()
                menuRef.element = menu

                menu.addItem(
                    MenuItem2(
                        60,
                        AppStrings.menuDelete
                    )
                )
                // Edit is offered unless the message type is G. A null node also gets Edit,
                // because its null type does not equal G.
                val itemContent = extra as GetChatMessagesByRoomIdQuery.Node?
                if (itemContent?.messageType != MessageMessageType.G) {
                    menu.addItem(
                        MenuItem2(
                            60,
                            AppStrings.menuEdit
                        )
                    )

                }

                val text = holder.binding.messageText.text.toString()

                if (text.isNotEmpty()) {
                    menu.addItem(
                        MenuItem2(
                            60,
                            AppStrings.menuCopy
                        )
                    )
                }

                val view = holder.binding.root
                // The menu is placed like the long-press menu, offset by half the row's measured
                // width and up by half its height.
                menu.showAsDropDown(view, view.measuredWidth / 2, -view.measuredHeight / 2)

                menu.onMenuItemClickListener =
                    PowerMenuItemListener(
                        menuRef,
                        holder,
                        adapter,
                        callback as GetChatMessagesByRoomIdQuery.Edge
                    )
                // The menu's itemClickListener is attached to its list view after
                // onMenuItemClickListener is set, so row taps reach it.
                menu.menuListView.setOnItemClickListener(menu.itemClickListener)
            }
            1 -> {
                val container = target as ViewGroup
                val animView = extra as ImageView
                val data = payload as d_2
                val callback = callback as (String?) -> Unit
                // The view moves down by the container's full height over 100 ms, and g_2 receives
                // the view, that distance, the data and the callback.
                val targetY = container.height
                animView.animate()
                    .translationY(targetY.toFloat())
                    .setDuration(100)
                    .setListener(g_2(animView, targetY, data, callback))
                    .start()
            }
            2 -> {
                val trackAdapter = target as c_2.k_2
                val player = extra as v_2
                // Nothing happens, not even a dismiss, unless player.G(29) returns true.
                if (player.G(29)) {
                    val builder = player.R().a()
                    val item = callback as c_2.j_2
                    // A one-element list holding item.b is paired with the group from payload and
                    // given to the builder along with item.a.b.c, and the built result is passed
                    // to player.I.
                    val trackIndices = ImmutableList.of(item.b)
                    val group = payload as z_2
                    player.I(
                        builder
                            .e(a0_2(group, trackIndices))
                            .f(item.a.b.c)
                            .a()
                    )
                    // After the selection is applied, the adapter gets item.c and the popup held
                    // by its outer object is dismissed.
                    trackAdapter.j(item.c)
                    trackAdapter.`this$0`.k.dismiss()
                }
            }

            else -> {
                // The holder, listener, adapter and clicked view are forwarded as they are, with
                // no logic added here for this mode.
                val holder = payload as ShippingAdapter.ItemViewHolder
                val listener = callback as ShippingAdapter.CountryAdapterClickListener
                ShippingAdapter.ItemViewHolder.b(
                    target as ShippingAdapter.ShippingAdapterClickListener,
                    extra as ShippingAdapter,
                    holder,
                    listener,
                    p0
                )
            }
        }
    }

}
