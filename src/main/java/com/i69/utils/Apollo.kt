/*
 * Builds Apollo GraphQL clients for one backend. Each sits on an OkHttp client from
 * newOkHttpBuilder, which adds a token interceptor and an SSL socket factory made from the key
 * store in the app's assets. Request clients are built anew on every call, with timeouts chosen by
 * a flag. The subscription client is cached in subscriptionClient together with the token it was
 * made for. The wrapper functions all lead to createClient or getSubscriptionClient.
 */
package com.i69.utils

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Shared by every caller; the first call to getSubscriptionClient fills it, and later calls with
 * the same token reuse it.
 */
@JvmField
@Volatile
var subscriptionClient: ApolloClient? = null

/**
 * Read and written only inside the synchronized getSubscriptionClient.
 */
private var subscriptionToken: String? = null

fun createClient(context: Context, token: String, plusTime: Boolean = false): ApolloClient {
    AppLogger.log("authh")
    AppLogger.log("BaseUrl https://api.app.example/")
    val okHttpBuilder = newOkHttpBuilder(context, AuthInterceptor(token))
    // With plusTime, all three timeouts are 60 s; otherwise connect waits 45 s and read and write
    // wait 30 s each.
    if (plusTime) {
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
    } else {
        okHttpBuilder.connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
    }

    return ApolloClient.Builder()
        .serverUrl(serverUrl("https://api.app.example/"))
        .httpMethod(HttpMethod.Post)
        .okHttpClient(okHttpBuilder.build())
        .build()
}

/**
 * The JVM name keeps this extension, which compiles to (Context, String, Boolean), from clashing
 * with the top-level createClient; isStory is passed on as plusTime.
 */
@JvmName("createClientFor")
fun Context.createClient(userToken: String, isStory: Boolean = false): ApolloClient {
    return createClient(this, userToken, isStory)
}

fun apolloClient(context: Context, token: String, plusTime: Boolean): ApolloClient {
    return createClient(context, token, plusTime)
}

@JvmName("apolloClientFor")
fun Context.apolloClient(token: String, plusTime: Boolean): ApolloClient {
    return createClient(this, token, plusTime)
}

fun createClientWithDefaults(context: Context, token: String): ApolloClient {
    return createClient(context, token, false)
}
/**
 * Sets no timeouts, so OkHttp's defaults apply, and adds TokenInterceptor instead of
 * AuthInterceptor.
 */
fun createPlainClient(context: Context, token: String): ApolloClient {
    AppLogger.log("authh")
    val okHttpBuilder = newOkHttpBuilder(context, TokenInterceptor(token))
    return ApolloClient.Builder()
        .serverUrl(serverUrl("https://api.app.example/"))
        .httpMethod(HttpMethod.Post)
        .okHttpClient(okHttpBuilder.build())
        .build()
}

/**
 * The client is rebuilt when a different token is passed. The check and the assignment are
 * synchronized.
 */
@Synchronized
fun getSubscriptionClient(context: Context, token: String): ApolloClient {
    // A null subscriptionClient, as after another caller clears the public field, forces a rebuild
    // even for the same token.
    if (subscriptionClient != null && subscriptionToken == token) {
        return subscriptionClient!!
    }
    AppLogger.log("authh")
    val okHttpBuilder = newOkHttpBuilder(context, AuthInterceptor(token))
    // This client keeps OkHttp's default timeouts and Apollo's default HTTP method, and adds a
    // WebSocket URL whose connection payload holds only a content-type entry.
    subscriptionClient = ApolloClient.Builder()
        .serverUrl(serverUrl("https://api.app.example/"))
        .webSocketServerUrl(serverUrl("wss://api.app.example/ws/graphql"))
        .wsProtocol(SubscriptionWsProtocol.Factory(connectionPayload = { mapOf("content-type" to "application/json") }))
        .okHttpClient(okHttpBuilder.build())
        .build()
    // The token is stored only after the build succeeds, so a throw from applyTrustedSsl keeps the
    // previous client and token.
    subscriptionToken = token
    return subscriptionClient!!
}

@JvmName("getSubscriptionClientFor")
fun Context.getSubscriptionClient(token: String): ApolloClient {
    return getSubscriptionClient(this, token)
}

fun apolloClientSubscription(context: Context, token: String): ApolloClient {
    return getSubscriptionClient(context, token)
}

/**
 * Returns the builder unbuilt so callers can still set timeouts before build.
 */
fun newOkHttpBuilder(
    context: Context,
    interceptor: Interceptor,
): OkHttpClient.Builder {
    return OkHttpClient.Builder().apply {
        addInterceptor(interceptor)
        applyTrustedSsl(context)
    }
}

@JvmName("configureOkHttpClient")
fun OkHttpClient.Builder.applyTrustedSsl(context: Context) {
    // This platform default trust manager is what sslSocketFactory receives as its second
    // argument, while the factory itself comes from the context built below.
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    val x509TrustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
    // The socket factory only trusts the certificates of the bundled key store
    val sslContext: SSLContext
    try {
        val keyStore = loadKeyStore(context)

        sslContext = SSLContext.getInstance("SSL")
        val trustManagerFactoryPinned = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactoryPinned.init(keyStore)
        sslContext.init(null, trustManagerFactoryPinned.trustManagers, SecureRandom())
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure here, such as a missing asset or a wrong password, means no client can be
        // built; the cause is only printed.
        throw RuntimeException("Error during creating SslContext for certificate from assets")
    }
    sslSocketFactory(sslContext.socketFactory, x509TrustManager)
}

/**
 * The key store bundled in the app's assets that holds the certificates the backend is trusted
 * with.
 */
fun loadKeyStore(context: Context): KeyStore {
    // The stream is closed by use even when load throws.
    val keyStore = KeyStore.getInstance("PKCS12")
    context.assets.open("trusted.p12").use { keyStore.load(it, "changeit".toCharArray()) }
    return keyStore
}
