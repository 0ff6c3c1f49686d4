/*
 * Tells DiffUtil that moment edges with equal node pk are the same item, and redraws one only if
 * its like, comment or description fields differ.
 */
package com.i69.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import app.graphql.GetAllUserMomentsQuery.Edge

class ItemDiffCallback: DiffUtil.ItemCallback<Edge>() {
    override fun areItemsTheSame(oldItem: Edge, newItem: Edge): Boolean {
        // Two edges whose nodes are both null match here, because null equals null.
        return oldItem.node?.pk == newItem.node?.pk
    }

    override fun areContentsTheSame(oldItem: Edge, newItem: Edge): Boolean {
        return oldItem.node?.like == newItem.node?.like && oldItem.node?.comment == newItem.node?.comment
                && oldItem.node?.momentDescription == newItem.node?.momentDescription && oldItem.node?.momentDescriptionPaginated == newItem.node?.momentDescriptionPaginated
    }

}
