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
