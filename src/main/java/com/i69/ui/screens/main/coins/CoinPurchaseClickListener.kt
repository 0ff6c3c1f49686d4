/*
 * Handles a tap on a coin package by starting checkout for whichever payment radio on the
 * PurchaseFragment is checked, testing them in the order Stripe, Google Pay, in-app billing, Boku,
 * PayPal. Most branches first store the chosen coin amount, price and a method tag on the
 * fragment, then hand off. Stripe goes to a card dialog with StripePayClickListener, Google Pay to
 * a payments task whose completion goes to TaskResultListener, and in-app to the billing
 * repository. Boku goes to proceedWithBoku or a location lookup, and PayPal to a coroutine. The
 * Stripe, Google Pay, in-app and direct Boku branches dismiss the payment sheet after launching
 * their flow.
 */
package com.i69.ui.screens.main.coins

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.i69.isyxtinine.R
import com.i69.utils.MomentAdapter
import com.stripe.android.view.CardInputWidget
import app.graphql.paypalcreateOrder
import logging.AppLogger
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance is bound to one coin package: typeCount picks the in-app product, coinAmount and
 * price are stored on the fragment, and price and currency are passed to Stripe.
 */
class CoinPurchaseClickListener(
    val fragment: PurchaseFragment,
    val typeCount: Int,
    val coinAmount: Int,
    val price: Double,
    val currency: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // Only the first checked radio in this order is acted on; if several report checked,
            // the later ones are ignored.
            fragment.stripeRadio().isChecked -> {
                fragment.selectedCoinAmount = coinAmount
                fragment.selectedPrice = price
                fragment.paymentMethod = "stripe"

                // The dialog is kept on the fragment rather than in a local, so it stays reachable
                // after this method returns.
                fragment.stripeBottomsheetDialog = BottomSheetDialog(fragment.requireContext())
                val stripeDetailView =
                    fragment.layoutInflater.inflate(R.layout.dialog_stripe_detail, null, false)
                val stripeCardInput =
                    stripeDetailView.findViewById<CardInputWidget>(R.id.stripeCardInput)!!

                val cdSubmit = stripeDetailView.findViewById<MaterialCardView>(R.id.cd_submit)!!
                // The submit card gets the card widget and this package's price and currency; no
                // charge starts until it is tapped.
                cdSubmit.setOnClickListener(
                    StripePayClickListener(stripeCardInput,fragment, price, currency)
                )

                fragment.stripeBottomsheetDialog.setContentView(stripeDetailView)
                fragment.stripeBottomsheetDialog.show()
                // The payment sheet is dismissed only after the Stripe dialog is shown, so the
                // user moves straight from one sheet to the other.
                fragment.paymentSheet().dismiss()
            }

            fragment.gPayRadio().isChecked -> {
                AppLogger.d("InAppPurchase : showPrice:Data ")
                fragment.selectedCoinAmount = coinAmount
                fragment.selectedPrice = price
                fragment.paymentMethod = "Gpay"
                val coinPurchaseViewModel = fragment.coinPurchaseViewModel()

                val PAYMENT_INFO = MomentAdapter.PAYMENT_REQUEST_PAYMENT_INFO
                // The request is assembled by putting keys into PAYMENT_INFO, then serialized once
                // all of them are set.
                PAYMENT_INFO.put("allowedPaymentMethods", JSONArray().put(MomentAdapter.cardPaymentMethod()))

                var coinPrice = BigDecimal(1000).divide(MomentAdapter.MICROS)
                    .setScale(2, RoundingMode.HALF_EVEN).toString()
                val transactionInfo = JSONObject()
                transactionInfo.put("totalPrice", coinPrice)
                transactionInfo.put("totalPriceStatus", "FINAL")
                transactionInfo.put("countryCode", "US")
                transactionInfo.put("currencyCode", "USD")
                PAYMENT_INFO.put("transactionInfo", transactionInfo)
                PAYMENT_INFO.put("merchantInfo", MomentAdapter.PAYMENT_REQUEST_MERCHANT_INFO)
                val shippingAddressParameters = JSONObject()
                shippingAddressParameters.put("phoneNumberRequired", false)
                // Every ISO country code known to the JVM is allowed, so no shipping country is
                // excluded; a shipping address is required while a phone number is not.
                val countryCodeList = java.util.Locale.getISOCountries().toList()
                val allowedCountryCodes = JSONArray(countryCodeList)
                shippingAddressParameters.put("allowedCountryCodes", allowedCountryCodes)
                PAYMENT_INFO.put("shippingAddressParameters", shippingAddressParameters)
                PAYMENT_INFO.put("shippingAddressRequired", true)
                // fromJson parses the assembled JSON; loadPaymentData returns a Task whose success
                // or failure, including a resolvable exception, is handled in
                // TaskResultListener.onComplete.
                val request = PaymentDataRequest.fromJson(PAYMENT_INFO.toString())
                val gPayTask = coinPurchaseViewModel.paymentsClient.loadPaymentData(request!!)
                gPayTask.addOnCompleteListener(TaskResultListener(fragment))
                fragment.paymentSheet().dismiss()
            }

            fragment.inAppRadio().isChecked -> {
                AppLogger.d("InAppPurchase : showPrice:Data ")
                fragment.selectedCoinAmount = coinAmount
                fragment.selectedPrice = price
                fragment.paymentMethod = "InApp"

                // Maps the package's type count to a Play product id, e.g. typeCount 6 gives
                // "6_types" and 4 gives "4_type"; any value outside 1 to 10, such as 0 or 11,
                // falls back to "1_type".
                val product = when (typeCount) {
                    1 -> "1_type"
                    2 -> "2_types"
                    3 -> "3_types"
                    4 -> "4_type"
                    5 -> "5_type"
                    6 -> "6_types"
                    7 -> "7_type"
                    8 -> "8_type"
                    9 -> "9_type"
                    10 -> "10_types"
                    else -> "1_type"
                }

                AppLogger.d("InAppPurchase : InAppPurchaseproduct  :  $product")

                val coinPurchaseViewModel = fragment.coinPurchaseViewModel()
                val activity = fragment.requireActivity()
                // Starts the billing flow on the hosting activity; the purchase result is not
                // handled in this class.
                coinPurchaseViewModel.billingRepository.launchBillingFlow(activity, product)

                fragment.paymentSheet().dismiss()
            }

            fragment.bokuRadio().isChecked -> {
                AppLogger.d("InAppPurchase : Latitude ${fragment.latitude} Longitude ${fragment.longitude}")
                // A non-empty latitude means a location was already obtained, so Boku proceeds at
                // once; unlike the other branches, the coin amount and price are not stored here.
                if (fragment.latitude.isNotEmpty()) {
                    fragment.paymentMethod = "Boku"
                    fragment.proceedWithBoku()
                    fragment.paymentSheet().dismiss()
                } else {
                    // Without a stored location, the last known position is requested only when
                    // both fine and coarse permissions are granted; otherwise this branch does
                    // nothing more. The result goes through TaskResultListener.onSuccess to
                    // PurchaseCallback block 0, which stores the coordinates and continues with
                    // Boku.
                    fragment.fusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(fragment.requireContext())
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        fragment.fusedLocationClient?.lastLocation?.addOnSuccessListener(
                            TaskResultListener(PurchaseCallback(fragment, 0))
                        )
                    }
                }
            }

            fragment.paypalRadio().isChecked -> {
                // PayPal checkout runs only on API 23 and above; older versions just get a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fragment.selectedCoinAmount = coinAmount
                    fragment.selectedPrice = price
                    fragment.paymentMethod = "paypal"

                    // The order uses the fragment's PayPal amount and currency, and this local
                    // currency shadows the constructor property for the rest of the branch. The
                    // coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    val amount = fragment.paypalAmount
                    val currency = fragment.paypalCurrency

                    fragment.lifecycleScope.launch {
                        fragment.paypalcreateOrder(amount, currency)
                    }
                } else {
                    Toast.makeText(
                        fragment.activity,
                        "Checkout SDK only available for API 23+",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> Toast.makeText(
                fragment.activity,
                "Checkout SDK only available for API 23+",
                Toast.LENGTH_SHORT
            ).show()

        }
    }
}
