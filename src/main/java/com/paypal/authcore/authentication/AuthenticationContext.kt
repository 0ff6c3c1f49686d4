package com.paypal.authcore.authentication

import com.paypal.platform.authsdk.FlowName

/**
 * An object that wraps the state and additional properties of [AuthenticationState]
 *
 * @property publicCredential The public credential, if any
 * @property authState The current state from the authentication flow
 * @property flowName The name of the authentication flow
 */
data class AuthenticationContext(
  val authState: AuthenticationState,
  val publicCredential: String?,
  val flowName: FlowName
)
