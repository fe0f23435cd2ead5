package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import com.caldatec.feature.sales.pos.PosViewModel
// import com.caldatec.feature.sales.pos.AmountSanitizer (kinds 21-23, left out)
import com.caldatec.feature.sales.pos.CashComputation
import com.caldatec.feature.sales.list.SalesListViewModel
import com.caldatec.feature.snapcheck.SnapCheckListViewModel
import com.caldatec.feature.snapcheck.SnapCheckViewModel
import com.caldatec.feature.snapcheck.SnapCheckViewModel2
import com.caldatec.feature.sales.list.LoadingStateSuspendLambda
import com.caldatec.feature.snapcheck.currentPage
import com.caldatec.feature.snapcheck.reload
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.FunctionReference

/**
 * Function-reference callback shared by the product form, inventory, sales list,
 * POS and snapcheck screens; [kind] selects which receiver action runs.
 */
class InventoryCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), (Any?) -> Any? {
    // OnItemClickAction ((Any?) -> Unit) clashes with FunctionReference's own Function<Any?>: the reference is the
    // one-argument function it stands for, returning Unit as Any?.

    /**
     * Receivers typed as Any? bind here with ProductFormViewModel as owner, so name and signature
     * come from the ProductFormViewModel table for every kind.
     */
    constructor(receiver: Any?, kind: Int) : this(
        1,
        receiver,
        ProductFormViewModel::class.java,
        nameOf(ProductFormViewModel::class.java, kind),
        signatureOf(ProductFormViewModel::class.java, kind),
        0,
        kind
    )

    /**
     * A PosViewModel argument selects this more specific overload, so kinds 21 to 23 report
     * PosViewModel names.
     */
    constructor(receiver: PosViewModel, kind: Int) : this(
        1,
        receiver,
        PosViewModel::class.java,
        nameOf(PosViewModel::class.java, kind),
        signatureOf(PosViewModel::class.java, kind),
        0,
        kind
    )

    override fun equals(other: Any?): Boolean =
        other is InventoryCallbackAdapter && kind == other.kind && super.equals(other)

    override fun hashCode(): Int = 31 * super.hashCode() + kind

