package com.i69.utils

import app.graphql.GetNotificationCountQuery
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A client built by createClient sends the operation with the user's token to the server the
 * i69.server setting names, and reads the answer through the operation's adapter.
 */
@RunWith(RobolectricTestRunner::class)
class ApolloClientTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("i69.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("i69.server")
        server.shutdown()
    }

    @Test
    fun sendsTokenAndOperationAndReadsData() {
        server.enqueue(
            MockResponse()
                .setHeader("Content-Type", "application/json")
                .setBody("""{"data":{"unseenCount":7}}""")
        )
        val client = createClient(RuntimeEnvironment.getApplication(), "user-token", false)

        val response = runBlocking { client.query(GetNotificationCountQuery()).execute() }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/", request.path)
        assertEquals("Token user-token", request.getHeader("Authorization"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"operationName\":\"GetNotificationCount\""))
        assertTrue(body, body.contains("query GetNotificationCount { unseenCount }"))
        assertEquals(GetNotificationCountQuery.Data(unseenCount = 7), response.data)
    }
}
