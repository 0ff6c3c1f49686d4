/*
 * Shows a single add-photo button in a list. Tapping it checks the editing fragment's photo count
 * against the user's quota, then either opens a public/private section popup or shows the quota
 * dialog. The handler passed in is stored as an AddPhotoListener and cast back to
 * ProfileActivityResultHandler on each tap to reach its fragment. Picking a section goes through
 * choose, which records the privacy on the fragment before refreshing its view.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater as Inflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.i69.isyxtinine.R
import com.i69.ui.base.profile.ProfileActivityResultHandler

class AddPhotoAdapter(listener: ProfileActivityResultHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listener: AddPhotoListener = listener

    interface AddPhotoListener

    /**
     * There is always exactly one item, the button, so position i is never read when binding.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val from: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val simpleBind = DataBindingUtil.inflate<ViewDataBinding>(from, R.layout.button_add_photo_layout, viewGroup, false)
        return AddPhotoViewHolder(simpleBind)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as AddPhotoViewHolder).binding.root.setOnClickListener { view ->
                val adapter = this
                val listener = adapter.listener as ProfileActivityResultHandler
                val fragment = listener.fragment
                // The fragment's user must already be loaded, because a null user throws here.
                val user = fragment.user!!
                // Example: with a quota of 6 and 5 photos uploaded, the popup opens; at 6
                // uploaded, the quota dialog runs instead.
                if (fragment.uploadedPhotosCount < user.photosQuota) {
                    val layoutInflater = fragment.requireContext().getSystemService("layout_inflater") as Inflater
                    val inflate = layoutInflater.inflate(R.layout.popup_section_option, null)
                    inflate.findViewById<TextView>(R.id.header_title).text =
                        fragment.resources.getString(R.string.select_section_image)
                    // Both sizes are WRAP_CONTENT (-2), and the popup is created focusable.
                    val popupWindow = PopupWindow(inflate, -2, -2, true)
                    val linearLayoutCompat = inflate.findViewById<LinearLayoutCompat>(R.id.ll_public)
                    val linearLayoutCompat2 = inflate.findViewById<LinearLayoutCompat>(R.id.ll_private)
                    linearLayoutCompat.setOnClickListener { choose(fragment, "PUBLIC", view, popupWindow) }
                    linearLayoutCompat2.setOnClickListener { choose(fragment, "PRIVATE", view, popupWindow) }
                    // Anchored under the tapped button and shifted 153 pixels left; the return
                    // skips the quota dialog.
                    popupWindow.showAsDropDown(view, -153, 0)
                    return@setOnClickListener
                }
                fragment.showPhotoQuotaDialog(fragment.user!!.photosQuota, fragment.quotaDetails)
        }
    }

    /**
     * Privacy is stored before updatePrivacyView runs, so the refreshed view shows the new choice;
     * the popup is closed last.
     */
    private fun choose(baseEditProfileFragment: com.i69.ui.base.profile.BaseEditProfileFragment, privacy: String, anchorView: View, popupWindow: PopupWindow) {
                baseEditProfileFragment.privacyType = privacy
                baseEditProfileFragment.updatePrivacyView(anchorView)
                popupWindow.dismiss()
    }

    class AddPhotoViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
