/*
 * Shows strings as rows and reports the tapped row's string through onItemClick. Callers pass new
 * lists to differ, which compares them with StringDiffCallback off the main thread and then
 * updates the rows. The item count and binding read differ.currentList only.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileItemBinding
import com.i69.isyxtinine.R

class OperatorAdapter : RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder>() {

    // Callback to handle item clicks
    var onItemClick: ((String) -> Unit)? = null

    /**
     * Passing the adapter lets the differ send insert, remove and change updates straight to it.
     */
    val differ = AsyncListDiffer(this, StringDiffCallback())

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: OperatorViewHolder, position: Int) {
        val value = differ.currentList[position]
        holder.bind(value)
        // onItemClick is read at tap time, so setting it after binding still works, and a null
        // callback ignores taps.
        holder.itemView.setOnClickListener {
                val adapter = this
                val operatorName = value
                adapter.onItemClick?.invoke(operatorName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ProfileItemBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_operator, parent, false
        )
        return OperatorViewHolder(binding)
    }

    class OperatorViewHolder(
        val binding: ProfileItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: String) {
            binding.valueText.text = value
        }
    }

    // DiffUtil callback implementation for String items
    class StringDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Equal hash codes mark the same row, so distinct strings sharing a hash count as one
            // item whose contents changed.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
