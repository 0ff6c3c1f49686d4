/*
 * Holds the social sign-in flow for Google and Facebook and the results the screens observe. A
 * screen loads the enabled providers with setupTheme and sets up each provider's client. It then
 * hands in a Google account or a Facebook result; both paths end in socialAuth, which calls the
 * backend. A returning account's id and token are saved to preferences, and a new account's
 * profile is kept in user for the sign-up steps. Outcomes reach the screens only through the
 * LiveData fields: navigateBack on success, or accountDeleted, errorCode or snackbarMessage on
 * failure.
 */
package com.i69.ui.viewModels

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.GetAllSocialAuthStatusQuery
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.i69.data.enums.HttpStatusCode
import com.i69.data.enums.LoginProvider
import com.i69.data.models.User
import com.i69.data.preferences.UserPreferences
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.CoinRepository
import com.i69.data.remote.repository.LoginRepository
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.repository.UserUpdateRepository
import com.i69.singleton.App
import com.i69.utils.ApiResult
import com.i69.utils.createClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The sign-in and sign-up screens' shared view model.
 */
class AuthViewModel @Inject constructor(
    val loginRepository: LoginRepository,
    val appRepository: AppRepository,
    val userRepo: UserUpdateRepository,
    val coinRepository: CoinRepository,
    val userDetailsRepository: UserDetailsRepository
) : ViewModel() {

    /**
     * authRepository and userRepository both resolve to userRepo, and profileRepository to
     * appRepository, so each name reaches the same instance.
     */
    val authRepository get() = userRepo
    val userRepository get() = userRepo
    val profileRepository get() = appRepository

    val socialAuthStatuses = MutableLiveData<List<GetAllSocialAuthStatusQuery.SocialAuthStatus?>?>()
    val errorCode = MutableLiveData<Int>()
    val navigateBack = MutableLiveData<Boolean>()
    val accountDeleted = MutableLiveData<Boolean>()
    val snackbarMessage = MutableLiveData<String>()

    /**
     * LoginManager delivers the Facebook result to the callback registered on this manager once
     * the activity's results are passed to it.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Set by setupGoogleSignIn, which must run before the client is read.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    /** The session token of the signed-in account. */
    var token: String? = null

    /** A new account's profile, filled in by the sign-up screens. */
    var user: User? = null
    /**
     * Another name for user; writing either one changes both.
     */
    var currentUser: User?
        get() = user
        set(value) { user = value }

    /** Loads which providers the backend offers; each button shows only for an enabled one. */
    suspend fun setupTheme(context: Context) {
        try {
            val response = context.createClient("", false).query(GetAllSocialAuthStatusQuery()).execute()
            // postValue lets this suspend function post from any thread; on failure, the
            // exception's message goes to the snackbar instead.
            socialAuthStatuses.postValue(response.data?.allSocialAuthStatus)
        } catch (e: Exception) {
            snackbarMessage.postValue(e.message ?: "")
        }
    }

    fun setupGoogleSignIn(activity: Activity) {
        // requestEmail makes the account's email available to socialAuth.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(activity, options)
    }

    fun initializeFacebookSignIn(activity: Activity, userPreferences: UserPreferences?) {
        // The SDK reads the app's ids from the manifest.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(activity.applicationContext)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // userPreferences must be non-null at this point; the handler receives the access
                // token string.
                FacebookSignInHandler(this@AuthViewModel, activity, result, userPreferences!!)
                    .invoke(result.accessToken.token, null)
            }

            // A cancelled login leaves all state unchanged.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                snackbarMessage.value = error.message ?: ""
            }
        })
    }

    fun signInWithGoogle(activity: Activity, account: GoogleSignInAccount?) {
        account ?: return
        // The token sent is the ID token when present, otherwise the account id; a null account
        // returns before any call.
        socialAuth(account.idToken ?: account.id ?: "", LoginProvider.GOOGLE.provider, account.email, account.displayName)
    }

    suspend fun onSuccessFacebookSignIn(
        activity: Activity,
        value: String?,
        items: ArrayList<Any?>?,
        facebookResult: LoginResult,
        userPreferences: UserPreferences
    ) {
        // The account's name and email come with the sign-in result, in its authentication token.
        val claims = facebookResult.authenticationToken?.claims
        // value, when given, is sent in place of the result's access token; name and email are
        // null when no authentication token came.
        socialAuth(value ?: facebookResult.accessToken.token, LoginProvider.FACEBOOK.provider, claims?.email, claims?.name)
    }

    /**
     * Signs in on the backend. A returning account keeps its session and leaves the sign-in flow;
     * a new one is held here (not yet stored) while the sign-up screens fill its profile.
     */
    private fun socialAuth(accessToken: String, provider: String, email: String?, name: String?) {
        viewModelScope.launch {
            when (val result = loginRepository.socialAuth(accessToken, provider, email, name)) {
                is ApiResult.Success -> {
                    val auth = result.data!!.data!!
                    token = auth.token
                    // A new account is not saved to preferences; only its token is kept in token
                    // and its profile in user.
                    if (auth.isNew) {
                        // The quota comes from a user fetch on the IO dispatcher made before the
                        // profile is built; a null reply gives 0.
                        user = User(
                            id = auth.id, username = auth.username ?: "", fullName = name ?: "",
                            email = auth.email ?: "", avatarPhotos = emptyList(), avatarIndex = 0,
                            // The photos the account may upload, as the server sets them.
                            photosQuota = withContext(Dispatchers.IO) { userDetailsRepository.fetchUser(auth.id, auth.token) }?.photosQuota ?: 0
                        )
                    } else {
                        // Clearing user means no profile from an earlier new-account attempt is
                        // left behind.
                        user = null
                        App.userPreferences.saveUserIdToken(auth.id, auth.token, name ?: "")
                    }
                    // Set after user and token, so an observer reacting to it finds them already
                    // updated.
                    navigateBack.value = true
                }
                else -> {
                    val message = result.message.orEmpty()
                    // The checks run in order, so a message containing deleted in any case wins
                    // even with a 500: a 500 reply with Account Deleted sets accountDeleted, not
                    // errorCode.
                    when {
                        message.contains("deleted", ignoreCase = true) -> accountDeleted.value = true
                        result.statusCode == HttpStatusCode.INTERNAL_SERVER_ERROR -> errorCode.value = result.statusCode.statusCode
                        else -> snackbarMessage.value = message
                    }
                }
            }
        }
    }
}
