/*
 * Pairs one optional package query result with a mutable flag for whether it is expanded.
 */
package com.i69.data.models

import androidx.annotation.Keep
import app.graphql.GetAllPackagesQuery

@Keep
data class BaseAllPackageModel(
    var isExpanded: Boolean,
    val allPackage: GetAllPackagesQuery.AllPackage?
)
