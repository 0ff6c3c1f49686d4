/*
 * Displays profile photo thumbnails and tracks which index is selected. It passes removal and taps
 * to a ProfilePhotoHandler's fragment. On delete, the adapter shifts selectedPosition to match,
 * asks the fragment to remove the photo and then rebinds the whole list.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfilePhotoThumbnailLayoutBinding
import com.i69.ui.base.profile.ProfilePhotoHandler
import com.i69.utils.ImageLoader
import logging.AppLogger

class PhotoAdapter(private val listener: ProfilePhotoHandler?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val photos = ArrayList<PhotosData>()
    /**
     * selectedPosition is the index whose selection marker is shown. It starts at 0.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return photos.size
    }

    fun addPhoto(data: PhotosData) {
        photos.add(data)
        // The first photo triggers a full refresh. Later photos notify a single insert at the last
        // index, so after adding to two photos the insert is at index 2.
        if (photos.size == 1)
            notifyDataSetChanged()
        else
        notifyItemInserted(photos.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfilePhotoThumbnailLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as PhotoViewHolder).binding
        ImageLoader.load(viewHolder.photo, photos[holder.bindingAdapterPosition].link, null, null)

        viewHolder.actionButton.setOnClickListener {
                val adapter = this
                // Without a listener, the delete button does nothing.
                if (adapter.listener == null) return@setOnClickListener
                when {
                    // Deleting the selected photo resets the selection to 0. Deleting one before
                    // it shifts the selection down, so with 3 selected, deleting 1 leaves 2
                    // selected.
                    adapter.selectedPosition == holder.bindingAdapterPosition -> {
                        adapter.selectedPosition = 0
                    }
                    holder.bindingAdapterPosition < adapter.selectedPosition -> {
                        adapter.selectedPosition -= 1
                    }
                    else -> {

                    }
                }
                // The position and item are read before the fragment removes the photo, so both
                // describe the tapped entry.
                val position = holder.bindingAdapterPosition
                val items = adapter.photos[holder.bindingAdapterPosition]

                /*Remove image*/
                val fragment = (adapter.listener as ProfilePhotoHandler).fragment
                AppLogger.tag("RemoveImage")
                AppLogger.log("$position   ::  $items")
                AppLogger.tag("RemoveImage")
                AppLogger.log("BaseUrl: https://api.app.example/")
                fragment.removePhoto(position, items.link)
                // A link that is not a web address is a photo picked on this screen and not yet
                // uploaded, so the local count goes down by one.
                if (!items.link.startsWith("http", false)) {
                    fragment.localPhotoCount--
                }
                // A full refresh rebinds every row, which makes the selection markers match the
                // adjusted index.
                adapter.notifyDataSetChanged()
        }
        // Only the type "PRIVATE" shows the private marker, and every other type hides it.
        if (photos[holder.bindingAdapterPosition].type == "PRIVATE")
            viewHolder.privateMarker.visibility = View.VISIBLE
        else
            viewHolder.privateMarker.visibility = View.GONE

        viewHolder.photo.setOnClickListener {
            // Taps are passed to the listener with the position captured when this row was bound.
            listener?.onPhotoClicked(position, photos[holder.bindingAdapterPosition])
        }
        // Only the currently selected thumbnail shows the selection marker
        if (selectedPosition == position) {
            viewHolder.selectedMarker.visibility = View.VISIBLE
        } else
            viewHolder.selectedMarker.visibility = View.GONE

    }

    interface PhotoActionListener {
        fun onPhotoClicked(position: Int, photo: PhotosData)
    }

    class PhotoViewHolder(val binding: ProfilePhotoThumbnailLayoutBinding): RecyclerView.ViewHolder(binding.root)

}
