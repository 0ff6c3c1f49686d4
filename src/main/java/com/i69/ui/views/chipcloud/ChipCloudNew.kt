/*
 * A FlowLayout whose only addition is a public mutable list, which callers must keep in step with
 * the child views themselves.
 */
package com.i69.ui.views.chipcloud

import android.content.Context
import android.util.AttributeSet
import com.i69.data.models.IdWithValue

/**
 * A wrapping row whose chip views the caller inflates and adds itself; [items] keeps the chip
 * models in the same order as the views.
 */
class ChipCloudNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    val items = ArrayList<IdWithValue>()
}
