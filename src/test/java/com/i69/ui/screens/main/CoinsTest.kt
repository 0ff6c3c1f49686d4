package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.screens.main.coins.PurchaseFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.recyclerview.widget.RecyclerView
import com.i69.ui.screens.main.coins.PurchaseCallback
import com.i69.ui.screens.main.coins.TaskResultListener
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    @Test
    fun packagesListedAndNothingPaid() {
        StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }
        val coins = alice["purchaseCoins"]
        val activity = StartRun.launch() as MainActivity
        activity.selectedNavController.value!!.navigate(R.id.action_global_purchase)
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).containsAll(listOf("100", "500", "1000")) }
        assertTrue(StartRun.texts(activity.window.decorView).containsAll(listOf("100", "500", "1000")))
        val list = (StartRun.screen(activity) as PurchaseFragment).requireView().findViewById<RecyclerView>(R.id.recyclerViewCoins)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = (StartRun.screen(activity) as PurchaseFragment).paymentDialog()
        sheet.findViewById<android.view.View>(R.id.cd_proceedtopayment)!!.performClick()
        StartRun.idleUntil { !sheet.isShowing }
        assertEquals(coins, alice["purchaseCoins"])
        assertTrue(server.store().payments.isEmpty())
    }

    @Test
    fun phonePaymentAsksForThePin() {
        StartRun.signIn("Boris")
        val activity = StartRun.launch() as MainActivity
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.selectedNavController.value!!.navigate(R.id.action_global_purchase)
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("100") }
        val purchase = StartRun.screen(activity) as PurchaseFragment
        purchase.requireView().findViewById<RecyclerView>(R.id.recyclerViewCoins).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = purchase.paymentDialog()
        sheet.findViewById<android.view.View>(R.id.cd_boku)!!.performClick()
        sheet.findViewById<android.view.View>(R.id.cd_proceedtopayment)!!.performClick()
        // Play services hands the device's last location to the listener the purchase asked it for.
        TaskResultListener(PurchaseCallback(purchase, 0)).onSuccess(android.location.Location("fused").apply { latitude = 48.85; longitude = 2.35 })
        StartRun.idleUntil { operators()?.findViewHolderForAdapterPosition(0) != null }
        operators()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartRun.idleUntil { ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ed_mobile) != null }
        ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.ed_mobile).setText("+33612345678")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.cd_submit).performClick()
        // the operator sends the PIN to the phone: the PIN step comes
        StartRun.idleUntil { ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ed_pin) != null }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ed_pin) != null)
        assertEquals("+33612345678", server.store().payments.single { it["paymentMethod"] == "Boku" }["billingIdentity"])
    }

    /** The operators' list of the sheet shown last, once it is there. */
    private fun operators(): RecyclerView? =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { StartRun.find(it) { v -> v is RecyclerView && v.adapter is com.i69.ui.adapters.OperatorAdapter } } as RecyclerView?

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
