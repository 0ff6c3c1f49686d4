/*
 * Shows the gifts the current user has received. Once the fragment is resumed, it reads the stored
 * user id and token, runs GetReceivedGiftsQuery through an Apollo client, and copies the returned
 * edges into giftList, which GiftsAdapter2 draws in the recycler view. An InvalidOrExpiredToken
 * error clears the user preferences and restarts the app at SplashActivity. Adapter callbacks open
 * the sender's profile or show the gift picture in MediaPlayerFragment.
 */
package com.i69.gifts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.GiftsAdapter2
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.search.userProfile.MediaPlayerFragment
import com.i69.utils.AnimationTypes
import com.i69.utils.createClient
import com.i69.utils.navigateWithAnimation
import com.i69.utils.snackbar
import app.binding.FragmentReceivedSentGiftsBinding
import app.graphql.GetReceivedGiftsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject

class FragmentReceivedGifts : BaseBindingFragment<FragmentReceivedSentGiftsBinding>(), GiftsAdapter2.Listener {
    var userId: String? = null
    var authToken: String? = null
    /**
     * The adapter holds this same list, so it is changed in place and followed by a notify call
     * rather than replaced.
     */
    private val giftList: ArrayList<GetReceivedGiftsQuery.AllUserGiftsEdge?> = ArrayList()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReceivedSentGiftsBinding {
        return FragmentReceivedSentGiftsBinding.inflate(inflater, container, false)
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        setupTheme()
    }

    override fun setupListeners() {
    }

    fun setupTheme() {
        adapter2=GiftsAdapter2(requireContext(),this,giftList)

        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter=adapter2

        // The block waits until the fragment is at least RESUMED, so the query starts only after
        // the screen is showing.
        lifecycleScope.launchWhenResumed {
            userId=readUserId()!!
            authToken=readUserEmail()!!
            AppLogger.debug("usertokenn ${if (authToken.isNullOrEmpty()) "missing" else "loaded"}")
            AppLogger.debug("userID $userId")
            try {
                val apolloClient= createClient(requireContext(),authToken!!,false)
                val getGiftsListResponse=apolloClient
                    .query(GetReceivedGiftsQuery(userId!!))
                    .execute()

                if (getGiftsListResponse.hasErrors())
                {
                    try {
                        // Only the first error is read, as a JSON string; if parsing fails or it
                        // has no "code", the catch below just prints the trace.
                        val jsonObject= JSONObject(getGiftsListResponse.errors!!.get(0).toString())
                        // Any other error code falls through, and whatever data came back is still
                        // shown.
                        if (jsonObject.getString("code")=="InvalidOrExpiredToken"){
                            // Session expired: clear stored preferences and restart from the splash screen
                            lifecycleScope.launch(Dispatchers.Main){
                                userPreferences?.clear()
                                startActivity(Intent(activity,SplashActivity::class.java))
                                requireActivity().finishAffinity()
                            }

                        }
                    }catch (e:java.lang.Exception){
                        e.printStackTrace()
                    }

                }
                // A null or empty edge list leaves the current items on screen instead of clearing
                // them.
                getGiftsListResponse.data?.allUserGifts?.edges?.let {giftslist_->
                    if(giftslist_.isNotEmpty()){
                        giftList.clear()
                        giftList.addAll(giftslist_)
                        adapter2?.notifyDataSetChanged()
                    }
                }

                // Without this check, a second run on the same RecyclerView would stack the
                // decorations and double the top gap.
                if (binding?.recyclerView?.itemDecorationCount == 0) {
                    binding?.recyclerView?.addItemDecoration(GiftSpacingDecoration())
                }

            }catch (e:ApolloException){
                // Network and parse failures arrive here; the message goes to a snackbar and any
                // open dialog is dismissed.
                AppLogger.error("apolloResponse Exception received gift ${e.message}")
                binding?.root?.snackbar(" ${e.message}")
                dismissDialog()
            }

        }

    }

    private var adapter2: GiftsAdapter2?=null
    /**
     * userId may be null and is passed on as it is; popupToInclusive is set for this navigation.
     */
    override fun onUserProfileClick(userId: String?) {
        val bundle=Bundle().apply {
            putBoolean("from_chat",false)
            putString("userId", userId)
        }
        findNavController().navigateWithAnimation(
            destinationId = R.id.action_global_otherUserProfileFragment,
            popupToInclusive = true,
            bundl = bundle,
            animType = AnimationTypes.SLIDE_ANIM
        )
    }

    /**
     * The viewer is shown through childFragmentManager, so it is tied to this fragment, and it is
     * told to treat the url as an image.
     */
    override fun onGiftImageClick(url: String) {
        val fragment=MediaPlayerFragment()
        val bundle=Bundle()
        bundle.putString("url", url)
        bundle.putString("mediatype","image")
        fragment.arguments=bundle
        fragment.show(childFragmentManager,"GiftpicViewer")
    }

}
