/*
 * Builds a JSON request body holding the query under one key; buildQueryJson does the same for
 * callers wanting a plain function.
 */
package com.i69.utils

import org.json.JSONObject

/**
 * Wraps the query text as {"query": "..."} so that JSONObject escapes it for the request body.
 */
fun String.toQueryJson(): String {
    return JSONObject().apply {
        put("query", this@toQueryJson)
    }.toString()
}

fun buildQueryJson(query: String): String = query.toQueryJson()
