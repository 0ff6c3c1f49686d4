/*
 * Shows gifts in square tiles sized to a third of the screen width and lets the user toggle each
 * gift by tapping its tile. Selection is kept in each gift's isSelected flag. getSelectedGifts
 * reads it back by filtering the list, and each toggle rebinds only the tapped row.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGiftsBinding
import com.i69.data.models.ModelGifts
import logging.AppLogger
import app.callbacks.AppStrings
import java.util.ArrayList

class GiftsAdapter(context: Context, itemList: ArrayList<ModelGifts.Data.AllRealGift>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, so flags flipped here are seen by the caller too.
     */
    val gifts: List<ModelGifts.Data.AllRealGift> = itemList

    override fun getItemCount(): Int {
        return gifts.size
    }

    fun getSelectedGifts(): ArrayList<ModelGifts.Data.AllRealGift> {
        // Returns a new list in display order, which is empty when nothing is selected.
        return gifts.filter { it.isSelected }.toCollection(arrayListOf())
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(viewGroup.context)
        val itemBinding = ItemGiftsBinding.inflate(from, viewGroup, false)

        val dm = viewGroup.context.resources.displayMetrics
        // Example: a screen 1080 px wide at density 3 gives 360 - 15 = 345 px per square tile.
        val itemWidth = dm.widthPixels / 3 - (5 * dm.density).toInt()
        val nameLine_width = FrameLayout.LayoutParams(itemWidth, itemWidth)
        itemBinding.container.layoutParams = nameLine_width
        itemBinding.container.requestLayout()

        // The selection overlay and the image are 2 dp smaller: 345 - 6 = 339 px at density 3.
        val displaySize = itemWidth - (2 * dm.density).toInt()
        val foregroundImg = FrameLayout.LayoutParams(displaySize, displaySize)
        itemBinding.selectedView.layoutParams = foregroundImg
        val giftImg = FrameLayout.LayoutParams(displaySize, displaySize)
        itemBinding.imageView.layoutParams = giftImg

        return GiftViewHolder(itemBinding)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is GiftViewHolder) {
            val giftData = gifts[position]
            AppLogger.debug("Item : $giftData")
            viewHolder.binding.gift = giftData
            // The cost text is the rounded cost followed by the cost unit string.
            viewHolder.binding.costText.text = "${giftData.getRoundedCost()} ${AppStrings.costUnit}"
        }
    }

    inner class GiftViewHolder(val binding: ItemGiftsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.container.setOnClickListener {
                val giftsAdapter = this@GiftsAdapter
                val holder = this


                giftsAdapter.gifts[holder.bindingAdapterPosition].isSelected = !(giftsAdapter.gifts[holder.bindingAdapterPosition].isSelected)
                // Only the tapped row is rebound after its flag flips.
                giftsAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
