/*
 * Lists camera filters by name in a RecyclerView and reports a tapped row's position through
 * onFilterSelected. The filters array is empty until assigned and sets the item count. Rows are
 * inflated from item_capture_preview and checked for their two required child views. Binding puts
 * each filter enum's name into the row's text.
 */
package com.i69.ui.screens.main.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemTextBinding
import com.i69.isyxtinine.R
import com.otaliastudios.cameraview.filter.Filters

class FilterPreviewAdapter(
    val context: Context,
    interestDispatcher: (Int) -> Unit
) : RecyclerView.Adapter<FilterPreviewAdapter.FilterViewHolder>() {

    var filters: Array<Filters> = emptyArray()
    /** The most recently inflated row. */
    lateinit var binding: ItemTextBinding
    val onFilterSelected: (Int) -> Unit = interestDispatcher

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_capture_preview, parent, false)
        // Id reported in the error if a required child view is missing
        var missingId = R.id.filterName
        val filterName = ViewBindings.findChildViewById<TextView>(view, R.id.filterName)
        if (filterName != null) {
            missingId = R.id.ivCapturePreview
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivCapturePreview) != null) {
                binding = ItemTextBinding(view as FrameLayout, filterName)
                return FilterViewHolder(binding.rootView as FrameLayout)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Wraps the holder's existing views rather than inflating new ones, so the row's TextView
        // is looked up again on each bind.
        val binding = ItemTextBinding(holder.itemView as FrameLayout, holder.itemView.findViewById(R.id.filterName))
        (binding.rootView as FrameLayout).setOnClickListener { onFilterSelected.invoke(position) }
        binding.textView.text = filters[position].name
    }
}
