/*
 * Builds JSON pieces of a Google Pay request: a version object, merchant info and a CARD payment
 * method. The card method's allowed auth methods, allowed networks and gateway tokenization
 * parameters are parsed from JSON strings held in IntentActions. Each cardPaymentMethod() call
 * returns a new object, but every such object shares those two arrays.
 */
package com.i69.utils

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject
import constants.IntentActions

/**
 * The Google Pay request pieces the purchase screen builds its payment request from.
 */
object MomentAdapter {

/**
 * Micro-units in one major unit, the scale Google Pay prices are given in.
 */
val MICROS = BigDecimal(1000000L)

private val amountMultiplier = BigDecimal(100)

val PAYMENT_REQUEST_PAYMENT_INFO =
    JSONObject().put("apiVersion", 2)
        .put("apiVersionMinor", 0)

private val allowedCardNetworks =
    JSONArray(IntentActions.SUPPORTED_NETWORKS)

private val allowedAuthMethods =
    JSONArray(IntentActions.SUPPORTED_METHODS)

/**
 * Runs cardPaymentMethod() while the object is set up, so this must stay below the two arrays it
 * reads, which Kotlin initializes in declaration order.
 */
private val cardPaymentMethods =
    JSONArray().put(cardPaymentMethod())

val PAYMENT_REQUEST_MERCHANT_INFO =
    JSONObject()
        .put("merchantName", "Example Merchant")
        .put("merchantId", "YOUR_MERCHANT_ID")

fun cardPaymentMethod(): JSONObject {
    val cardPaymentMethod =
        JSONObject()

    // Billing address is required and is asked for in FULL format.
    val parameters =
        JSONObject()
            .put("allowedAuthMethods", allowedAuthMethods)
            .put("allowedCardNetworks", allowedCardNetworks)
            .put("billingAddressRequired", true)
            .put(
                "billingAddressParameters",
                JSONObject().put("format", "FULL")
            )

    cardPaymentMethod.put("type", "CARD")
    cardPaymentMethod.put("parameters", parameters)

    val tokenizationSpecification = JSONObject()

    tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
    tokenizationSpecification.put(
        "parameters",
        JSONObject(IntentActions.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS)
    )

    cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification)

    return cardPaymentMethod
}
}
