/*
 * Edits an existing moment's text. setupViews fills the labels and the box from the arguments and
 * starts loading the token in the background. shareMoment copies the trimmed box text into
 * momentText, and shareUpdatedMoment turns that text into a cold flow of UploadResource states
 * around the mutation. progressBarProgress and progressBarError react to those states. The order
 * matters: momentText has to be set before shareUpdatedMoment is called, and the token has to have
 * arrived before the flow is collected.
 */
package com.i69.ui.screens.main.moment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.ShareMomentBinding3
import app.callbacks.StringResources
import app.graphql.UpdateMomentMutation
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Edits the text of one's own moment (arguments momentId and momentDescription, from the feed's
 * options): the share button sends the new text (UpdateMomentMutation) and the screen goes back to
 * the feed once the server has it.
 */
class UpdateUserMomentFragment : BaseBindingFragment<ShareMomentBinding3>() {

    var token: String? = null
    /**
     * Stays 0 when the argument is missing.
     */
    var momentId = 0
    /** The text the share button sends (shareMoment reads it from the box). */
    var momentText = ""
    /**
     * Made on first use because it needs a context.
     */
    val localizedUiErrors by lazy { LocalizedUiErrors(requireContext()) }
    val strings by lazy { UploadStrings() }

    /** The texts an upload's progress shows. */
    inner class UploadStrings {
        /**
         * These are getters, so each read calls getString again.
         */
        val in_progress: String get() = getString(R.string.in_progress)
        val uploaded: String get() = getString(R.string.uploaded)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<ShareMomentBinding3>(inflater, R.layout.fragment_update_user_moment, container, false)

    override fun setupViews() {
        val strings = StringResources(requireContext())
        // getInt already defaults to 0, so the ?: 0 only applies when there are no arguments.
        momentId = arguments?.getInt("momentId") ?: 0
        binding?.root?.findViewById<TextView>(R.id.lblShareA)?.text = strings.shareA
        binding?.root?.findViewById<TextView>(R.id.lblMoment)?.text = strings.moment
        binding?.searchInput?.hint = strings.whatsGoingHint
        binding?.searchInput?.setText(arguments?.getString("momentDescription"))
        // The screen shows before the token arrives; until then token is null.
        lifecycleScope.launch { token = userPreferences?.userToken?.first() }
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        binding?.searchBarMagnifier?.setOnClickListener(UpdateMomentClickListener(this, 0))
        binding?.root?.findViewById<View>(R.id.actionHideKeyboard)?.setOnClickListener(MomentActionClickListener(this, 2))
    }

    fun shareMoment() {
        // Trimming makes whitespace-only text empty, which shareUpdatedMoment then refuses.
        momentText = binding?.searchInput?.text?.toString()?.trim() ?: ""
        binding?.searchInput?.clearFocus()
    }

    /** The update's progress; none when there is no text to share. */
    fun shareUpdatedMoment(): Flow<UploadResource>? {
        // The empty check runs when this is called, before any flow exists.
        if (momentText.isEmpty()) {
            binding?.root?.showSnackbar(StringResources(requireContext()).youCantShareMoment)
            return null
        }
        // The flow is cold: nothing is sent until it is collected, and each collection sends the
        // mutation again.
        return flow {
            emit(UploadResource.InProgress(UploadProgress(false)))
            val response = try {
                // A null token throws here, and only ApolloException is turned into an Error
                // state.
                requireContext().createClient(token!!, false)
                    .mutation(UpdateMomentMutation(momentId, momentText)).execute()
            } catch (e: ApolloException) {
                emit(UploadResource.Error(e.message))
                // After the error nothing more is emitted.
                return@flow
            }
            // A missing or false success flag counts as failure even when there are no GraphQL
            // errors.
            if (response.hasErrors() || response.data?.updateMoment?.success != true) {
                // The first GraphQL error wins, then the server's message; both may be null, which
                // LocalizedUiErrors turns into the generic text.
                emit(UploadResource.Error(response.errors?.get(0)?.message ?: response.data?.updateMoment?.message))
            } else {
                emit(UploadResource.Success(UploadProgress(true)))
            }
        }
    }

    /** The update is under way (the loader shows) or done (back to the feed), as [text] says. */
    fun progressBarProgress(text: String, state: UploadResource, uploadSuccess: Boolean) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        // uploadSuccess false means still running, so the loader shows.
        if (!uploadSuccess) {
            showProgressView()
        } else {
            hideProgressView()
            // The loader is hidden before leaving, so it does not outlast the screen.
            navigateUp()
        }
    }

    fun progressBarError(message: String, state: UploadResource) {
        hideProgressView()
        binding?.root?.showSnackbar(message)
    }
}
