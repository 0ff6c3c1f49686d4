/*
 * Binds package rows and colors each card by package id. Rows with id 1 or 2 are hidden when their
 * id is in selectedIds, and hiding one also calls the listener during binding.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlanTypeBindingBase
import com.i69.isyxtinine.R
import com.i69.utils.ViewUtils
import app.graphql.GetAllPackagesQuery.AllPackage

/**
 * Binds plan rows; a row's card tells the listener which package was picked.
 */
class PlanAdapter(
    val context: Context,
    val plans: List<AllPackage?>,
    val listener: PlanClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids matched against plan.id while binding; only ids 1 and 2 are acted on.
     */
    val selectedIds = ArrayList<String>()

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlanViewHolder
        val plan = plans[position]
        val binding = viewHolder.binding
        val name = binding.titleText
        // A null entry in plans throws here.
        name.text = plan!!.name
        val binder = binding.containerLayout
        val id = plan.id
        if (id == "1") {
            if (selectedIds.contains(plan.id)) {
                ViewUtils.hideView(binding.root)
                // Binding a selected row calls the listener with position 1 and plans[1],
                // whichever row is being bound, so plans needs at least two entries or this throws
                // IndexOutOfBoundsException.
                listener.onPlanClick(1, plans[1])
            } else
                binder.setBackgroundColor(context.resources.getColor(R.color.silver_plan))
        } else if (id == "2") {
            if (selectedIds.contains(plan.id)) {
                ViewUtils.hideView(binding.root)
                listener.onPlanClick(1, plans[1])
            } else {
                // Shows the row again, since a recycled view may have been hidden by an earlier
                // bind.
                ViewUtils.showView(binding.root)
                binder.setBackgroundColor(context.resources.getColor(R.color.gold_plan))
            }
        } else if (id == "3") {
            // Id 3 is never hidden; rows with any other id keep whatever background the recycled
            // view already had.
            binder.setBackgroundColor(context.resources.getColor(R.color.platinum_plan))
        }
        binding.cardView.setOnClickListener {
            // The position is read at click time, so it matches the row's current place.
            listener.onPlanClick(viewHolder.bindingAdapterPosition, plan)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).run {
            PlanTypeBindingBase.inflate(this, parent, false)
        }
        return PlanViewHolder(layoutView)
    }

    inner class PlanViewHolder(val binding: PlanTypeBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    interface PlanClickListener {
        fun onPlanClick(position: Int, allPackage: AllPackage?)
    }
}
