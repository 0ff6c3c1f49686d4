package com.i69.data.remote.repository

import com.i69.data.enums.DeductCoinMethod
import com.i69.utils.ApiResult
import kotlinx.coroutines.runBlocking
import network.ApiProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinRepositoryTest {
    @Test
    fun deductsCoinsOnTheServerTheSettingNames() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"data":{"deductCoin":{"id":"u1"}}}"""))
        server.start()
        System.setProperty("i69.server", server.url("/").toString())
        try {
            val result = runBlocking {
                CoinRepository(ApiProvider.provideGraphqlApi()).deductCoin("u1", "t0k", DeductCoinMethod.MESSAGE)
            }

            assertTrue(result is ApiResult.Success)
            assertEquals("u1", result.data?.data?.id)
            val request = server.takeRequest()
            assertEquals("Token t0k", request.getHeader("Authorization"))
            assertTrue(request.body.readUtf8().contains("deductCoin(id: \\\"u1\\\", method: \\\"MESSAGE\\\")"))
        } finally {
            System.clearProperty("i69.server")
            server.shutdown()
        }
    }
}
