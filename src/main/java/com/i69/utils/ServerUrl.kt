/*
 * Swaps the literal's scheme and host for the configured server, keeping the literal's path.
 */
package com.i69.utils

/**
 * The address the app reaches its backend at: the URL literal given in the code, or, where the
 * system property `i69.server` names a server (for example `http://127.0.0.1:8080`, set by the
 * tests and the start command), the literal's path on that server. A `wss://` literal becomes
 * `ws://` on an `http://` server.
 */
fun serverUrl(literal: String): String {
    val server = System.getProperty("i69.server") ?: return literal
    val rest = literal.substringAfter("://")
    // The path is everything from the first slash after the scheme, or nothing.
    val path = if (rest.contains('/')) rest.substring(rest.indexOf('/')) else ""
    val base = if (literal.startsWith("ws")) server.replaceFirst("http", "ws") else server
    // Trims the server's trailing slashes so the path's slash is not doubled.
    return base.trimEnd('/') + path
}
