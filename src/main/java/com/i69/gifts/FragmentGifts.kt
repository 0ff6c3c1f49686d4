/*
 * Gives GiftsFragmentBase its layout and root click listener, and exposes the receiver from the
 * fragment's arguments. The top-level sendSelectedGifts passes the chosen gifts and that receiver
 * to purchaseGifts.
 */
package com.i69.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TabsPagerBinding
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R

/**
 * Sending gifts to a user (argument userId): the real and virtual gift tabs and the send button,
 * which buys the gifts selected in both tabs for that user.
 */
class FragmentGifts : GiftsFragmentBase() {

    /**
     * Read from the arguments on every access; the !! throws if the fragment was opened without a
     * userId.
     */
    val receiverId: String
        get() = requireArguments().getString("userId")!!

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabsPagerBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_gifts, container, false)

    override fun setupContent() {
        // FragmentUserGifts passes 1 to the same listener class instead of 0.
        binding?.rootLayout?.setOnClickListener(GiftsClickListener(this, 0))
    }

    override fun setupViews() {
    }

    override fun setupObservers() {
    }
}

/** The send button of [fragment]: the selected gifts go to the user it was opened for. */
suspend fun sendSelectedGifts(gifts: List<ModelGifts.Data.AllRealGift>, fragment: FragmentGifts) =
    fragment.purchaseGifts(gifts, fragment.receiverId)
