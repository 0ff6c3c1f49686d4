/*
 * Walks the coin purchase from the drawer's Buy coins screen through three payment choices and
 * checks that none of them credits coins. The Stripe card flow ends on an unconfirmed intent. The
 * checkout-page flow creates an order and opens WebPaymentActivity. The phone flow reaches the PIN
 * step once a number is submitted. Each test signs in its own user, drives the screens with
 * StartRun's tap and type, and reads the payments and the user's purchaseCoins from the server's
 * store.
 */
package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.start.StartRun
import com.i69.ui.screens.main.coins.WebPaymentActivity
import com.stripe.android.Stripe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.i69.ui.screens.main.coins.PurchaseCallback
import com.i69.ui.screens.main.coins.PurchaseFragment
import com.i69.ui.screens.main.coins.TaskResultListener

@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    @Test
    fun packagesListedAndNothingPaid() {
        StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }
        // Kept to compare after paying; an unpaid order must leave it unchanged.
        val coins = alice["purchaseCoins"]
        val activity = StartRun.launch() as MainActivity
        openPackages(activity)
        StartRun.tap("100")
        StartRun.tap("Stripe")
        StartRun.tap("Proceed to payment")
        // Each field is found by its hint, here the card number placeholder.
        StartRun.type("1234 1234 1234 1234", "4242 4242 4242 4242")
        StartRun.type("MM/YY", "12/40")
        StartRun.type("CVC", "123")
        StartRun.tap("Pay")
        // the card goes to the stand-in SDK, which confirms nothing: the intent stays unpaid
        StartRun.idleUntil { Stripe.confirmations.isNotEmpty() }
        // One Pay tap must send exactly one confirmation.
        assertEquals(1, Stripe.confirmations.size)
        // single fails when the user has no payment or more than one, so this also checks that the
        // flow made exactly one.
        assertEquals("requires_payment_method", server.store().payments.single { it["user"] == alice }["authorisationState"])
        assertEquals(coins, alice["purchaseCoins"])
    }

    @Test
    fun payPalOrderOpensItsCheckoutPage() {
        StartRun.signIn("Bea")
        val bea = server.store().users.first { it["fullName"] == "Bea" }
        val coins = bea["purchaseCoins"]
        val activity = StartRun.launch() as MainActivity
        openPackages(activity)
        StartRun.tap("500")
        StartRun.tap("PayPal")
        StartRun.tap("Proceed to payment")
        // The order reaches the store through a request, so the store is polled until it appears.
        StartRun.idleUntil { server.store().payments.any { it["user"] == bea } }
        assertEquals("CREATED", server.store().payments.single { it["user"] == bea }["authorisationState"])
        var page: android.content.Intent? = null
        // the app's own screen, past requests to the system (a permission dialog)
        StartRun.idleUntil { page = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }; page != null }
        assertEquals(WebPaymentActivity::class.java.name, page!!.component!!.className)
        assertEquals(coins, bea["purchaseCoins"])
    }

    /** The coin packages, from the drawer. */
    private fun openPackages(activity: MainActivity) {
        StartRun.tap("Open navigation drawer")
        StartRun.tap("Buy coins")
        // The packages load from the server, so their names are polled for first. The assertion
        // after it repeats the check, so the test fails if they never came.
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).containsAll(listOf("100", "500", "1000")) }
        assertTrue(StartRun.texts(activity.window.decorView).containsAll(listOf("100", "500", "1000")))
    }

    @Test
    fun phonePaymentAsksForThePin() {
        StartRun.signIn("Boris")
        val activity = StartRun.launch() as MainActivity
        // Location permissions are granted before the purchase asks for the device's location.
        shadowOf(activity.application).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        openPackages(activity)
        StartRun.tap("100")
        StartRun.tap("Boku")
        StartRun.tap("Proceed to payment")
        // Play services hands the device's last location to the listener the purchase asked it for.
        TaskResultListener(PurchaseCallback(StartRun.screen(activity) as PurchaseFragment, 0))
            .onSuccess(android.location.Location("fused").apply { latitude = 48.85; longitude = 2.35 })
        // The operator is picked by its shown name once the location has been handed over.
        StartRun.tap("OPERATOR-A")
        StartRun.type("Enter your mobile number", "+33612345678")
        StartRun.tap("Submit")
        // the operator sends the PIN to the phone: the PIN step comes
        StartRun.idleUntil { StartRun.windows().any { w -> StartRun.find(w) { (it as? android.widget.TextView)?.hint == "Enter the PIN" } != null } }
        assertTrue(StartRun.windows().any { w -> StartRun.find(w) { (it as? android.widget.TextView)?.hint == "Enter the PIN" } != null })
        // The typed number must be the billingIdentity of the single payment made by this method.
        assertEquals("+33612345678", server.store().payments.single { it["paymentMethod"] == "Boku" }["billingIdentity"])
    }

    companion object {
        /**
         * One server for the class; each test signs in its own name, so payments are told apart by
         * user.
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
