package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleBinding
import com.i69.ui.base.profile.ProfileActivityResultHandler

/**
 * The listener must also be a ProfileActivityResultHandler, because the click handler casts it
 * back to reach the fragment.
 */
class AddPhotoAdapter(listener: ProfileActivityResultHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listener: AddPhotoListener = listener

    interface AddPhotoListener

    /**
     * Always a single add-photo tile.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val from: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val simpleBind = SimpleBinding.inflate(from, viewGroup, false)
        return AddPhotoViewHolder(simpleBind)
    }

    /**
     * Action type 0 makes the click check the photo quota before offering an upload.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as AddPhotoViewHolder).binding.root.setOnClickListener(
            MultiActionClickListener(this, 0)
        )
    }

    class AddPhotoViewHolder(val binding: SimpleBinding) : RecyclerView.ViewHolder(binding.root)
}
