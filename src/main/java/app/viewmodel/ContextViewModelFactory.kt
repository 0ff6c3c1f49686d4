/*
 * Supplies a ViewModel by resolving a component entry point from the application context and
 * wrapping its builder's component in MainComponentImpl. It hands that component, with an adapter
 * carrying the creation extras, to ChargeModule.ChargeViewModel.
 */
package app.viewmodel

import android.content.Context

import androidx.compose.animation.t_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.i69.singleton.AppComponent
import com.i69.singleton.MainComponentImpl

import inject.EntryPointLookup

import kotlinx.serialization.json.k_2

class ContextViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {
    /**
     * The requested modelClass is not consulted; the result is a ChargeViewModel cast unchecked to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val chargePaymentDataAdapter = ChargePaymentDataAdapter()
        chargePaymentDataAdapter.extras = extras
        // The lookup is keyed on the application context rather than the context passed to the
        // factory.
        val entryPoint = EntryPointLookup.get(
            ChargeModule.ComponentEntryPoint::class.java,
            k_2.C(context.applicationContext)
        ) as ChargeModule.ComponentEntryPoint
        val builder: t_2 = entryPoint.componentBuilder()
        // A value that is not an AppComponent makes this cast throw ClassCastException.
        val mainComponentImpl = MainComponentImpl(builder.b as AppComponent)
        @Suppress("UNCHECKED_CAST")
        return ChargeModule.ChargeViewModel(mainComponentImpl, chargePaymentDataAdapter) as T
    }
}
