/*
 * Tests Facebook sign-in under Robolectric with no Facebook app involved. signInWithFacebook
 * answers the login activity's request itself with a made-up access token and identity token built
 * from the request it reads. Both tests sign out, launch the app and go through that helper
 * against a BackendServer the class starts once. ProfileTest reuses the helper for its own sign-up
 * flow.
 */
package com.i69.start

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.i69.isyxtinine.R
import com.i69.ui.screens.auth.login.LoginFragment
import com.i69.ui.screens.auth.profile.InterestedInSignUpFragment
import com.i69.ui.screens.main.contact.ContactUsWithoutAuthFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Taps the Facebook button and answers as Facebook's sign-in screen does: the account's
     * token and its signed identity (name, email) come back as the activity's result.
     */
    fun signInWithFacebook(activity: Activity, token: String, name: String, email: String) {
        // Waits for the Facebook button's label to be on screen before tapping it.
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains(activity.getString(R.string.facebook_login)) }
        StartRun.tap(activity.getString(R.string.facebook_login))
        val started = shadowOf(activity).nextStartedActivityForResult
        // This is the login request the SDK put in the started intent. Its permissions and nonce
        // are echoed back in the answer.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        // The user id is "id-" plus token, and the claims' sub below uses the same string.
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), "id-$token", request.permissions,
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val now = System.currentTimeMillis() / 1000
        // exp is one hour past iat, in seconds since the epoch; for example, iat 1000 gives exp
        // 4600.
        val claims = AuthenticationTokenClaims(jti = "jti-$token", iss = "https://facebook.com",
            aud = FacebookSdk.getApplicationId(), nonce = request.nonce, exp = now + 3600, iat = now,
            sub = "id-$token", name = name, email = email)
        // Fields are written in the order AuthenticationToken's parcel constructor reads them
        // back: token string, nonce, header, claims, signature.
        val parcel = Parcel.obtain()
        parcel.writeString("identity-$token")
        parcel.writeString(request.nonce)
        parcel.writeParcelable(AuthenticationTokenHeader("RS256", "JWT", "key"), 0)
        parcel.writeParcelable(claims, 0)
        parcel.writeString("signature")
        // Rewinds to the start so the constructor reads from the first field written.
        parcel.setDataPosition(0)
        val result = LoginClient.Result.createCompositeTokenResult(request, accessToken, AuthenticationToken(parcel))
        // The result goes back on the original intent with RESULT_OK, under the key the login
        // fragment reads.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
        // Lets the app finish handling the result before the caller goes on.
        StartRun.settle()
    }

    @Test
    fun facebookAccountTakesItsNameAndEmail() {
        StartRun.signOut()
        val activity = StartRun.launch() as FragmentActivity
        signInWithFacebook(activity, "fb-fay", "Fay Book", "fay@mail.example")
        // single throws if the sign-in made more than one user with this email.
        StartRun.idleUntil { server.store().users.any { it["email"] == "fay@mail.example" } }
        assertEquals("Fay Book", server.store().users.single { it["email"] == "fay@mail.example" }["fullName"])
        StartRun.idleUntil { StartRun.screen(activity) is InterestedInSignUpFragment }
        assertTrue(StartRun.screen(activity) is InterestedInSignUpFragment)
    }

    @Test
    fun deletedAccountIsToldAndLedToContactUs() {
        // Creates Dan's account directly through socialAuth, with an empty token and the same
        // Facebook token the app signs in with later, then deletes it.
        val auth = StartRun.graphql("", "mutation { socialAuth(accessToken: \"fb-dan\", provider: \"facebook-oauth2\", email: \"dan@mail.example\", name: \"Dan\") { id token } }")
            .getJSONObject("data").getJSONObject("socialAuth")
        StartRun.graphql(auth.getString("token"), "mutation { deleteAccount(id: \"${auth.getString("id")}\") { id } }")
        StartRun.signOut()
        val activity = StartRun.launch() as FragmentActivity
        signInWithFacebook(activity, "fb-dan", "Dan", "dan@mail.example")
        val told = activity.getString(R.string.account_deleted_error)
        // The deleted-account message may sit in a dialog window, so every window's texts are
        // searched.
        StartRun.idleUntil { StartRun.windows().any { StartRun.texts(it).contains(told) } }
        StartRun.tap(activity.getString(R.string.ok))
        StartRun.idleUntil { StartRun.screen(activity) is ContactUsWithoutAuthFragment }
        assertTrue(StartRun.screen(activity) is ContactUsWithoutAuthFragment)
        // with no network, sending the form tells the user it failed
        StartRun.type("Your name", "Dan")
        StartRun.type("Your email", "dan@mail.example")
        StartRun.type("Enter a message", "Hello")
        // Points the server property at a local address the test expects to fail. It is restored
        // before the assertions so later steps reach the test server again.
        System.setProperty("i69.server", "http://127.0.0.1:9")
        StartRun.tap("Submit")
        val failed = activity.getString(R.string.somethig_went_wrong_please_try_again)
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains(failed) }
        System.setProperty("i69.server", server.url())
        assertTrue(StartRun.texts(activity.window.decorView).contains(failed))
        // back on the sign-in screen, the account's dialog is not shown again
        activity.onBackPressedDispatcher.onBackPressed()
        // Settles so that any dialog the back press might bring has time to appear before the
        // check.
        StartRun.settle()
        assertTrue(StartRun.screen(activity) is LoginFragment)
        assertTrue(StartRun.windows().none { StartRun.texts(it).contains(told) })
    }

    companion object {
        /**
         * Set once per class in start and shared by both tests.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
