/*
 * Holds the state of a point-of-sale screen as Compose state: the cart, product search, checkout
 * and payment dialogs, split-payment allocations, the chosen customer and the receipt data of the
 * last sale. Init launches a product load, restores the current store's cart from session prefs
 * through Moshi, then launches a payment-method load. addProduct edits the cart and saveCart
 * writes it back under the same per-store key. Totals come from cart line totals rounded to two
 * places, and split-payment checks compare them with the allocations. Receipt download, preview
 * and print all need cartId to be set first.
 */
package com.caldatec.feature.sales.pos

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.network.api.PaymentMethodResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sales.CartItemData
import sales.CurrencyCodes
import sales.PaymentType
import com.caldatec.core.common.Result
import com.caldatec.core.network.api.CreateSaleItemRequest
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.core.network.api.SaleResponse
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Sale requests and receipts go through saleRepository, the store id and prefs come from
 * sessionManager, and moshi turns the cart into JSON and back.
 */
class PosViewModel(
    private val catalogRepository: CurrencyCodes?,
    val inventoryRepository: InventoryRepository,
    val customerRepository: CustomerRepository,
    val saleRepository: SalesRepository,
    val sessionManager: SessionManager,
    private val moshi: Moshi,
) : ViewModel() {
    /**
     * These are lists of Product, separate from cart. resetCheckout copies cartItems into
     * cartLines, and countOutOfStock reads cartItems.
     */
    val cartItems = mutableStateOf(emptyList<Product>())
    val cartLines: MutableState<List<Product>> = mutableStateOf(emptyList())
    val searchResults: MutableState<List<String>> = mutableStateOf(emptyList())
    var cartJob: Job? = null
    /**
     * The cart lines that subtotals, allocations and persistence are built from. addProduct
     * replaces a line by index with a copy rather than changing it in place, so observers see the
     * change.
     */
    val cart = mutableStateListOf<CartItem>()
    var pendingJob: Job? = null

    val searchQuery = mutableStateOf("")
    val products = mutableStateOf(emptyList<Product>())
    val isLoading = mutableStateOf(false)
    val isCheckoutOpen = mutableStateOf(false)

    /**
     * resetCheckout sets this back to 0.
     */
    val activeIndex = mutableStateOf(0)

    val isSplitPaymentOpen = mutableStateOf(false)

    val isPaymentDialogOpen = mutableStateOf(false)

    val errorMessage = mutableStateOf(null as String?)

    val cashTendered = mutableStateOf(null as String?)

    val currencyCode = mutableStateOf("KES")
    val paymentMethods =
        mutableStateOf(emptyList<PaymentMethodResponse>())

    /**
     * There is one allocation per selected payment code, and each amount is kept as text.
     * remainingAmount and isFullyAllocated count any text that does not parse as zero.
     */
    val allocations =
        mutableStateOf(emptyList<SplitPaymentAllocation>())

    /**
     * createSale sends this as the payment amount, but only for cash sales and only when it is not
     * blank.
     */
    val discountAmount = mutableStateOf(null as String?)
    val formattedTotal = mutableStateOf("0.00")
    val paymentMethodDraft = mutableStateOf(null as String?)
    val customerName = mutableStateOf("")
    val customerSuggestions = mutableStateOf(emptyList<CustomerResponse>())
    val selectedCustomer = mutableStateOf(null as CustomerResponse?)
    /**
     * When this is null, downloadReceipt, loadReceiptPreview and printReceipt return null without
     * calling the repository. clearSale resets it.
     */
    val cartId = mutableStateOf(null as Int?)
    val lastReceipt = mutableStateOf(null as String?)
    val saleTotal = mutableStateOf(null as String?)
    val changeDue = mutableStateOf(null as String?)
    val appliedDiscounts = mutableStateOf(emptyList<Discount>())
    val paymentReference = mutableStateOf(null as String?)
    val paymentMethod = mutableStateOf(null as String?)
    val receiptPreview = mutableStateOf(null as String?)
    val taxRate = mutableStateOf(BigDecimal("0.16"))
    val taxLabel = mutableStateOf("VAT (included)")
    private val taxInclusive = mutableStateOf(true)
    val isRefundMode = mutableStateOf(false)
    val lastSale = mutableStateOf(null as Sale?)

    /** The receipt number of the sale just completed (receipt sheet). */
    val pendingSale = mutableStateOf(null as String?)

    /** The total of the sale just completed (receipt sheet). */
    val selectedProduct = mutableStateOf(null as String?)

    companion object {
        // The store id is appended to this prefix, so store 7 gives "stored_cart_7" and each store
        // keeps its own saved cart.
        private const val KEY_CART = "stored_cart_"
    }

    init {
        // The product load is started with both of its arguments null.
        viewModelScope.launch(block = LoadProductsByCategoryCoroutine(this, null, null))

        // Restore the cart saved for the current store
        val locationId: Int? = sessionManager.getStoreId()
        // Without a store id there is no key, so no cart is restored.
        if (locationId != null) {
            val key = KEY_CART + locationId
            val cartPrefs = sessionManager.getSessionPrefs()
            val summary = cartPrefs.getString(key, null)
            if (summary != null) {
                try {
                    // The adapter is built from a parameterized List<CartItem> type so that Moshi
                    // knows the element type of the list.
                    val adapter = moshi.adapter<List<CartItem>>(
                        Types.newParameterizedType(List::class.java, CartItem::class.java)
                    )
                    // If fromJson returns null, the let block is skipped and the cart stays as it
                    // is.
                    val items = adapter.fromJson(summary)
                    items?.let {
                        // Clearing first makes the stored list replace the cart instead of adding
                        // to it.
                        cart.clear()
                        cart.addAll(items)
                    }
                } catch (e: Exception) {
                    // If the stored JSON cannot be read, only a warning is logged and the cart
                    // keeps what it had.
                    Log.w("PosViewModel", "Cart load failed", e)
                }
            }
        }

        // createSale and setSplitPaymentMethods look up this list of methods. Until the load fills
        // it, they find no method ids and no labels.
        viewModelScope.launch(block = LoadPaymentMethodsContinuation(this, null))
    }

    fun setPaymentDialogOpen(open: Boolean) {
        isPaymentDialogOpen.value = open
    }

    fun setSplitPaymentMethods(methods: List<String>) {
        // Codes are uppercased and deduplicated, so ["cash", "CASH", "mpesa"] becomes ["CASH",
        // "MPESA"].
        val selected = methods.map { it.uppercase(Locale.ROOT) }.distinct()
        // Keys are uppercased codes. If two methods share a code, associate keeps the last one.
        val labels = paymentMethods.value.associate { it.code.uppercase(Locale.ROOT) to it.name }
        paymentMethodDraft.value = null
        // Allocations are rebuilt in selection order. A method that was already selected keeps its
        // amount, a new one starts at "0.00", and a deselected one is dropped.
        allocations.value = selected.map { code ->
            val existing = allocations.value.firstOrNull { it.method.uppercase(Locale.ROOT) == code }
            // Fall back to the code itself, capitalized, when no label is known
            val label = labels[code]
                ?: code.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
            // For example, an unknown code MPESA gets the label "Mpesa".
            SplitPaymentAllocation(code, label, existing?.amount ?: "0.00")
        }
    }

    /**
     * Out-of-stock products, prices that do not parse and prices below the floor are all rejected
     * before the cart changes.
     */
    fun addProduct(product: Product) {
        val priceStr = product.price
        val name = product.name
        val inStock = product.inStock
        val data = product.stock
        val priceFloor = product.floorPrice

        if (!inStock) {
            errorMessage.value = "$name is out of stock"
            return
        }

        // If the floor price does not parse, there is no floor check.
        val floor = priceFloor?.toBigDecimalOrNull()
        // If the price does not parse, the method returns without setting or clearing errorMessage
        // and without saving.
        val price = priceStr.toBigDecimalOrNull() ?: return
        // For example, a price of 90 against a floor of 100 is refused with an error that names
        // the floor.
        if (floor != null && price < floor) {
            errorMessage.value =
                "Price for $name cannot go below floor price (${currencyCode.value} ${floor.toPlainString()})"
            return
        }

        // A line matches on both product id and variant id, so each variant of a product gets its
        // own line.
        val existingIndex = cart.indexOfFirst {
            it.product.id == product.id && it.product.variantId == product.variantId
        }
        if (existingIndex < 0) {
            val unitPrice = try {
                BigDecimal(priceStr)
            } catch (_: Throwable) {
                BigDecimal.ZERO
            }
            cart.add(
                CartItem(product, 1, unitPrice, unitPrice * 1.toBigDecimal())
            )
        } else {
            val existing = cart[existingIndex]
            val newQty = existing.quantity + 1
            // The limit applies only when stock is positive. With stock 3 and quantity 3, the next
            // add (quantity 4) is refused, while stock 0 or below sets no limit.
            if (newQty > data && data > 0) {
                errorMessage.value = "Cannot add more $name — only $data available"
                return
            }
            // The line total is recomputed from the unit price, so 2 × 150.00 gives 300.00.
            cart[existingIndex] = existing.copy(
                quantity = newQty,
                total = existing.unitPrice * newQty.toBigDecimal()
            )
        }
        // Only a successful add clears the error and saves the cart.
        errorMessage.value = null
        saveCart()
    }

    /**
     * This resets the last sale's receipt, payment and discount fields. The cart itself is left
     * untouched.
     */
    fun clearSale() {
        cartId.value = null
        lastReceipt.value = null
        saleTotal.value = null
        changeDue.value = null
        appliedDiscounts.value = emptyList()
        paymentReference.value = null
        paymentMethod.value = null
        receiptPreview.value = null
        errorMessage.value = null
    }

    /**
     * Search, dialogs and tendered cash are reset and cartJob is cancelled, but the cart lines
     * stay.
     */
    fun resetCheckout() {
        searchQuery.value = ""
        products.value = emptyList()
        activeIndex.value = 0
        isSplitPaymentOpen.value = false
        isCheckoutOpen.value = false
        cashTendered.value = null
        cartLines.value = cartItems.value
        cartJob?.cancel(null)
    }

    fun countOutOfStock(): Int = cartItems.value.count { !it.inStock }

    /**
     * For example, a cart of 250.00 with allocations "100" and "abc" leaves 150.00.
     * Over-allocation gives a negative result such as -20.00.
     */
    fun remainingAmount(): String {
        val total = cart.sumOf { it.total }.setScale(2, RoundingMode.HALF_UP)
        val allocatedText = allocations.value
            .sumOf { it.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            .setScale(2, RoundingMode.HALF_UP)
            .toPlainString()
        val allocated = allocatedText.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return total.subtract(allocated).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    fun subtotal(): String =
        cart.sumOf { it.total }.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /**
     * This is true only when at least one allocation exists and the remainder is exactly 0.00.
     * Over-allocation returns false, and an empty cart with a single "0.00" allocation returns
     * true.
     */
    fun isFullyAllocated(): Boolean {
        val total = cart.sumOf { it.total }.setScale(2, RoundingMode.HALF_UP)
        val allocationList = allocations.value
        val scaledTotal = total.setScale(2, RoundingMode.HALF_UP)
        val allocated = allocationList
            .sumOf { it.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            .setScale(2, RoundingMode.HALF_UP)
        val remaining = scaledTotal.subtract(allocated).setScale(2, RoundingMode.HALF_UP)
        // Both sides have scale 2, which matters because BigDecimal equality compares scale as
        // well as value.
        return allocationList.isNotEmpty() && remaining == BigDecimal.ZERO.setScale(2)
    }

    /**
     * The fetch runs on the IO dispatcher. Any exception is stored in errorMessage and the method
     * returns null.
     */
    suspend fun downloadReceipt(): ByteArray? {
        val cartId = cartId.value ?: return null
        return try {
            withContext(Dispatchers.IO) {
                saleRepository.fetchSalePdf(cartId)
            }
        } catch (e: Exception) {
            errorMessage.value = "Failed to download receipt: ${e.message}"
            null
        }
    }

    /**
     * A successful preview is also kept in receiptPreview so the UI can show it.
     */
    suspend fun loadReceiptPreview(
        format: String,
        type: String
    ): String? {
        val cartId = cartId.value ?: return null
        return try {
            val preview = withContext(Dispatchers.IO) {
                saleRepository.fetchReceiptPreview(cartId, format, type)
            }
            receiptPreview.value = preview
            preview
        } catch (e: Exception) {
            errorMessage.value = "Failed to load receipt preview: ${e.message}"
            null
        }
    }

    /**
     * This call is not moved to the IO dispatcher. When success is false, check throws, and the
     * catch reports print.error (or the default text) through errorMessage.
     */
    suspend fun printReceipt(): String? {
        val cartId = cartId.value ?: return null
        return try {
            val print = saleRepository.requestReceiptPrint(cartId)
            check(print.success) { print.error ?: "Failed to queue receipt print" }
            print.message ?: "Receipt sent to printer queue."
        } catch (e: Exception) {
            errorMessage.value = "Failed to print receipt: ${e.message}"
            null
        }
    }

    /**
     * Without a store id nothing is saved, which matches the restore in init. Serialization errors
     * are only logged.
     */
    fun saveCart() {
        val locationId = sessionManager.getStoreId() ?: return
        val key = KEY_CART + locationId
        try {
            val adapter = moshi.adapter<List<CartItem>>(
                Types.newParameterizedType(List::class.java, CartItem::class.java)
            )
            // The JSON is built from a snapshot copy of the cart, not from the live state list.
            val json = adapter.toJson(cart.toList())
            val cartPrefs = sessionManager.getSessionPrefs()
            cartPrefs.edit().putString(key, json).apply()
        } catch (e: Exception) {
            Log.w("PosViewModel", "Cart save failed", e)
        }
    }

    /**
     * The name shown falls back to the phone number and then to an empty string. Clearing the
     * suggestions closes the suggestion list once a customer is chosen.
     */
    fun selectCustomer(customer: CustomerResponse?) {
        selectedCustomer.value = customer
        customerName.value = customer?.name ?: customer?.phone ?: ""
        customerSuggestions.value = emptyList()
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    /** The cart's total, as the receipt keeps it once the sale is made. */
    val total: String
        get() = subtotal()

    /**
     * Sends the sale: the cart lines, the payment type with the business's payment method of that type, the
     * customer, the cash handed over (cash sales: discountAmount, see setCashReceived) and the notes (split payment,
     * bank reference), under the request's idempotency key.
     */
    suspend fun createSale(
        items: List<CartItemData>,
        paymentType: PaymentType,
        customerId: Int?,
        notes: String?,
        idempotencyKey: String,
    ): Result<SaleResponse> {
        // This takes the first loaded method whose paymentType matches the type name, ignoring
        // case. The id is null when no method matches or its id is not numeric.
        val methodId = paymentMethods.value.firstOrNull { it.paymentType.equals(paymentType.name, ignoreCase = true) }
            ?.id?.toIntOrNull()
        val request = CreateSaleRequest(
            items = items.map { CreateSaleItemRequest(it.productId, it.quantity, it.unitPrice ?: "0.00", variantId = it.variantId) },
            paymentType = paymentType.name,
            paymentMethodId = methodId,
            customerId = customerId,
            paymentAmount = if (paymentType == PaymentType.CASH) discountAmount.value?.takeIf { it.isNotBlank() } else null,
            notes = notes,
            idempotencyKey = idempotencyKey,
        )
        return saleRepository.createSale(request)
    }

    /** Checks stock, sends the sale and resets the till for the next one (SubmitSaleCoroutine). */
    suspend fun submitSale(paymentMethod: String, notes: String?) {
        // This suspends until SubmitSaleCoroutine finishes, and it runs with viewModelScope as its
        // scope.
        SubmitSaleCoroutine(this, paymentMethod, notes).invoke(viewModelScope)
    }
}
