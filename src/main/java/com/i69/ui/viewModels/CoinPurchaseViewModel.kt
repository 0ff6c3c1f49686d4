/*
 * Holds the state for a coin purchase screen. It keeps the user's coin count, a coin price read
 * from PriceUtils when the view model is created, and an initially empty list of coin prices. It
 * also builds a Google Pay PaymentsClient for the test wallet environment. The injected
 * repositories are public for callers to use, and nothing in this class calls them.
 */
package com.i69.ui.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.i69.billing.BillingRepository
import com.i69.data.remote.repository.CoinRepository
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.responses.CoinPrice
import com.i69.utils.PriceUtils
import java.math.BigDecimal
import javax.inject.Inject

class CoinPurchaseViewModel @Inject constructor(
    application : Context,
    val coinRepository: CoinRepository,
    val userDetailsRepository: UserDetailsRepository,
    val billingRepository: BillingRepository
) : ViewModel() {

    val userCoins = MutableLiveData<Short?>()
    val coinPrice: BigDecimal = PriceUtils.price
    val paymentsClient: PaymentsClient

    init {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
            .build()
        // paymentsClient has no initializer, so it must be assigned here, using the constructor's
        // context.
        paymentsClient = Wallet.getPaymentsClient(application, walletOptions)
    }

    val coins = MutableLiveData<Int?>()

    val coinPrices = ArrayList<CoinPrice>()
}
