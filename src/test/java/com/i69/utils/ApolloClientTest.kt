/*
 * Checks createClient end to end against a fresh backend: one unseen notification of the signed-in
 * user has to come back as an unseen count of 1.
 */
package com.i69.utils

import app.graphql.GetNotificationCountQuery
import com.i69.start.StartRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, stopped in
     * tearDown.
     */
    private val server = StartRun.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendsTokenAndOperationAndReadsData() {
        val token = StartRun.signIn("Apollo")
        val me = server.store().users.first { it["fullName"] == "Apollo" }
        server.store().notifications.add(mutableMapOf("user" to me, "seen" to false))
        val client = createClient(RuntimeEnvironment.getApplication(), token, false)

        // execute suspends, so runBlocking waits for the answer.
        val response = runBlocking { client.query(GetNotificationCountQuery()).execute() }

        assertEquals(GetNotificationCountQuery.Data(unseenCount = 1), response.data)
    }
}
