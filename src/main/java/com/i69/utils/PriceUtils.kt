/*
 * One shared BigDecimal price, fixed at zero for every caller.
 */
package com.i69.utils

import java.math.BigDecimal

/**
 * The coin's unit price for the purchase screen; the real prices come from the server's coin
 * price list.
 */
object PriceUtils {
    val price: BigDecimal = BigDecimal.ZERO
}
