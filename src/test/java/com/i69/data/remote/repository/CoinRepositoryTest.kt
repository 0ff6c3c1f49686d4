/*
 * Runs a coin deduction against a local test backend. It signs a user in, calls the repository
 * through the real GraphQL service, then checks the reply and the coin count stored on the server.
 * The server is stopped in finally, so a failing assertion doesn't leave it running.
 */
package com.i69.data.remote.repository

import com.i69.data.enums.DeductCoinMethod
import com.i69.start.StartRun
import com.i69.utils.ApiResult
import kotlinx.coroutines.runBlocking
import network.ApiProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinRepositoryTest {
    @Test
    fun deductsCoinsOnTheServerTheSettingNames() {
        val server = StartRun.startServer()
        try {
            val token = StartRun.signIn("Coins")
            val me = server.store().users.first { it["fullName"] == "Coins" }
            // Read before the call. The store's map is changed in place, so the later check
            // compares against this copy of the number.
            val coins = me["purchaseCoins"] as Int
            val result = runBlocking {
                CoinRepository(ApiProvider.provideGraphqlApi()).deductCoin(me["id"] as String, token, DeductCoinMethod.MESSAGE)
            }

            assertTrue(result is ApiResult.Success)
            assertEquals(me["id"], result.data?.data?.id)
            // A message deduction takes exactly one coin.
            assertEquals(coins - 1, me["purchaseCoins"])
        } finally {
            server.stop()
        }
    }
}