    override fun invoke(arg: Any?): Any? {
        // Null for any non-String argument, so branches using value!! throw on a non-String
        // argument.
        val value = arg as? String
        when (kind) {
            // --- ProductFormViewModel receiver ---
            0 -> (receiver as ProductFormViewModel).run {
                // Kind 0 takes a Number index rather than a String.
                val index = (arg as Number).toInt()
                val uris = getUiState().imageUris.toMutableList()
                val urls = getUiState().imageLocalPaths.toMutableList()
                // An out-of-range index leaves the state untouched.
                if (index >= 0 && index < uris.size) {
                    uris.removeAt(index)
                    // URLs are checked separately because the URL list can be shorter than the URI
                    // list.
                    if (index >= 0 && index < urls.size) {
                        urls.removeAt(index)
                    }
                    // The primary image is re-derived from the first remaining entry, or null when
                    // none are left.
                    setUiState(
                        getUiState().copy(
                            imageUri = uris.firstOrNull(),
                            imageUris = uris,
                            imageLocalPaths = urls
                        )
                    )
                }
            }
            1 -> (receiver as ProductFormViewModel).run {
                // value is validated as the new name, and from here on value is known to be
                // non-null.
                setUiState(getUiState().copy(name = value!!, nameError = validateProductName(value)))
                // Prefill SKU from the name when the SKU is empty
                if (getUiState().sku.isBlank() && !value.isBlank()) {
                    // A name of "Red Tea 2" becomes "RedTea2", then "RED", giving a SKU such as
                    // "RED-48213". A name made only of symbols gives an empty prefix, so the SKU
                    // stays blank.
                    val prefix = value.trim().replace(Regex("[^A-Za-z0-9]"), "").take(3).uppercase()
                    if (prefix.isNotBlank()) {
                        // State is read again so the name just set is kept. The suffix is always
                        // five digits.
                        setUiState(getUiState().copy(sku = "$prefix-${(10000..99999).random()}"))
                    }
                }
                relaunchAutoSave()
            }
            2 -> (receiver as ProductFormViewModel).run {
                setUiState(getUiState().copy(unit = value!!))
                relaunchAutoSave()
            }

            3 -> (receiver as ProductFormViewModel).run {
                setUiState(getUiState().copy(productType = value!!))
                relaunchAutoSave()
            }

            4 -> (receiver as ProductFormViewModel).run {
                setUiState(getUiState().copy(sku = value!!, skuError = validateSku(value)))
                relaunchAutoSave()
            }

            5 -> (receiver as ProductFormViewModel).run {
                setUiState(getUiState().copy(barcode = value!!, barcodeError = null))
                relaunchAutoSave()
            }

            6 -> (receiver as ProductFormViewModel).run {
                setUiState(getUiState().copy(sellingPrice = value!!, sellingPriceError = validateRequiredAmount(true, value, "Selling price")))
                relaunchAutoSave()
            }

            7 -> (receiver as ProductFormViewModel).run {
                setUiState(getUiState().copy(costPrice = value!!, costPriceError = validateRequiredAmount(true, value, "Cost price")))
                relaunchAutoSave()
            }

            // --- InventoryFormViewModel receiver ---
            8 -> (receiver as InventoryFormViewModel).run {
                val trimmed = value!!.trim()
                // Checks use the trimmed text, but the untrimmed value is what gets stored.
                val nameError = if (trimmed.isEmpty()) {
                    "Product name is required"
                } else if (trimmed.length > 200) {
                    "Name must be 200 characters or less"
                } else {
                    null
                }
                setState(state.copy(name = value, nameError = nameError))
            }
            9 -> (receiver as InventoryFormViewModel).run {
                val trimmed = value!!.trim()
                var skuError: String? = null
                // A blank SKU is allowed; only a filled one is validated
                if (!trimmed.isBlank()) {
                    if (trimmed.length > 50) {
                        skuError = "SKU must be 50 characters or less"
                    } else if (Regex("[^A-Za-z0-9\\-_]").containsMatchIn(trimmed)) {
                        skuError = "SKU contains invalid characters"
                    }
                }
                setState(state.copy(sku = value, skuError = skuError))
            }
            10 -> (receiver as InventoryFormViewModel).run {
                setState(state.copy(barcode = value!!, barcodeError = null))
            }
            11 -> (receiver as InventoryFormViewModel).run {
                setState(state.copy(sellingPrice = value!!, sellingPriceError = InventoryFormViewModel.validatePrice(true, value, "Selling price")))
            }
            12 -> (receiver as InventoryFormViewModel).run {
                // List price is the only price that passes false as the first flag.
                setState(state.copy(listPrice = value!!, listPriceError = InventoryFormViewModel.validatePrice(false, value, "List price")))
            }
            13 -> (receiver as InventoryFormViewModel).run {
                setState(state.copy(costPrice = value!!, costPriceError = InventoryFormViewModel.validatePrice(true, value, "Cost price")))
            }
            14 -> (receiver as InventoryFormViewModel).run {
                setState(state.copy(minimumSellingPrice = value!!, minimumSellingPriceError = InventoryFormViewModel.validatePrice(true, value, "Min selling price")))
            }
            15 -> (receiver as InventoryFormViewModel).run {
                setState(state.copy(description = value!!))
            }
            // --- InventoryViewModel ---
            16 -> (receiver as InventoryViewModel).run {
                // The query is shown at once, while the search itself runs through the debouncer.
                searchQuery.value = value!!
                errorMessage.value = null
                requestGuard.debounce(viewModelScope, value) { loadProducts(true) }
            }
            // --- SalesListViewModel ---
            17 -> (receiver as SalesListViewModel).run {
                searchQuery.value = value!!
                loadError.value = null
                requestTracker.debounce(viewModelScope, value, LoadingStateSuspendLambda(this))
            }
            // A non-String argument stores a null range before the refresh.
            18 -> (receiver as SalesListViewModel).run { dateRange.value = value; refresh(true) }
            19 -> (receiver as SalesListViewModel).customerFilter.value = value
            20 -> (receiver as SalesListViewModel).sortOrder.value = value
            // --- PosViewModel ---
            // Kinds 21 to 23 are left out of the build for now: PosViewModel holds none of what they read (cartTotal,
            // cashError, searchProducts, AmountSanitizer, line totals); they wait for those members.
            /*
            21 -> (receiver as PosViewModel).run {
                // An unparsable or non-positive cart total leaves the allocations unchanged.
                val total = cartTotal.toBigDecimalOrNull() ?: BigDecimal.ZERO
                if (total > BigDecimal.ZERO) {
                    // The whole cart total is added to each allocation whose method matches,
                    // ignoring case. With a total of 12.5 and a current amount of "3", the result
                    // is "15.50".
                    val updated = allocations.map { allocation ->
                        if (allocation.method.uppercase() == value!!.uppercase()) {
                            val current = allocation.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            allocation.withAmount(current.add(total).setScale(2, RoundingMode.HALF_UP).toPlainString())
                        } else allocation
                    }
                    splitAllocations.value = updated
                }
            }
            // Recomputes the change due from the cash received against the cart total
            22 -> (receiver as PosViewModel).run {
                val sanitized = AmountSanitizer.sanitizeAmount(value!!)
                formattedTotal.value = sanitized
                val parsed = sanitized.toBigDecimalOrNull()
                // A negative amount stops here with change 0.00, and the total is not computed.
                if (parsed != null && parsed < BigDecimal.ZERO) {
                    cashError.value = "Cash received cannot be negative"
                    changeDue.value = "0.00"
                } else {
                    // The total comes from the line totals, not from the cartTotal string.
                    var sum = BigDecimal.valueOf(0L)
                    for (item in cartItems) {
                        sum = sum.add(item.lineTotal)
                    }
                    // Rounded HALF_UP to cents, so 10.005 becomes 10.01.
                    val total = sum.setScale(2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP)
                    val zero = BigDecimal.ZERO
                    val result = if (total < zero) {
                        CashComputation(zero.setScale(2), "Invalid total amount")
                    } else if (total > AmountSanitizer.MAX_AMOUNT) {
                        CashComputation(zero.setScale(2), "Total exceeds maximum")
                    } else {
                        val cashText = AmountSanitizer.sanitizeAmount(sanitized) ?: ""
                        // Empty cash input shows no error and change of 0.00.
                        if (cashText.isBlank()) {
                            CashComputation(zero.setScale(2), null)
                        } else {
                            val cash = cashText.toBigDecimalOrNull()
                            if (cash == null) {
                                CashComputation(zero.setScale(2), "Enter a valid cash amount")
                            } else if (cash > AmountSanitizer.MAX_AMOUNT) {
                                CashComputation(zero.setScale(2), "Amount exceeds maximum")
                            } else if (cash < total) {
                                CashComputation(zero.setScale(2), "Cash received is less than the total")
                            } else {
                                // Cash of 20.00 against a total of 12.35 gives change of 7.65.
                                CashComputation(cash.subtract(total).setScale(2, RoundingMode.HALF_UP), null)
                            }
                        }
                    }
                    // toPlainString keeps the amount free of exponent notation.
                    changeDue.value = result.change.toPlainString()
                    cashError.value = result.error
                }
            }
            23 -> { // onSearchQueryChange: the search query is trimmed and clamped to 200 characters
                val vm = receiver as PosViewModel
                // Input "  milk  " searches for "milk", but the raw text is what gets stored in
                // searchQuery.
                val clamped = value!!.trim().take(200)
                vm.searchQuery.value = value
                // The earlier search is cancelled first so its results cannot land after the newer
                // query.
                vm.pendingJob?.cancel()
                vm.isCheckoutOpen = false
                if (clamped.length >= 1) {
                    vm.pendingJob = vm.viewModelScope.launch {
                        vm.searchProducts(clamped)
                    }
                } else {
                    // Whitespace-only input clamps to empty, which clears products and resets the
                    // index.
                    vm.products = emptyList()
                    vm.activeIndex = 0
                    vm.isPaymentDialogOpen = false
                    vm.errorMessage = null
                    if (clamped.isBlank()) vm.cartLines = vm.cart.value
                }
            }
            */
            // --- SnapCheckViewModel receiver ---
            24 -> (receiver as SnapCheckViewModel2).setActiveIndex((arg as Number).toInt())
            25 -> (receiver as SnapCheckViewModel2).note.value = value!!
            26 -> (receiver as SnapCheckListViewModel).run {
                query.value = value
                // A new query always restarts paging from page 1 before the reload.
                currentPage.intValue = 1
                reload()
            }
            27 -> (receiver as SnapCheckViewModel).note.value = value!!
            // R8 merged a kotlinx.coroutines-internal callback (a1_2.c(Throwable)) in here; no served class has that
            // name or shape, so this one branch changes: a kind this class does not build is refused.
            else -> throw UnsupportedOperationException("kind $kind")
        }
        // Always returns Unit, whichever kind ran.
        return Unit
    }

