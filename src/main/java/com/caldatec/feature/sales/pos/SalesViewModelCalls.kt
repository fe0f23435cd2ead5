package com.caldatec.feature.sales.pos

import com.caldatec.core.network.api.CustomerResponse

// SalesViewModel's calls under the names the POS pieces use (functions whose JVM names would clash with its
// properties' getters live here).

fun SalesViewModel.setSelectedCustomer(customer: CustomerResponse?) = selectCustomer(customer)

fun SalesViewModel.getSelectedCustomer(): CustomerResponse? = selectedCustomer.value

fun SalesViewModel.getAllocations(): List<SplitPaymentAllocation> = allocations.value

fun SalesViewModel.isFullyPaid(): Boolean = isFullyAllocated()

fun SalesViewModel.getSearchQuery(): String = searchQuery.value

fun SalesViewModel.getCurrencyCode(): String = currencyCode.value

/** The currency shown before amounts (the business's currency code, e.g. KES). */
fun SalesViewModel.currencySymbol(): String = currencyCode.value

fun SalesViewModel.setCartItems(items: List<Product>) {
    cartItems.value = items
}

fun SalesViewModel.setCartLines(items: List<Product>) {
    cartLines.value = items
}

/** Customer suggestions for the text typed at the till (after a short pause). */
suspend fun SalesViewModel.searchCustomers(query: String) = searchDebounceCoroutine(this, query)

/** Keeps the cart (the draft of the sale) after a change of its lines. */
fun SalesViewModel.saveDraft() = saveCart()

/** The amount given to one method of a split payment. */
fun SalesViewModel.setAllocationAmount(method: String, amount: String) {
    allocations.value = allocations.value.map { if (it.method.equals(method, ignoreCase = true)) it.copy(amount = amount) else it }
}

fun SalesViewModel.getCartId(): Int? = cartId.value

fun SalesViewModel.getTotal(): String = total

/** The product whose details sheet opens. */
fun SalesViewModel.selectProduct(product: Product?) {
    lastSale.value = product
}

/** Shows or hides the product details sheet. */
fun SalesViewModel.setRefundMode(open: Boolean) {
    isRefundMode.value = open
}

/** The split allocations for these methods (amounts kept for the methods that stay). */
fun SalesViewModel.rebuildAllocations(methods: List<String>) = setSplitPaymentMethods(methods)
