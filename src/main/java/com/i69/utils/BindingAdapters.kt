/*
 * Data-binding adapters that link spinners, InterestsView and RangeSeekBar to layout attributes.
 * Spinners are filled from IdWithValue lists with either the French or the default label. A
 * selection is pushed in by mapping a bound id to a position, and it is read back as that
 * position. Range changes notify inverse-binding listeners so that two-way bindings reread their
 * values.
 */
package com.i69.utils

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.i69.data.models.IdWithValue
import com.i69.isyxtinine.R
import com.i69.ui.views.InterestsView
import com.i69.ui.views.rangeseekbar.RangeSeekBar
import com.i69.ui.views.rangeseekbar.RangeChangeListener

/**
 * This is the read side of two-way onItemSelected. It returns AdapterView.INVALID_POSITION (-1)
 * when nothing is selected.
 */
@InverseBindingAdapter(attribute = "onItemSelected")
fun getSelectedPosition(view: AppCompatSpinner): Int {
    return view.selectedItemPosition
}

/**
 * A null bound listener is accepted at bind time, but the click then throws NullPointerException.
 */
@BindingAdapter(value = ["onAddButtonClickListener"])
fun setAddButtonListener(v: InterestsView, list: View.OnClickListener?) {
    // The click is forwarded to the bound listener, with the InterestsView as the clicked view.
    val finalListener = View.OnClickListener { list!!.onClick(v) }
    v.setOnAddButtonClickListener(finalListener)
}

@BindingAdapter("spinnerList")
fun <T : AppCompatSpinner> populateSpinner(v: T, list: List<IdWithValue>?) {
    // A null list returns early and leaves the current adapter in place. The label is chosen per
    // item, and valueFr is used whenever ViewUtils.isFrench() is true.
    val myList = list?.map { idWithValue ->
        if (ViewUtils.isFrench()) idWithValue.valueFr else idWithValue.value
    } ?: return
    // There is one row per IdWithValue in the same order, so a spinner position equals the index
    // in the bound list.
    val adapter = ArrayAdapter(
            v.context,
            R.layout.item_no_default_spinner,
            R.id.textSpinner,
            myList.toMutableList()
    )

    adapter.setDropDownViewResource(R.layout.item_no_default_spinner_dropdown_menu)

    v.adapter = adapter

}

/**
 * Both attributes are optional. On every range change, each listener that is present is notified
 * together.
 */
@BindingAdapter(value = ["minValue", "maxValue"], requireAll = false)
fun bindRangeListener(v: RangeSeekBar, minB: InverseBindingListener?, maxB: InverseBindingListener?) {
    val listener = object : RangeChangeListener {
        override fun onRangeChanged() {
            minB?.onChange()
            maxB?.onChange()
        }
    }
    v.setOnRangeChangedListener(listener)
}

@BindingAdapter(value = ["progressValue"], requireAll = false)
fun bindRangeValue(v: RangeSeekBar, value: Float?, seek: InverseBindingListener?) {
    val listener = object : RangeChangeListener {
        override fun onRangeChanged() {
            seek?.onChange()
        }
    }
    v.setOnRangeChangedListener(listener)

    // A null or negative value is not applied, so the bar keeps its current value.
    if(value != null && value >= 0){
        v.setValue(value)
    }
}


@BindingAdapter(value = ["indexValue", "idWithValueList", "idWithValueListener"], requireAll = false)
fun bindSpinnerSelection(
    v: AppCompatSpinner,
    idValue: Int?,
    list: List<IdWithValue>?,
    listener: InverseBindingListener?
) {
    v.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            listener?.onChange()
        }
        override fun onNothingSelected(parent: AdapterView<*>) { }
    }
    // This takes the last index whose id matches, and a null id or list gives -1. Example: ids
    // [0,5,5] with idValue 5 give 2.
    val idPosition = list?.indexOfLast { idValue != null && it.id == idValue } ?: -1
    // Position 0 is never set here, so a match on the first row leaves the existing selection.
    if (idPosition != -1 && idPosition != 0) {
        v.setSelection(idPosition, true)
    }
    // Example: ids [1,2,3] with idValue 2 first select position 1, and this then moves the
    // selection to 0.
    if (list != null && list.size ==3 && idPosition == 1  ) {
        v?.setSelection(0, true)
    }

    // Without a list, the id itself is used directly as the position.
    if(list.isNullOrEmpty() && idValue!= null && idValue >= 0){
        v.setSelection(idValue, true)
    }
}
