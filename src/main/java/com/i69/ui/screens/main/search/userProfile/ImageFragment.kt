/*
 * Shows one photo of ImageSliderActivity at full size, decoded from the JSON that newInstance puts
 * in the fragment's arguments. A photo whose type isn't "PUBLIC" is drawn blurred and gets one of
 * two buttons, chosen by the status object the slider activity shares among its pages. The
 * buttons' listeners are handed that same object. sentRequest and cancelRequest each send one
 * GraphQL mutation and show the outcome in a snackbar, while Glide's load reports back through the
 * companion's onImageLoaded or onImageLoadError.
 */
package com.i69.ui.screens.main.search.userProfile

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.ProgressItemBinding
import app.callbacks.AppStrings
import app.graphql.CancelPrivatePhotoRequestMutation
import app.graphql.RequestUserPrivatePhotosMutation
import binding.BaseBindingFragment
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.exception.ApolloException
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.i69.data.models.Photo
import com.i69.isyxtinine.R
import com.i69.utils.GlideImageLoader
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.launch

// The viewer page's buttons: the cancel (cd_cancelview) and the request (cd_requestview).
val ProgressItemBinding.titleText get() = subtitle
val ProgressItemBinding.subtitleText get() = title

/**
 * One photo of ImageSliderActivity, full size; a private one is blurred and offers its access
 * request, or the request's cancel once sent.
 */
class ImageFragment : BaseBindingFragment<ProgressItemBinding>() {

    /**
     * Read again on each use. It throws ClassCastException under any other activity, so the
     * fragment may only live in ImageSliderActivity.
     */
    private val slider get() = requireActivity() as ImageSliderActivity

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressItemBinding =
        DataBindingUtil.inflate(inflater, R.layout.imageslider_item, container, false)

    override fun setupViews() {
        // Arguments outlive the fragment's recreation, so the same photo is decoded again after,
        // for example, a rotation.
        val photo = Gson().fromJson(requireArguments().getString(ARG_PHOTO), Photo::class.java)
        val isPrivate = photo.type != "PUBLIC"
        // Only private photos get the blur, with radius 3. Public ones load with default options.
        val requestOptions = if (isPrivate) RequestOptions().transform(BlurTransformation(3)) else RequestOptions()
        lifecycleScope.launch { loadGlideImage(photo.url.toString(), requestOptions) }
        // "Cancel Request" in the shared status means a request was already sent. Any other value
        // means none was.
        val requested = slider.privatePhotoRequestStatus.element == "Cancel Request"
        // A private photo shows exactly one of the two buttons, and a public one shows neither.
        // For example, a private photo with status "Cancel Request" shows only titleText.
        binding?.subtitleText?.visibility = if (isPrivate && !requested) View.VISIBLE else View.GONE
        binding?.titleText?.visibility = if (isPrivate && requested) View.VISIBLE else View.GONE
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        // Both listeners get the same status object that setupViews compares.
        binding?.subtitleText?.setOnClickListener(SendRequestClickListener(this, slider.privatePhotoRequestStatus))
        binding?.titleText?.setOnClickListener(CancelRequestClickListener(this, slider.privatePhotoRequestStatus))
    }

    /** The photo into the page, the progress shown while it loads (SwitchingFunction1 0, ResultHandlerFunction 2). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadGlideImage(imageUrl: String, requestOptions: RequestOptions) {
        // The progress bar goes to the loader with the options chosen in setupViews. binding!!
        // needs the view to exist when this coroutine runs.
        GlideImageLoader.loadImageWithProgress(
            requireContext(),
            imageUrl,
            binding!!.progressBar,
            requestOptions,
            onSuccess = SwitchingFunction1(this, 0) as (Bitmap) -> Unit,
            onFailure = ResultHandlerFunction(this, 2) as (Exception) -> Unit
        )
    }

    /** Asks the user for access to the private photos. */
    fun sentRequest() = send(RequestUserPrivatePhotosMutation(slider.userId!!), AppStrings.sentRequestPrefix)

    /** Takes the access request back. */
    fun cancelRequest() = send(CancelPrivatePhotoRequestMutation(userId = slider.userId!!), AppStrings.requestCancelledMessage)

    /**
     * Runs on lifecycleScope, so the coroutine is cancelled if the fragment is destroyed first.
     * The activity must have both userId and token set, or the !! throws.
     */
    private fun send(mutation: Mutation<*>, done: String) = lifecycleScope.launch {
        val message = try {
            // A reply carrying GraphQL errors shows the first error's message instead of done. For
            // example, errors ["Not allowed"] show "Not allowed", and no errors show done.
            createClient(requireContext(), slider.token!!, false).mutation(mutation).execute()
                .errors?.firstOrNull()?.message ?: done
        } catch (e: ApolloException) {
            // A transport failure shows the exception's message instead. toString turns a null
            // message into the text "null".
            e.message.toString()
        }
        // binding?. skips the snackbar once the view is gone.
        binding?.root?.showSnackbar(message)
    }

    companion object {
        const val ARG_PHOTO = "photo"

        /**
         * The photo travels as JSON under ARG_PHOTO, and setupViews decodes it back into the same
         * Photo class.
         */
        fun newInstance(photo: Photo) = ImageFragment().apply {
            arguments = Bundle().apply { putString(ARG_PHOTO, Gson().toJson(photo)) }
        }

        /** The photo is in: shown in the page. */
        fun onImageLoaded(fragment: ImageFragment, bitmap: Bitmap) {
            // Does nothing if the fragment's view was destroyed before the image arrived.
            fragment.binding?.imageView?.setImageBitmap(bitmap)
        }

        /** The photo can't be had: the page shows the placeholder. */
        fun onImageLoadError(fragment: ImageFragment, error: Exception) {
            fragment.binding?.imageView?.setImageResource(R.drawable.ic_default_user)
        }
    }
}
