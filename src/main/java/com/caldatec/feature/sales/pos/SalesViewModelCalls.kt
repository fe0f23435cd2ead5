package com.caldatec.feature.sales.pos

import androidx.lifecycle.viewModelScope
import com.caldatec.core.network.api.CustomerResponse
import kotlinx.coroutines.launch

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

/** The products a search or barcode lookup found (the view model keeps them in products). */
fun SalesViewModel.setCartItems(items: List<Product>) {
    products.value = items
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

// The till's states under the names the product search and barcode lookup use: the view model's fields were named
// after other things (cartItems holds the whole catalogue, cartLines the products in the grid, products a search's
// results, activeIndex their count, isSplitPaymentOpen / isCheckoutOpen that results are shown, isLoading a search
// running, cashTendered the search's error).

/** The products in the grid: the catalogue, or a search's results. */
var SalesViewModel.visibleProducts: List<Product>
    get() = cartLines.value
    set(value) { cartLines.value = value }

/** The store's whole catalogue. */
val SalesViewModel.allProducts: androidx.compose.runtime.MutableState<List<Product>>
    get() = cartItems

/** How many products the last search or lookup found. */
var SalesViewModel.resultCount: Int
    get() = activeIndex.value
    set(value) { activeIndex.value = value }

/** resultCount, as the barcode lookup names it. */
var SalesViewModel.activeCartIndex: Int
    get() = resultCount
    set(value) { resultCount = value }

/** Whether the grid shows a search's results. */
var SalesViewModel.showSearchResults: Boolean
    get() = isSplitPaymentOpen.value
    set(value) { isSplitPaymentOpen.value = value }

/** Whether a search has run for the current text. */
var SalesViewModel.isSearchActive: Boolean
    get() = isCheckoutOpen.value
    set(value) { isCheckoutOpen.value = value }

/** isSearchActive, as the product search names it. */
var SalesViewModel.hasSearched: Boolean
    get() = isSearchActive
    set(value) { isSearchActive = value }

/** Whether a product search is running. */
val SalesViewModel.isProcessing: androidx.compose.runtime.MutableState<Boolean>
    get() = isLoading

/** The last product search's error. */
var SalesViewModel.searchError: String?
    get() = cashTendered.value
    set(value) { cashTendered.value = value }

/** The till's status line (cleared by a lookup; the view model keeps it as saleTotal). */
var SalesViewModel.statusMessage: String?
    get() = saleTotal.value
    set(value) { saleTotal.value = value }

/** The till's busy flag (isPaymentDialogOpen), as the barcode lookup names it. */
fun SalesViewModel.setBusy(busy: Boolean) = setPaymentDialogOpen(busy)

/** A new search text: the search runs after a short pause (a blank text shows the catalogue again). */
fun SalesViewModel.onSearchQueryChange(query: String) {
    cartJob?.cancel()
    if (query.isBlank()) {
        resetCheckout()
        return
    }
    searchQuery.value = query
    cartJob = viewModelScope.launch { searchProductsCoroutine(query.trim()) }
}

// The cash tendered of a cash sale (discountAmount), its change (formattedTotal) and its error (paymentMethodDraft):
// the sale's completion and ResetSaleAction reset these three together, and the charge action refuses a cash sale
// while the error is set.

/** The cash received, with the change and the error it gives against the cart's total. */
fun SalesViewModel.setCashReceived(text: String) {
    discountAmount.value = text.takeIf { it.isNotBlank() }
    val computed = cashComputation(text)
    formattedTotal.value = computed.changeDue.toPlainString()
    paymentMethodDraft.value = computed.error
}

/** The change due for [text] against the cart's total, or the error when it is short or not a number. */
fun SalesViewModel.cashComputation(text: String): CashComputation {
    val zero = java.math.BigDecimal.ZERO.setScale(2)
    if (text.isBlank()) return CashComputation(zero, null)
    val paid = text.toBigDecimalOrNull() ?: return CashComputation(zero, "Enter a valid amount")
    val due = paid.subtract(java.math.BigDecimal(subtotal())).setScale(2, java.math.RoundingMode.HALF_UP)
    return if (due.signum() < 0) CashComputation(zero, "Amount received is less than the total") else CashComputation(due, null)
}
