/*
 * Shows one interest list's values with a remove button on each. updateList copies the caller's
 * values into the adapter's own list and redraws every row. A remove tap only reports the row's
 * position to the listener; the shown list changes only on the next updateList.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RemovableTextBinding
import androidx.databinding.DataBindingUtil
import com.i69.isyxtinine.R
import logging.AppLogger

/**
 * The values of one interest list (list_item_interest rows), each with a button that removes it.
 */
class InterestAdapter(val listener: OnInterestRemovedListener) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {

    /**
     * Owned by the adapter; callers' lists are copied into it, so later edits to a caller's list
     * do not show until updateList is called again.
     */
    val items = ArrayList<String>()

    interface OnInterestRemovedListener {
        fun removeInterest(position: Int)
    }

    fun updateList(list: ArrayList<String>?) {
                // A null list leaves the adapter's items untouched rather than clearing them.
                list?.let {
                    AppLogger.logger.log("Callback $list")
                    // Clear before addAll so the adapter shows only the latest list, with no stale
                    // rows left from an earlier call.
                    items.clear()
                    items.addAll(list)
                    // Rebinds every row, since no finer change is computed.
                    notifyDataSetChanged()
                }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InterestViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_interest, parent, false))

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        holder.binding.labelView.text = items[position]
        // The position is read at tap time, so it matches the row's current place after earlier
        // rows are removed and rebound.
        holder.binding.iconView.setOnClickListener { listener.removeInterest(holder.bindingAdapterPosition) }
    }

    class InterestViewHolder(val binding: RemovableTextBinding) : RecyclerView.ViewHolder(binding.root)
}
