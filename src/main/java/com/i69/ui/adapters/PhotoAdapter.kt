package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfilePhotoThumbnailLayoutBinding
import com.i69.profile.MultiActionClickListener
import com.i69.ui.base.profile.ProfilePhotoHandler
import com.i69.utils.ImageLoader

/**
 * Keeps an in-memory list of thumbnails and marks one of them as selected. The listener may be
 * null, in which case photo taps do nothing.
 */
class PhotoAdapter(private val listener: ProfilePhotoHandler?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photos = ArrayList<PhotosData>()
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return photos.size
    }

    fun addPhoto(data: PhotosData) {
        photos.add(data)
        // The first insert refreshes the whole list, so an empty-state layout gets redrawn. Later
        // inserts animate only the new last row.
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
        // Each row is looked up through bindingAdapterPosition, so reads follow the holder's
        // current slot rather than the bound index.
        ImageLoader.load(viewHolder.photo, photos[holder.bindingAdapterPosition].link, null, null)

        viewHolder.actionButton.setOnClickListener (MultiActionClickListener(11, this, holder))
        if (photos[holder.bindingAdapterPosition].type == "PRIVATE")
            viewHolder.privateMarker.visibility = View.VISIBLE
        else
            viewHolder.privateMarker.visibility = View.GONE

        viewHolder.photo.setOnClickListener {
            // The position passed here is the value captured when the row was bound. It can go
            // stale after inserts, while the photo lookup uses the live position.
            listener?.onPhotoClicked(position, photos[holder.bindingAdapterPosition])
        }
        // Only the currently selected thumbnail shows the selection marker
        if (selectedPosition == position) {
            viewHolder.selectedMarker.visibility = View.VISIBLE
        } else
            viewHolder.selectedMarker.visibility = View.GONE

    }

    interface PhotoActionListener

    class PhotoViewHolder(val binding: ProfilePhotoThumbnailLayoutBinding): RecyclerView.ViewHolder(binding.root)

}
