/*
 * Click listener whose mode picks how the stored target is cast when it is tapped. In mode 1 the
 * InterestAdapter's listener must be non-null, or requireNonNull throws.
 */
package com.i69.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects

class ViewHolderClickListener : View.OnClickListener{

    private val mode: Int
    private val target: Any

    /**
     * With mode 0, the holder must be a MediaListAdapter.ViewHolder, or the cast in onClick throws
     * ClassCastException.
     */
    constructor(holder: RecyclerView.ViewHolder, mode: Int) {
        this.mode=mode
        this.target=holder
    }

    // always dispatches as mode 1, whatever is passed
    constructor(adapter: InterestAdapter, mode: Int) {
        this.mode=1
        this.target=adapter
    }

    override fun onClick(p0: View?) {

        when(mode){
            0-> {
                val holder = target as MediaListAdapter.ViewHolder
                val nameLabel = holder.binding.lblItemNearbyName
            }
            1 -> {
                val adapter = target as InterestAdapter
                // only requires the listener to be set
                Objects.requireNonNull(adapter.listener)
            }
        }
    }

}
