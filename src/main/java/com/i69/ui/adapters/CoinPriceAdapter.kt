/*
 * Shows each coin package as a row with its coin count, discounted price and currency, and the
 * original price beside them when it differs. Each holder looks up its views once when it is
 * created. Each holder also registers its click listener once, at creation, rather than on every
 * bind. The list is read by reference, so changes to it appear only after the adapter is notified.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i69.data.remote.responses.CoinPrice
import com.i69.isyxtinine.R

/**
 * The coin packages of the purchase screen (rows item_purchase_coins_new); a tap hands the row's
 * position and price to the listener.
 */
class CoinPriceAdapter(
    val value: List<CoinPrice>,
    val listener: CoinPriceListener
) : RecyclerView.Adapter<CoinPriceAdapter.CoinPriceViewHolder>() {

    /**
     * Gets the row's position and its CoinPrice object, both read when the row is clicked.
     */
    interface CoinPriceListener {
        fun onItemClick(position: Int, data: CoinPrice)
    }

    override fun getItemCount(): Int = value.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinPriceViewHolder =
        CoinPriceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_coins_new, parent, false))

    override fun onBindViewHolder(holder: CoinPriceViewHolder, position: Int) {
        val price = value[position]
        holder.numberOfCoins.text = price.coinsCount.toString()
        holder.price.text = price.discountedPrice.toString()
        holder.priceSmall.text = price.currency
        // The original price is shown beside the discounted one only when they differ.
        holder.salePrice.text = "${price.originalPrice} ${price.currency}"
        holder.salePrice.visibility = if (price.originalPrice != price.discountedPrice) View.VISIBLE else View.GONE
    }

    inner class CoinPriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * !! makes a view id missing from the row layout fail with NullPointerException when the
         * holder is created, not later when a row is bound.
         */
        val numberOfCoins: TextView = itemView.findViewById(R.id.numberOfCoins)!!
        val price: TextView = itemView.findViewById(R.id.price)!!
        val priceSmall: TextView = itemView.findViewById(R.id.priceSmall)!!
        val salePrice: TextView = itemView.findViewById(R.id.salePrice)!!

        init {
            itemView.setOnClickListener {
                val view = this
                // The position is read at click time, not bind time, so the item stays correct
                // after the list shifts.
                value[view.bindingAdapterPosition].also { data -> listener.onItemClick(view.bindingAdapterPosition, data) }
            }
        }
    }
}
