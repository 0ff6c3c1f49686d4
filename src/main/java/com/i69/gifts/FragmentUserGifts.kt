/*
 * Exposes the send tab and the received tab that UserGiftsFragmentBase keeps, and gives that base
 * its layout and root click listener. sendUserSelectedGifts sends picked gifts back to the user
 * named by getUserId, through purchaseGifts.
 */
package com.i69.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TabsPagerBinding
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R

/**
 * A user's gifts (argument userId): the received and sent tabs, whose gifts can be picked and sent
 * to that user again with the send button.
 */
class FragmentUserGifts : UserGiftsFragmentBase() {

    /**
     * Reads through to the base's field on every access, so it always gives the current tab
     * fragment or null.
     */
    val sendGifts: FragmentSendGifts?
        get() = sendGiftsFragment
    val realGifts2: FragmentRealGifts2?
        get() = receivedGiftsFragment

    /**
     * The !! throws if the userId argument is missing.
     */
    override fun getUserId(): String = requireArguments().getString("userId")!!

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabsPagerBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_gifts, container, false)

    override fun setupGiftData() {
        binding?.rootLayout?.setOnClickListener(GiftsClickListener(this, 1))
    }

    override fun setupViews() {
    }

    override fun setupObservers() {
    }
}

/** The send button of [fragment]: the selected gifts go to the user whose gifts it shows. */
suspend fun sendUserSelectedGifts(gifts: List<ModelGifts.Data.AllRealGift>, fragment: FragmentUserGifts) =
    fragment.purchaseGifts(gifts, fragment.getUserId())
