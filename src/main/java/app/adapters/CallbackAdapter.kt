/*
 * Routes callbacks from many unrelated library and UI listener interfaces to one stored target, so
 * a single class can stand in for lambdas at many call sites. Each overridden method casts target,
 * and usually the incoming value, to the type it expects and forwards the call, either to a static
 * helper or to a method on the target. Methods with more than one possible destination branch on
 * kind, and their final else branch catches every kind not listed; the others ignore kind. Whoever
 * constructs the adapter must pair target with a matching kind, since a mismatch surfaces only at
 * callback time as a ClassCastException.
 */
package app.adapters

import android.graphics.ColorSpace
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.DeferrableSurface
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.b0_2
import androidx.media3.common.v_2
import androidx.media3.exoplayer.i0_2
import androidx.media3.exoplayer.source.l_2
import androidx.media3.exoplayer.y_2

import com.facebook.FacebookException
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.i69.isyxtinine.R
import com.i69.ui.base.profile.InterestedInFragment
import com.i69.ui.base.profile.ProfileNextFragment
import com.i69.ui.screens.auth.login.LoginFragment
import com.i69.ui.screens.auth.profile.AboutProfileFragment
import com.i69.ui.viewModels.AuthViewModel
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.addresselement.AddressLauncher
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback

import events.EventSet
import mapping.ValueMapper
import ranges.Ranges
import requests.RequestCompletion

/** One callback object shared by many call sites; [kind] selects which call is made on [target]. */
class CallbackAdapter(
    val target: Any?, val kind: Int
) : FeatureManager.Callback,
    CallbackToFutureAdapter.Resolver<Void>,
    DoubleFunction,
    EventSet.Event,
    i0_2.a_2,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    ValueMapper,
    Toolbar.OnMenuItemClickListener,
    ActivityResultCallback<Any?>,
    DialogMaker.NegativeClickListener,
    SDKInterceptFinishListener,
    OnExperimentsFetched,
    VmLogoutListener,
    l_2.a_2 {

    /**
     * Ignores kind: the target must be an EventGDTLogger and the value a SessionEvent, and the
     * helper's result is returned as the mapped value.
     */
    override fun apply(value: Any?): Any = EventGDTLogger.a(target as EventGDTLogger, value as SessionEvent)

    /**
     * Dispatches an activity result by kind; any kind other than 15 and 22 to 27 falls to the
     * address launcher branch, so an unlisted kind still casts target to
     * AddressLauncherResultCallback.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            26 -> DefaultPaymentSheetLauncher.b(target as PaymentSheetResultCallback, value as PaymentSheetResult)
            // Kind 15 hides the loader before handing the result to the view model with the
            // fragment's context and auth provider; requireContext throws IllegalStateException if
            // the fragment is no longer attached.
            15 -> (target as LoginFragment).run {
                hideLoader()
                viewModel.handleLoginResult(requireContext(), authProvider, value as ActivityResult)
            }

            23 -> GooglePayLauncher.a(target as GooglePayLauncher.ResultCallback, value as GooglePayLauncher.Result)
            24 -> GooglePayPaymentMethodLauncher.a(target as GooglePayPaymentMethodLauncher.ResultCallback, value as GooglePayPaymentMethodLauncher.Result)
            25 -> (target as PaymentLauncherViewModel).onPaymentFlowResult(value as PaymentFlowResult.Unvalidated)
            27 -> (target as PaymentSheetViewModel).onPaymentResult(value as PaymentResult)
            22 -> FinancialConnectionsSheetActivity.o(target as FinancialConnectionsSheetActivity, value as ActivityResult)
            else -> AddressLauncher.a(target as AddressLauncherResultCallback, value as AddressLauncherResult)
        }
    }

    /**
     * Ignores kind and passes the target, which must be a String, together with the enabled flag
     * to the helper.
     */
    override fun onCompleted(enabled: Boolean) {
        FacebookException.a(target as String, enabled)
    }

    /**
     * Maps one double through a colour transfer step: kind 2 uses the platform ColorSpace target,
     * any other kind the Compose Rgb target.
     */
    override fun invoke(value: Double): Double = when (kind) {
        // The cast to ColorSpace.Rgb throws ClassCastException for a non-RGB colour space; oetf is
        // the platform's opto-electronic transfer function, applied directly to the input.
        2 -> (target as ColorSpace).run { this as ColorSpace.Rgb }.oetf.applyAsDouble(value)
        else -> (target as Rgb).run { n.invoke(Ranges.coerceIn(value, e, f)) }
    }

    /**
     * Stores the completer so the target can resolve the future later; the returned string becomes
     * the future's debug tag, which for kind 1 embeds the surface's own toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? = when (kind) {
        1 -> (target as DeferrableSurface).run {
            // The completer is written while holding the surface's mLock, so the write is ordered
            // against other code that synchronizes on the same lock.
            synchronized(mLock) {
                mTerminationCompleter = completer
            }
            "DeferrableSurface-termination($this)"
        }

        else -> (target as RequestCompletion).run {
            requestCompleter = completer
            "RequestCompleteFuture"
        }
    }

    /**
     * Ignores kind and forwards the provider, with the proxy target, to the proxy's static helper.
     */
    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun invoke() {
        PostAuthSuccessHandler.a(target as PostAuthSuccessHandler)
    }

    /**
     * Both branches cast the value to v_2.c_2; kind 4 passes the target itself, while any other
     * kind reads O from the enclosing instance of a y_2.b_2 target.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (value as v_2.c_2).U(target as b0_2)
            else -> (value as v_2.c_2).Q((target as y_2.b_2).`this$0`.O)
        }
    }

    /**
     * Every branch returns true, so the toolbar treats each click as handled even when the item id
     * matches nothing; only the matching id triggers the fragment action.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {
        // Kind 13 reacts to action_save, while kind 14 and the default both react to action_next
        // on different fragments; for example kind 14 with action_next calls onNext on a
        // ProfileNextFragment.
        13 -> true.also { if (item.itemId == R.id.action_save) (target as InterestedInFragment).onSave() }
        14 -> true.also { if (item.itemId == R.id.action_next) (target as ProfileNextFragment).onNext() }
        else -> true.also { if (item.itemId == R.id.action_next) (target as AboutProfileFragment).saveAbout() }
    }

    /**
     * This and the next two listener methods ignore kind and forward to one static helper each,
     * casting target to the type that helper expects.
     */
    override fun onNegativeClick(maker: DialogMaker) {
        PayPalAddressBookInfoView.c(target as PayPalAddressBookInfoView, maker)
    }

    override fun onSDKInterceptComplete(status: Status) {
        MainPaysheetViewModel.b(target as Events, status)
    }

    override fun onTaskCompleted() {
        PayPalLogoutView.c(target as PayPalLogoutView)
    }

    /**
     * As a Task continuation this runs on success: the AppCheckToken result and the App Check
     * target go to the helper, whose Task becomes the continuation's result.
     */
    override fun then(value: Any?): Task<Any?> = DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, value as AppCheckToken)
}
