package com.caldatec.core.data.repository

import com.caldatec.core.network.api.SaleResponse

/**
 * One page of sales. totalCount is held apart from items and is not derived from items.size.
 */
data class SalesPage(
    val items: List<SaleResponse>,
    val totalCount: Int,
) {
    /** The page as GetSalesContinuation builds it (total first, by name). */
    constructor(total: Int, items: List<SaleResponse>) : this(items, total)
}
