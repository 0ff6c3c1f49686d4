/*
 * Shows a list of selectable interest rows, each with an icon, a scrolling label and a radio icon
 * that reflects its active flag, and reports taps by position to an ItemClickListener. Callers own
 * the public items list and must notify the adapter after changing it. Rows start transparent when
 * created, and each bind resets them to full opacity before a staggered fade-in.
 */
package com.i69.ui.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import app.binding.InterestItemBaseBinding
import com.i69.isyxtinine.R
import com.i69.utils.ViewUtils

class SearchInterestedServerAdapter(
    private var firstBind: Boolean,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<MenuItemString>()

    private val animationMode = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            val item = items[position]
            binding.apply {
                imageView.setImageResource(item.iconRes)
                labelText.text = item.labelRes
                // An active item shows the on radio icon and any other item shows the off icon;
                // active defaults to false.
                iconView.setImageResource(if (item.active) R.drawable.radio_on_icon else R.drawable.radio_off_icon)
                labelText.apply {
                    // A marquee TextView only scrolls while it is selected, and a repeat limit of
                    // -1 makes it scroll without end.
                    isSelected = true
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    marqueeRepeatLimit = -1
                    // Posting runs EllipsizeCheckRunnable from the view's queue after this bind
                    // has returned.
                    post(EllipsizeCheckRunnable(binding.labelText))
                }
            }
            binding.rootLayout.apply {
                alpha = 1f

                if (animationMode != -1) {
                    // The last fadeIn argument rises by 100 per row, so position 2 passes 400 and
                    // the rows appear one after another.
                    ViewUtils.fadeIn(this, 200, 200 + 100 * position.toLong())
                } else {
                    var delay = 50L
                    var duration = 200L
                    if (firstBind) {
                        firstBind = false
                        delay = 400
                        duration = 300
                    }
                    if (position.rem(2) == 0)
                        ViewUtils.slideInLeft(
                            this, duration - 15 * position, delay + 30 * position
                        )
                    else
                        ViewUtils.slideInRight(
                            this, duration - 15 * position, delay + 30 * position
                        )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InterestItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemViewHolder(binding)
        binding.rootLayout.apply {
            alpha = 0f
            setOnClickListener {
                // The position is read at tap time, so it matches the row's current place in the
                // list.
                listener.onItemClick(holder.adapterPosition)
            }
        }
        return holder
    }

    @Keep
    data class MenuItemString(val labelRes: String, val iconRes: Int, val active: Boolean = false)
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ItemViewHolder(val binding: InterestItemBaseBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
