/*
 * Shows the sign-in screen, whose Google and Facebook buttons are shown or hidden by per-provider
 * statuses held in an AuthViewModel shared with the hosting activity. setupViews builds both
 * sign-in clients in the view model; the click listeners later read them through callbackManager
 * and googleSignInClient. Each sign-in result goes back into the view model. Its LiveData outcomes
 * (error code, navigate back, account deleted, snackbar text) each hide progress and then update
 * the screen or leave it.
 */
package com.i69.ui.screens.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.i69.isyxtinine.R
import com.i69.ui.screens.auth.AuthActivity
import com.i69.ui.viewModels.AuthViewModel
import com.i69.utils.ViewUtils
import com.i69.utils.showAccountDeletedDialog
import com.i69.utils.showSnackbar
import app.binding.SignInBaseBinding
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class LoginFragment : BaseLoginFragment<SignInBaseBinding>() {

    /**
     * activityViewModels scopes this view model to the hosting activity, so its LiveData and
     * sign-in clients outlive this fragment's view.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    private lateinit var signInClient: SignInClient


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SignInBaseBinding =
        SignInBaseBinding.inflate(inflater, container, false)

    override fun setupObservers() {
        // A provider whose status name is DISABLED, in any case, gets its button set to GONE, and
        // any other status makes it VISIBLE. For example, provider "Google" with status DISABLED
        // hides googleButton. Providers other than google and facebook are ignored, and a null
        // list leaves both buttons as they are.
        viewModel.socialAuthStatuses.observe(viewLifecycleOwner) { socialAuthList ->

            val loginBinding = binding as SignInBaseBinding?

            AppLogger.log("================================")
            socialAuthList?.forEach { socialAuth ->
                AppLogger.log("SocialAuth: $socialAuth")

                val provider = socialAuth!!.provider!!
                val status = socialAuth.status
                val isActive = if (status.name.equals("DISABLED", ignoreCase = true)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                when {
                    provider.equals("google", ignoreCase = true) -> {
                        loginBinding?.googleButton?.visibility = isActive
                    }
                    provider.equals("facebook", ignoreCase = true) -> {
                        loginBinding?.facebookButton?.visibility = isActive
                    }
                }
            }
        }
        // Any code, such as the 500 set by the Google launcher below, ends progress and shows the
        // failure text followed by that code.
        viewModel.errorCode.observe(viewLifecycleOwner) { code ->
            hideProgress()
            showError(code!!)
        }
        viewModel.navigateBack.observe(viewLifecycleOwner) {
            // The cast ties this fragment to AuthActivity as its host.
            hideProgress()
            (requireActivity() as AuthActivity).finishAuthFlow()
        }
        viewModel.accountDeleted.observe(viewLifecycleOwner) {
            // Told once: the screen shown again (back from contact us) does not tell it again.
            if (it != true) return@observe
            // LiveData hands its latest value to each new observer, so clearing it here is what
            // makes the check above return early when the view is created again.
            viewModel.accountDeleted.value = false
            hideProgress()
            showAccountDeletedDialog(
                requireActivity(),
                getString(R.string.account_deleted_error)
            ) {
                // The dialog callback can run after this fragment's view is gone; in that case no
                // navigation happens.
                view?.let {
                    Navigation.findNavController(it).navigate(
                        R.id.action_login_fragment_to_contactFragment,
                        Bundle(),
                        null
                    )
                }
            }
        }
        viewModel.snackbarMessage.observe(viewLifecycleOwner) { msg ->
            hideProgress()
            // An empty message only ends progress and shows no snackbar.
            if (msg!!.isNotEmpty()) {
                binding?.let {
                    it.root?.showSnackbar(msg)
                }
            }
        }

        signInClient = Identity.getSignInClient(requireContext())
    }

    override fun setupListeners() {
        val loginBinding = binding as SignInBaseBinding?
        loginBinding?.facebookButton?.setOnClickListener {
            // The Facebook result arrives in onActivityResult below, which passes it to the view
            // model's callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this, viewModel.callbackManager, listOf("email", "public_profile"))
        }
        loginBinding?.googleButton?.setOnClickListener {
            // googleSignInClient must already exist, because setupGoogleSignIn runs in setupViews;
            // the result is handled by googleSignInLauncher.
            googleSignInLauncher.launch(viewModel.googleSignInClient.signInIntent)
        }
    }

    /** A sign-in that failed with [code] (an HTTP-like status) is told to the user. */
    private fun showError(code: Int) {
        binding?.root?.showSnackbar("${getString(R.string.sign_in_failed)} $code")
    }


    override fun setupViews() {
        val activity = requireActivity()
        // Both sign-in clients are created from the activity here, before any button tap can read
        // them.
        viewModel.setupGoogleSignIn(activity)
        viewModel.initializeFacebookSignIn(activity, userPreferences)
        AppLogger.log("setupThemes: ${Locale.getDefault().language}")
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // setupTheme runs on the IO dispatcher, off the main thread, in a scope that is cancelled
        // when this fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.setupTheme(requireContext())
        }

        val loginBinding = binding as SignInBaseBinding?

        loginBinding?.logoImage?.let { ViewUtils.fadeIn(it, 300, 800) }
        loginBinding?.titleImage?.let { ViewUtils.fadeIn(it, 300, 800) }
        loginBinding?.facebookButton?.let { ViewUtils.fadeIn(it, 300, 800) }
        loginBinding?.googleButton?.let { ViewUtils.fadeIn(it, 300, 800) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result reaches the Facebook callback manager first, before the default
        // fragment handling.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Facebook Login Result Launcher
    private val facebookLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.callbackManager.onActivityResult(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                result.resultCode,
                result.data
            )
        }


    // Google Sign-In Launcher
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is read, so a cancelled picker changes nothing. getResult throws
                // ApiException when sign-in failed; the catch sets error code 500, so the
                // errorCode observer ends progress and shows the failure.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    viewModel.signInWithGoogle(requireActivity(),account)
                } catch (e: ApiException) {
                    viewModel.errorCode.value = 500
                    AppLogger.e("Google Sign-In failed: ${e.statusCode} - ${e.message}", e)
                }
            }
        }

}
