package com.i69.data.models

/** The backend's answer to a social sign-in: the account, its session token and whether it is new. */
data class SocialAuth(
    val id: String = "",
    val token: String = "",
    val email: String? = null,
    val username: String? = null,
    val isNew: Boolean = false
)
