/*
 * An ArrayAdapter of strings whose dropdown shows the row at position 3 blank, with transparent
 * backgrounds and empty text. The closed spinner and all other rows render as usual.
 */
package com.i69.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.i69.isyxtinine.R

class BlankRowSpinnerAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    objects: List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // The cast requires the dropdown layout's root to be a RelativeLayout that contains
        // R.id.textSpinner, or it throws.
        val root =  super.getDropDownView(position, convertView, parent) as RelativeLayout
        // The fourth row is shown as an empty, transparent placeholder
        if(position == 3){
           root.setBackgroundColor(Color.TRANSPARENT)
            root.findViewById<TextView>(R.id.textSpinner)!!.setBackgroundColor(Color.TRANSPARENT)
            root.findViewById<TextView>(R.id.textSpinner)!!.text= ""
        }
        return root
    }
}
