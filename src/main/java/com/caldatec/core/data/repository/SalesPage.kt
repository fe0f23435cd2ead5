package com.caldatec.core.data.repository

import com.caldatec.core.network.api.SaleResponse

/**
 * One page of sales. totalCount is held apart from items and is not derived from items.size.
 */
data class SalesPage(
    val items: List<SaleResponse>,
    val totalCount: Int,
)
