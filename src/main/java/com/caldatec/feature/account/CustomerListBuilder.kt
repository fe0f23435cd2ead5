/*
 * Fills a lazy list with one item per entry in the view model's current customers value, each item
 * drawn by CustomerListContent with the click callback.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.d_2

class CustomerListBuilder(
    private val viewModel: CustomerListViewModel,
    private val onCustomerClick: (CustomerTimelineDto) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val customers = viewModel.customers.value
        val items = customers as List<*>
        val itemCount = items.size
        val itemKeyLambda = ItemKeyLambda(items)
        @Suppress("UNCHECKED_CAST") val listContent = CustomerListContent(items as List<CustomerResponse>, onCustomerClick)
        // When ItemKeyLambda yields null for a position, the position itself becomes the key;
        // every item shares the content type "customer".
        lazyListScope.items(itemCount, { itemKeyLambda(it) ?: it }, { "customer" }, androidx.compose.material3.uncheckedCast(d_2(-632812321, listContent, true)))
    }
}
