/*
 * Lists purchasable packages as expandable cards. Each card is tinted by package id, titled with
 * its second plan's coin price and title, and holds a nested PurchasePlanComparisonAdapter with
 * all its plans. Expansion state lives on each BaseAllPackageModel, so a recycled row is restored
 * from the model on bind. The card's right text and each nested plan row both report a choice
 * through the same PackageSelectionListener.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBinding2
import app.callbacks.StringResources
import com.i69.data.models.BaseAllPackageModel
import com.i69.isyxtinine.R
import androidx.core.content.ContextCompat as DrawableHelper

class PurchasePackageAdapter(
    val context: Context,
    val packages: List<BaseAllPackageModel>,
    val planCallbacks: StringResources,
    val packageListener: PackageSelectionListener
) : RecyclerView.Adapter<PurchasePackageAdapter.PackageViewHolder>() {

    interface PackageSelectionListener {
        fun onPlanSelected(planName: String, planType: Int, position: Int, categoryName: String)
    }

    override fun getItemCount(): Int = packages.size

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val currentPackage = packages[position]

        holder.binding.subtitleText.text = currentPackage.allPackage!!.name

        // Ids are compared as strings: "1" is silver, "2" is gold and "3" is platinum. Any other
        // id leaves whatever background the view already had.
        val isSilver = currentPackage.allPackage!!.id.toString() == "1"
        if (isSilver) {
            holder.binding.bodyLayout.background = DrawableHelper.getDrawable(context, R.drawable.ic_silver_plane_drawable)
        } else if (currentPackage.allPackage!!.id.toString() == "2") {
            holder.binding.bodyLayout.background = DrawableHelper.getDrawable(context, R.drawable.ic_gold_plane_drawable)
        } else if (currentPackage.allPackage!!.id.toString() == "3") {
            holder.binding.bodyLayout.background = DrawableHelper.getDrawable(context, R.drawable.ic_platinum_plane_drawable)
        }

        val plans = currentPackage.allPackage!!.plans
        // This reads index 1, so each package needs at least two plans. For example, priceInCoins
        // 500 and title Monthly render as 500 plus the coins string, then Monthly on a new line.
        holder.binding.titleText.text = "${plans!![1]?.priceInCoins} ${context.resources.getString(R.string.coins)}\n${plans[1]?.title}"

        // A fresh nested adapter is built on every bind, replacing the one left from the view's
        // previous item.
        val subscriptionPackAdapter = PurchasePlanComparisonAdapter(context, packageListener)
        holder.binding.itemList.adapter = subscriptionPackAdapter
        subscriptionPackAdapter.setPlans(currentPackage.allPackage!!.plans, currentPackage.allPackage!!.name, currentPackage.allPackage!!.id.toInt())

        holder.binding.headerLayout.visibility = if (currentPackage.isExpanded) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BaseBinding2.inflate(inflater, parent, false)
        return PackageViewHolder(binding)
    }

    inner class PackageViewHolder(itemView: BaseBinding2) :
        RecyclerView.ViewHolder(itemView.root) {

        val binding = itemView
        init {
            // Listeners are attached once per holder. They look up the item by
            // bindingAdapterPosition at click time, so they stay correct after recycling.
            binding.setUser(planCallbacks)
            binding.leftText.setOnClickListener { toggleExpanded() }
            binding.iconView.setOnClickListener { toggleExpanded() }
            binding.rightText.setOnClickListener {
                val position = this.bindingAdapterPosition
                val item = packages[position]
                val allPackage = item.allPackage!!
                val packageId = allPackage.id.toInt()
                val plans = allPackage.plans!!
                // Passes the package name and package id, then plan 1's id as position and its
                // title as categoryName.
                packageListener.onPlanSelected(allPackage.name, packageId,
                    plans[1]?.id!!.toInt(),
                    plans[1]!!.title!!)
            }
        }

        /**
         * Updates the model flag and the view together. The icon turns to 180 degrees when open
         * and back to 0 when closed.
         */
        fun toggleExpanded() {
            val item = packages[bindingAdapterPosition]
            if (item.isExpanded) {
                item.isExpanded = false
                binding.headerLayout.visibility = View.GONE
                binding.iconView.rotation = 0.toFloat()
            } else {
                item.isExpanded = true
                binding.headerLayout.visibility = View.VISIBLE
                binding.iconView.rotation = 180.toFloat()
            }
        }
    }
}
