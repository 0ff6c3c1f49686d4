package com.i69.billing

/**
 * The billing bindings' module instance held by the singleton component; the component builds
 * the billing data source and repository itself.
 */
class BillingModule
