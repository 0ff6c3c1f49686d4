/*
 * Shows interests as tappable chips in a flow layout, next to an add button. setInterests rebuilds
 * the chips from a list of strings. A chip tap removes its interest through the listener's
 * fragment, which then updates the chips. The listener is set only through setOnChipClickListener,
 * and the add button's click goes to whatever setOnAddButtonClickListener attached.
 */
package com.i69.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.i69.ui.screens.main.search.SearchFiltersFragment
import com.i69.ui.screens.main.search.SearchFiltersResultListener
import com.i69.ui.views.chipcloud.FlowLayout

/**
 * A cloud of interest chips followed by an add button. Taps on the add button go to the add
 * button listener; [listener] is the screen that owns the interests the chips show.
 */
class InterestsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val cloud = FlowLayout(context)
    private val addButton = TextView(context).apply {
        text = "+"
        textSize = 22f
        setTextColor(Color.rgb(106, 27, 154))
        // This padding is in pixels, not dp.
        setPadding(24, 0, 24, 0)
    }

    /** The screen whose interest list the chips show. */
    interface Listener

    var listener: Listener? = null
        private set

    init {
        orientation = HORIZONTAL
        // A weight of 1 with zero width gives the cloud all the width the add button leaves.
        addView(cloud, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(addButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setInterests(interests: List<String>) {
        // Old chips are removed first, so each call shows exactly the given list.
        cloud.removeAllViews()
        // Each chip keeps the index it had when built, e.g. the third chip removes index 2.
        for ((index, interest) in interests.withIndex()) {
            cloud.addView(TextView(context).apply {
                text = interest
                setTextColor(Color.BLACK)
                setPadding(16, 8, 16, 8)
                setBackgroundColor(Color.rgb(238, 238, 238))
                // A tapped chip's interest leaves the owner's list.
                setOnClickListener { removeInterest(index) }
            })
        }
    }

    /**
     * With no listener set, a chip tap does nothing.
     */
    private fun removeInterest(index: Int) {
        listener?.let {
            // This throws ClassCastException unless the listener is a
            // SearchFiltersResultListener whose fragment is a SearchFiltersFragment.
            val fragment = (it as SearchFiltersResultListener).fragment as SearchFiltersFragment
            // The bounds check skips a stale index, so a removal that has already
            // shortened the list does not throw.
            if (fragment.filtersViewModel.interests.size - 1 >= index) {
                fragment.filtersViewModel.interests.removeAt(index)
                fragment.updateInterests()
            }
        }
    }

    fun setOnAddButtonClickListener(listener: View.OnClickListener) {
        addButton.setOnClickListener(listener)
    }

    fun setOnChipClickListener(listener: Listener) {
        // Replaces any earlier listener, since the view holds only one.
        this.listener = listener
    }
}
