/*
 * Sends a contact form to the server without loading any user id or token, and reports the outcome
 * in a snackbar. The message view and icon2 get handlers that hold this fragment and an index,
 * while icon1 gets one built from index 1 alone. contactUs encodes name, email and message as JSON
 * and POSTs them on the IO dispatcher. Back on the main thread, it dismisses the loading dialog
 * and hides the progress view, then either shows email_sent and navigates up or shows the retry
 * message.
 */
package com.i69.ui.screens.main.contact

import android.annotation.SuppressLint
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FormBinding
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.AuthViewModel
import com.i69.utils.UiUtils
import com.i69.utils.serverUrl
import binding.BaseBindingFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.google.android.material.snackbar.Snackbar

class ContactUsWithoutAuthFragment : BaseBindingFragment<FormBinding>() {
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormBinding = FormBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Only the relaxed thread policy is applied here, and no user data is read.
        setupTheme()
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        binding?.apply {
            icon1?.setOnClickListener(ContactClickListener(1))
            icon2?.setOnClickListener(ContactUsWithoutAuthClickListener(this@ContactUsWithoutAuthFragment, 1))
            backIcon?.setOnClickListener {
                findNavController().navigateUp()
            }
            message?.setOnClickListener(ContactUsWithoutAuthClickListener(this@ContactUsWithoutAuthFragment, 0))
        }
    }

    /**
     * This policy keeps StrictMode permissive on the main thread.
     */
    fun setupTheme() {
        // Relaxes the thread policy for the main thread
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }


    @SuppressLint("MissingInflatedId")
    fun contactUs(name:String,email:String,message:String) {
        // The coroutine is tied to the fragment's lifecycleScope, so a pending request is
        // cancelled if the fragment is destroyed. Each call builds its own OkHttpClient.
        lifecycleScope.launch {
            loadingDialog?.show()
            val client = OkHttpClient()
            val mediaType = "application/json".toMediaTypeOrNull()
            val body =
                JSONObject()
                    .put("name", name)
                    .put("email", email)
                    .put("message", message)
                    .toString()
                    .toRequestBody(
                        mediaType
                    )
            // The request is a POST whose JSON body and Content-Type header both declare
            // application/json.
            val requestBuilder = Request.Builder()
                .url(serverUrl("https://api.service.example/api/contact-us/"))
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
            val request = requestBuilder.build()
            // execute() blocks its thread until the reply arrives, so it runs on the IO dispatcher.
            val response = try {
                // An IOException turns into a null response, which takes the error branch below
                // instead of ending the coroutine.
                withContext(Dispatchers.IO) { client.newCall(request).execute() }
            } catch (e: IOException) {
                null
            }


            // The dialog is dismissed before the reply is checked.
            loadingDialog?.dismiss()
            // This comes ahead of the branch, so the progress view is hidden whether the send
            // worked or not.
            binding?.progress?.visibility = View.GONE
            // A 2xx status is not enough on its own: the body must also parse as JSON with success
            // set to true.
            if (response != null && response.isSuccessful) {
                val responseData = response.body?.string()
                if(JSONObject(responseData).getBoolean("success"))
                {
                    binding?.root?.let {
                        UiUtils.showSnackbar(
                            it, getString(R.string.email_sent), Snackbar.LENGTH_LONG, null
                        )
                    }
                    // Navigation happens only on this path, so every failure keeps the user on
                    // this screen.
                    findNavController().navigateUp()
                }
                else{
                    binding?.root?.let {
                        UiUtils.showSnackbar(
                            it, getString(R.string.somethig_went_wrong_please_try_again), Snackbar.LENGTH_LONG, null
                        )
                    }
                }
            } else {
                binding?.root?.let {
                    UiUtils.showSnackbar(
                        it, getString(R.string.somethig_went_wrong_please_try_again), Snackbar.LENGTH_LONG, null
                    )
                }
            }
        }
    }
}
