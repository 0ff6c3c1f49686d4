package com.i69.data.models

/** A picker entry: its id with its label in the default language and in French. */
data class IdWithValue(val id: Int, val value: String, val valueFr: String)
