/*
 * Three fixed values with no logic: two read-only lists and one JSON text constant.
 */
package constants

/**
 * Google Pay settings the payment request is built from (utils/GooglePayConfig.kt): the card
 * networks and authentication methods offered, and the gateway tokenization parameters as JSON.
 */
object IntentActions {
    val SUPPORTED_NETWORKS = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")

    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /**
     * Being const, the string is copied into calling code at compile time.
     */
    const val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS =
        "{\"gateway\": \"example\", \"gatewayMerchantId\": \"exampleGatewayMerchantId\"}"
}
