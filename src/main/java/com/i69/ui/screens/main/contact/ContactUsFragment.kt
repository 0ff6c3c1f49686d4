/*
 * Submits a contact form to the server and reports the outcome in a snackbar. The contactUs method
 * takes name, email and message as arguments and sends them as a JSON POST. It runs the call on
 * the IO dispatcher, then back on the main thread it dismisses the loading dialog, hides the
 * progress view and picks a message. setupViews separately loads the user id and token into
 * fields, while the request carries only the three form fields and a Content-Type header.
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
import logging.AppLogger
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

class ContactUsFragment : BaseBindingFragment<FormBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormBinding = FormBinding.inflate(inflater, container, false)

    /**
     * Set from getCurrentUserId() in setupViews, and null until that coroutine finishes.
     */
    private var authToken: String? = null
    private val authViewModel: AuthViewModel by activityViewModels()
    private var userToken: String? = null

    override fun setupObservers() {
    }

    override fun setupListeners() {
        binding?.apply {
            // icon1 gets a listener built from an index alone, while icon2 and message get one
            // that also holds this fragment, with indices 1 and 0.
            icon1?.setOnClickListener(ContactClickListener(0))
            icon2?.setOnClickListener(ContactUsClickListener(this@ContactUsFragment, 1))
            backIcon?.setOnClickListener {
                findNavController().navigateUp()
            }
            message?.setOnClickListener(ContactUsClickListener(this@ContactUsFragment, 0))
        }    }

    /**
     * This policy keeps StrictMode permissive on the main thread.
     */
    override fun setupViews() {
        // Relaxes the thread policy for the main thread
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. Both lookups must return non-null, since !! throws on null.
        lifecycleScope.launch {
            authToken = getCurrentUserId()!!
            userToken = getCurrentUserToken()!!
            AppLogger.instance.log("usertokenn")

        }
    }

    /**
     * Each call launches its own coroutine with a fresh OkHttpClient, so two quick taps send two
     * requests.
     */
    @SuppressLint("MissingInflatedId")
    fun contactUs(name:String,email:String,message:String) {
        lifecycleScope.launch {
            val usertoken=getCurrentUserToken()!!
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
            val requestBuilder = Request.Builder()
                .url(serverUrl("https://api.service.example/api/contact-us/"))
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
            val request = requestBuilder.build()
            // execute() blocks its thread until the reply arrives, so it runs on the IO dispatcher.
            val response = try {
                // An IOException, such as no connection or a timeout, becomes a null response and
                // falls through to the error snackbar.
                withContext(Dispatchers.IO) { client.newCall(request).execute() }
            } catch (e: IOException) {
                null
            }


            // The dialog is dismissed before the reply is checked.
            loadingDialog?.dismiss()
            // This runs before the branch, so the progress view is hidden on every outcome.
            binding?.progress?.visibility = View.GONE
            // A null response or a status outside 200..299 shows the error message. A 2xx reply
            // whose success field is true shows email_sent and leaves the screen, while success
            // false shows the error message.
            if (response != null && response.isSuccessful) {
                val responseData = response.body?.string()
                if(JSONObject(responseData).getBoolean("success"))
                {
                    binding?.root?.let {
                        UiUtils.showSnackbar(
                            it, getString(R.string.email_sent), Snackbar.LENGTH_LONG, null)
                    }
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
