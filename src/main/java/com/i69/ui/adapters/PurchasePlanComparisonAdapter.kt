/*
 * Shows one package's plans as rows inside a PurchasePackageAdapter card, with the title, the
 * package name, an optional discounted price and the coin price. The adapter stays empty until
 * setPlans is called. setPlans copies the plans and stores the package name and the numeric type.
 * That type picks the row backgrounds, and both stored values are sent back on a click. Tapping a
 * row's subscribe area calls onPlanSelected with those stored values plus the plan's own id and
 * title.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.graphql.GetAllPackagesQuery
import com.i69.isyxtinine.R

class PurchasePlanComparisonAdapter(
    val context: Context,
    val planInterface: PurchasePackageAdapter.PackageSelectionListener
) : RecyclerView.Adapter<PurchasePlanComparisonAdapter.PlanComparisonViewHolder>() {
    /**
     * This list belongs to the adapter and is kept across setPlans calls, which clear and refill
     * it rather than replace it.
     */
    val plans: ArrayList<GetAllPackagesQuery.Plan?> = ArrayList()
    var planName: String = ""
    var planType = 0

    override fun getItemCount(): Int = plans.size

    override fun onBindViewHolder(holder: PlanComparisonViewHolder, position: Int) {
        val plan = plans[position]
        holder.coinsText.text = plan?.title
        // A plan whose package is null throws here.
        holder.descriptionText.text = plan?.`package`!!.name

        // Handle discount display
        if (plan.isOnDiscount) {
            // The discounted price is shown in percentageText only while isOnDiscount holds.
            // Otherwise the view is hidden, so a recycled row does not show an old value.
            holder.percentageText.visibility = View.VISIBLE
            holder.percentageText.text = plan.dicountedPriceInCoins.toString()
        } else {
            holder.percentageText.visibility = View.GONE
        }
        // The price is converted to Float, so a price of 100 shows as "100.0".
        holder.priceText.text = plan.priceInCoins?.toFloat().toString()

        val backgroundDrawable = holder.compareLayout
        val planDrawable: View = holder.planLayout

        // Types 1 and 3 share one comparison background and differ only in the plan drawable. Type
        // 2 pairs the silver-named comparison background with the gold drawable. Any other type
        // changes nothing.
        when (planType) {
            1  -> {
                backgroundDrawable.background =
                    context.resources.getDrawable(R.drawable.linyer_comperprice_subcribe)
                planDrawable.background =
                    context.resources.getDrawable(R.drawable.ic_silver_plane_drawable)
            }

            2  -> {
                backgroundDrawable.background =
                    context.resources.getDrawable(R.drawable.linear_comper_price_silver)
                planDrawable.background =
                    context.resources.getDrawable(R.drawable.ic_gold_plane_drawable)
            }

            3  -> {
                backgroundDrawable.background =
                    context.resources.getDrawable(R.drawable.linyer_comperprice_subcribe)
                planDrawable.background =
                    context.resources.getDrawable(R.drawable.ic_platinum_plane_drawable)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanComparisonViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_purchase_plan_comper, parent, false)
        return PlanComparisonViewHolder(view)
    }

    inner class PlanComparisonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is forced non-null, so the item layout must contain every one of these ids.
         */
        val planLayout: ConstraintLayout = itemView.findViewById(R.id.constarinet_purchase_plan)!!
        val coinsText: TextView = itemView.findViewById(R.id.numberOfCoins)!!
        val priceText: TextView = itemView.findViewById(R.id.price)!!
        val percentageText: TextView = itemView.findViewById(R.id.txt_persentag)!!
        val descriptionText: TextView = itemView.findViewById(R.id.description)!!
        val compareLayout: LinearLayout = itemView.findViewById(R.id.llComparePrice)!!

        init {
            val subscribePlan: LinearLayout = itemView.findViewById(R.id.subScribePlan)!!
            subscribePlan.setOnClickListener {
                val adapter = this@PurchasePlanComparisonAdapter
                val holder = this
                val planType = adapter.plans[holder.bindingAdapterPosition]
                val data = adapter.planType
                val toBePlan = adapter.planName
                val planId = planType!!.id.toInt()
                val price = planType.title.toString()
                adapter.planInterface.onPlanSelected(toBePlan, data, planId, price)

            }
        }
    }

    /**
     * A null list is treated as empty. notifyDataSetChanged redraws every row, since all of them
     * depend on planType.
     */
    fun setPlans(plans: List<GetAllPackagesQuery.Plan?>?, selectedPlanName: String, type: Int) {
        planName = selectedPlanName
        planType = type
        this.plans.clear()
        if (plans != null)
            this.plans.addAll(plans)
        notifyDataSetChanged()
    }

}
