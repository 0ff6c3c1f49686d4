/*
 * Lets one class serve as the listener, resolver, continuation or callback for many unrelated
 * libraries, each instance holding a target object and an integer kind fixed at construction. When
 * a library calls one of the interface methods, the method casts target and the incoming argument
 * to the types that kind expects, then forwards to a static helper or member of the target. Some
 * methods branch on kind and others ignore it. The two fields never change after construction, so
 * the kind must match the interface the instance is registered under; a mismatched target fails at
 * the cast with ClassCastException.
 */
package androidx.camera.core

import android.graphics.ColorSpace
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.i69.ui.screens.auth.login.LoginFragment
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import java.util.concurrent.CountDownLatch

/**
 * Shared callback implementation; [kind] selects which behaviour applies to [target].
 */
class CallbackAdapter(val target: Any, val kind: Int) : ImageReaderProxy.OnImageAvailableListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.compose.ui.graphics.colorspace.h_2,
    r3.k_2.a_2<Any?>,
    androidx.media3.exoplayer.d0_2.e_2,
    MediaCodecUtil.f_2<Any?>,
    okhttp3.l_2.b_2,
    LoginClient.c_2,
    OnFailureListener,
    SuccessContinuation<Any?, Any?>,
    AnalyticsEventLogger,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    ActivityResultCallback<Any?>,
    AdapterItemClickListener,
    DialogMaker.PositiveClickListener,
    UpdateClientConfigListener {
    /**
     * Ignores kind and returns 1 when the codec entry's b equals either the format's n or the
     * value MediaCodecUtil.b derives from that format, and c(format, false) also holds; otherwise
     * 0. For example, if b matches n but c returns false, the result is 0.
     */
    override fun a(codecInfo: Any?): Int =
        (codecInfo as androidx.media3.exoplayer.mediacodec.e_2).let { condition ->
            val inputFormat = target as androidx.media3.common.n_2
            val hdrCondition =
                condition.b == inputFormat.n || condition.b == MediaCodecUtil.b(
                    inputFormat
                )
            if (hdrCondition && condition.c(inputFormat, false)) 1 else 0
        }

    /**
     * Kinds 27, 28 and 22 are handled explicitly, and every other kind falls to the payment-method
     * launcher branch, so a wrong kind surfaces as a cast failure there.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            27 -> {
                FinancialConnectionsSheetActivity.p(
                    target as FinancialConnectionsSheetActivity,
                    result as ActivityResult
                )
            }

            28 -> {
                GooglePayLauncher.b(
                    target as GooglePayLauncher.ResultCallback,
                    result as GooglePayLauncher.Result
                )
            }

            // Reads the sign-in credential from the result's intent through the fragment's sign-in
            // client, then takes the Google ID token from it. An ApiException thrown while reading
            // the credential is caught here and does not reach the caller.
            22 -> {
                val activityResult = result as ActivityResult
                val that = (target as LoginFragment)
                val data = activityResult.data
                try {
                    val credential: SignInCredential = that.signInClient.getSignInCredentialFromIntent(data)
                    val idToken: String? = credential.googleIdToken
                    when {
                        idToken != null -> {
                            val id = credential.id
                        }

                        else -> {
                        }
                    }
                } catch (e: ApiException) {
                }
            }

            else -> {
                GooglePayPaymentMethodLauncher.b(
                    target as GooglePayPaymentMethodLauncher.ResultCallback,
                    result as GooglePayPaymentMethodLauncher.Result
                )
            }
        }
    }


    /**
     * Maps one double to another through the target's colour-space transfer function, choosing
     * between the platform and Compose colour-space types by kind.
     */
    override fun e(d: Double): Double {
        when (kind) {
            2 -> {
                // Kind 2 applies the eotf of the android.graphics ColorSpace.Rgb directly to d.
                return (target as ColorSpace.Rgb).eotf.applyAsDouble(d)
            }

            else -> {
                // Any other kind treats target as a Compose Rgb and computes the result with a
                // helper that takes values from the target's own members.
                with(target as Rgb) {
                    return qj.j_2.b0(k.e(d), e, f)
                }
            }
        }
    }


    /**
     * Kind 0 hands the image to the target; every other kind acquires the latest image and reports
     * success or failure to the target.
     */
    override fun onImageAvailable(image: ImageReaderProxy) {
        when (kind) {
            0 -> {
                val reader = target as k0_2
                // Incrementing c while holding the lock on a keeps concurrent callbacks from
                // losing increments. The increment happens before k receives the image.
                synchronized(reader.a) {
                    reader.c++
                }
                reader.k(image)
            }

            else -> {
                val cameraProxy = image
                (target as b0.k_2).let {
                    // Both a null latest image and an IllegalStateException from acquiring it end
                    // in d with ERROR_CAPTURE_FAILED. Only the exception case carries a cause; b
                    // is called only when an image was obtained.
                    try {
                        val internalImage = cameraProxy.acquireLatestImage()
                        if (internalImage != null) {
                            it.b(internalImage)
                        } else {
                            it.d(
                                ImageCaptureException(
                                    ImageCapture.ERROR_CAPTURE_FAILED,
                                    "Failed to acquire latest image",
                                    null
                                )
                            )
                        }

                    } catch (e: IllegalStateException) {
                        it.d(
                            ImageCaptureException(
                                ImageCapture.ERROR_CAPTURE_FAILED,
                                "Failed to acquire latest image",
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The string returned here is the debug tag CallbackToFutureAdapter attaches to the future it
     * builds; each kind stores or wires the completer differently.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            9 -> {
                (target as b0.u_2).e = completer
                return "CaptureCompleteFuture"
            }

            // Storing the completer under the lock on a keeps this write ordered with other code
            // that synchronizes on the same object.
            1 -> {
                val thisObj = target as DeferrableSurface
                synchronized(thisObj.a) {
                    thisObj.f = completer
                }
                return "DeferrableSurface-close($thisObj)"
            }

            else -> {
                // Links the target future to this completer through a helper, passing false and an
                // executor obtained from kj.a_2.s().
                c0.e_2.e(
                    false,
                    (target as com.google.common.util.concurrent.o_2),
                    completer
                    , kj.a_2.s()
                )
                return "nonCancellationPropagating[${target}]"
            }
        }

    }

    /**
     * Ignores kind and forwards the event name and parameters to the static helper on
     * AnalyticsDeferredProxy.
     */
    override fun logEvent(name: String?, parameters: Bundle) {
        AnalyticsDeferredProxy.b(target as AnalyticsDeferredProxy, name, parameters)
    }

    /**
     * Ignores kind and passes the failure to DefaultTokenRefresher's static helper together with
     * the target.
     */
    override fun onFailure(e: Exception) {
        DefaultTokenRefresher.a(target as DefaultTokenRefresher, e)
    }

    /**
     * Ignores kind and forwards the provider, once it is available, to RemoteConfigDeferredProxy
     * with the target cast to CrashlyticsRemoteConfigListener.
     */
    override fun handle(provider: Provider<Any?>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    /**
     * Ignores kind; the success value must be a cd.c_2 and the returned Task comes from the
     * provider's static helper.
     */
    override fun then(p0: Any?): Task<Any?> {
        return PlayIntegrityAppCheckProvider.d(target as PlayIntegrityAppCheckProvider, (p0 as cd.c_2))
    }

    /**
     * Kind 18 forwards to the session reporting coordinator and kind 19 to a CountDownLatch
     * helper; any other kind forwards to the TaskCompletionSource helper.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            18 -> {
                return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            }

            19 -> {
                return Utils.b(target as CountDownLatch, task)
            }

            else -> {
                return Utils.a(target as TaskCompletionSource<Any?>, task)
            }
        }

    }

    /**
     * The argument is always a media3 listener, and kind selects which of its methods receives the
     * target: Q for 4, l for 6 and n for every other kind.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            4 -> {
                (p0 as androidx.media3.common.v_2.c_2).Q((target as androidx.media3.common.r_2))
            }

            6 -> {
                (p0 as androidx.media3.common.v_2.c_2).l((target as q3.b_2))
            }

            else -> {
                (p0 as androidx.media3.common.v_2.c_2).n((target as androidx.media3.common.s_2))
            }
        }
    }

    /**
     * Ignores kind and forwards the clicked country code to the picker body's static helper.
     */
    override fun onItemClicked(countryCodeDetails: String) {
        PayPalCountryPickerBody.a(target as PayPalCountryPickerBody, countryCodeDetails)
    }

    /**
     * Kind 24 routes the confirmation to the address book view, and every other kind routes it to
     * the logout view.
     */
    override fun onPositiveClick(dialogMaker: DialogMaker) {
        when (kind) {
            24 -> {
                PayPalAddressBookInfoView.g(target as PayPalAddressBookInfoView, dialogMaker)
            }
            else -> {
                PayPalLogoutView.a(target as PayPalLogoutView, dialogMaker)
            }
        }
    }

    /**
     * Ignores kind and tells the view model through its static helper that the client
     * configuration changed.
     */
    override fun onUpdateClientConfig() {
        MainPaysheetViewModel.r(target as MainPaysheetViewModel)
    }
}
