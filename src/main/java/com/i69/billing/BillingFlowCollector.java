/*
 * Empty generic class that implements kotlinx.coroutines.flow e_2 and adds no members of its own.
 */
package com.i69.billing;

import kotlinx.coroutines.flow.e_2;

public final class BillingFlowCollector<T> implements e_2 {

}
