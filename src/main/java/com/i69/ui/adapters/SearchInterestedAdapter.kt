/*
 * Shows a list of menu cards, each with an icon and a label text, and reports taps by position to
 * an ItemClickListener. Callers fill the public items list directly, so they must notify the
 * adapter themselves after changing it. Cards are created fully transparent, and each bind makes
 * them opaque again before a staggered fade-in.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import com.i69.utils.ViewUtils

class SearchInterestedAdapter(
    private var firstBind: Boolean,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<MenuItem>()

    private val animationMode = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            val item = items[position]
            binding.apply {
                image.setImageResource(item.iconRes)
                // labelRes holds the text itself and is shown as it is.
                title.text = item.labelRes
            }
            binding.cardContainer.apply {
                alpha = 1f
                if (animationMode != -1) {
                    // The last fadeIn argument grows by 100 per position: position 0 passes 200
                    // and position 3 passes 500, so the cards appear one after another.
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
        val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemViewHolder(binding)
        binding.cardContainer.apply {
            alpha = 0f
            setOnClickListener {
                // adapterPosition is read at tap time, so the index matches the holder's current
                // place in the list, not where it was when created.
                listener.onItemClick(holder.adapterPosition)
            }
        }
        return holder
    }

    @Keep
    data class MenuItem(val labelRes: String, val iconRes: Int)
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ItemViewHolder(val binding: CardBinding) :
        RecyclerView.ViewHolder(binding.cardContainer)
}