    companion object {
        /**
         * Under ProductFormViewModel, any kind other than 1 to 7 maps to removeImageAt. Any other
         * owner maps every kind except 22 and 23 to fillSplitAllocationWithRemaining.
         */
        private fun nameOf(owner: Class<*>, kind: Int) = when (owner) {
            ProductFormViewModel::class.java -> when (kind) {
                1 -> "onNameChange"
                2 -> "onUnitSelected"
                3 -> "onProductTypeSelected"
                4 -> "onSkuChange"
                5 -> "onBarcodeChange"
                6 -> "onSellingPriceChange"
                7 -> "onCostPriceChange"
                else -> "removeImageAt"
            }
            else -> when (kind) {
                22 -> "onCashReceivedInputChange"
                23 -> "onSearchQueryChange"
                else -> "fillSplitAllocationWithRemaining"
            }
        }

        /**
         * These are JVM descriptors: (Ljava/lang/String;)V takes a String and (I)V takes an int,
         * and both return void. Each entry must match the name that nameOf gives for the same
         * owner and kind.
         */
        private fun signatureOf(owner: Class<*>, kind: Int) = when (owner) {
            ProductFormViewModel::class.java -> when (kind) {
                1 -> "onNameChange(Ljava/lang/String;)V"
                2 -> "onUnitSelected(Ljava/lang/String;)V"
                3 -> "onProductTypeSelected(Ljava/lang/String;)V"
                4 -> "onSkuChange(Ljava/lang/String;)V"
                5 -> "onBarcodeChange(Ljava/lang/String;)V"
                6 -> "onSellingPriceChange(Ljava/lang/String;)V"
                7 -> "onCostPriceChange(Ljava/lang/String;)V"
                else -> "removeImageAt(I)V"
            }
            else -> when (kind) {
                22 -> "onCashReceivedInputChange(Ljava/lang/String;)V"
                23 -> "onSearchQueryChange(Ljava/lang/String;)V"
                else -> "fillSplitAllocationWithRemaining(Ljava/lang/String;)V"
            }
        }
    }
}
