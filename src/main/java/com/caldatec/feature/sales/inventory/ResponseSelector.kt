/*
 * Shared function values: key selectors that return a category's or product's id, lambdas that
 * always return null, and handlers that ignore their String or Int argument.
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.network.api.ProductCategoryResponse

internal val categoryKey: (ProductCategoryResponse) -> Any? = { it.id }

internal val noItemResult: (Any?) -> Any? = { null }

internal val ignoreText: (String) -> Unit = {}

internal val noOpIntHandler: (Int) -> Unit = {}

internal val noOpIntCallback: (Int) -> Unit = {}

internal val productKey: (ProductWithStock) -> Any? = { it.product.id }

internal val noProductResult: (Any?) -> Any? = { null }

internal val stockProductKey: (ProductWithStock) -> Any? = { it.product.id }

internal val noResult: (Any?) -> Any? = { null }
