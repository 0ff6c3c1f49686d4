/*
 * Forwards taps on a moment row to a MomentActionListener. The constructor used sets the mode: the
 * one taking an index reports a share through onShareClick, and the other reports a user tap
 * through onUserClick. Both pass the stored edge and do nothing when the listener is null.
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetAllUserMomentsQuery

class NearbyItemClickListener : View.OnClickListener{

    private val owner: MomentsAdapter.MomentViewHolder
    private val item: GetAllUserMomentsQuery.Edge
    private val mode: Int
    private val listener: MomentsAdapter.MomentActionListener?

    constructor(owner: MomentsAdapter.MomentViewHolder, listener: MomentsAdapter.MomentActionListener?, i:Int, item: GetAllUserMomentsQuery.Edge){
        this.owner=owner
        this.listener=listener
        this.item=item
        this.mode=0
    }

    constructor(listener: MomentsAdapter.MomentActionListener?, owner: MomentsAdapter.MomentViewHolder, item: GetAllUserMomentsQuery.Edge){
        this.owner=owner
        this.listener=listener
        this.item=item
        this.mode=1
    }

    override fun onClick(p0: View?) {
        when(mode){
            0-> {
                val nameLabel = owner.binding.lblItemNearbyName
                listener?.onShareClick(item)
            }
            else -> if (listener != null) {
                owner.bindingAdapterPosition.let { listener.onUserClick(item) }
            }
        }
    }
}
