/*
 * Runs one checkout attempt. It marks the till busy, maps the payment method to a PaymentType and
 * rechecks each cart item against inventory before sending anything. It then calls createSale with
 * the cart, customer id, notes and a fresh idempotency key. On success it fills receipt state and
 * clears the cart and customer; on error it only sets a message.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.CoroutineScope
import sales.CartItemData
import sales.PaymentType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class SubmitSaleCoroutine(
    private val salesViewModel: SalesViewModel,
    private val paymentMethod: String,
    private val notes: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A second charge while the till is busy (a double tap) sends nothing.
        if (salesViewModel.isPaymentDialogOpen.value) return
        // Set before the stock checks and createSale, so a repeat call stops at the check above;
        // the stock failure return and the end of the method both clear it.
        salesViewModel.setPaymentDialogOpen(true)
        salesViewModel.setErrorMessage(null)
        val upperCase = paymentMethod.uppercase(Locale.ROOT)
        // Uppercasing with Locale.ROOT keeps the matches independent of the device locale; e.g.
        // "p2p" maps to BANK_TRANSFER and any unlisted value such as "cheque" falls back to CASH.
        val paymentType = when (upperCase) {
            "BANK_TRANSFER", "P2P", "BANK" -> PaymentType.BANK_TRANSFER
            "CARD" -> PaymentType.CARD
            "MPESA" -> PaymentType.MPESA
            "CREDIT" -> PaymentType.CREDIT
            else -> PaymentType.CASH
        }

        // Make sure every cart item still has enough stock before creating the sale
        for (cartItem in salesViewModel.cart) {
            val inventoryRepository = salesViewModel.inventoryRepository
            val sku = cartItem.product.sku
            val data = inventoryRepository.search(sku)
            // A failed search, or results without this product's id, skip the check for that item
            // instead of blocking the sale.
            if (data is Success) {
                val stock = data.data.firstOrNull { it.product.id == cartItem.product.id }
                if (stock != null) {
                    val requested = cartItem.quantity
                    val available = stock.availableQty
                    // E.g. requested 5 with 3 available sets "... (available: 3, requested: 5)"
                    // and returns before any sale is created.
                    if (requested > available) {
                        salesViewModel.setErrorMessage(cartItem.product.name + " has insufficient stock (available: " + available + ", requested: " + requested + ")")
                        salesViewModel.setPaymentDialogOpen(false)
                        return
                    }
                }
            }
        }

        val cart = salesViewModel.cart
        // Quantity and unit price are sent as strings; toPlainString avoids exponent notation, so
        // 1E+2 is sent as "100".
        val arrayList = ArrayList<CartItemData>(cart.size)
        for (cartItem in cart) {
            arrayList.add(
                CartItemData(
                    cartItem.quantity.toString(),
                    cartItem.unitPrice.toPlainString(),
                    cartItem.product.id,
                    cartItem.product.variantId
                )
            )
        }
        // No selected customer, or a non-numeric id, passes null as customerId.
        val numIntOrNull = salesViewModel.selectedCustomer.value?.id?.toIntOrNull()
        // A new random key is made on every invocation.
        val idempotencyKey = UUID.randomUUID().toString()
        val result = salesViewModel.createSale(
            items = arrayList,
            paymentType = paymentType,
            customerId = numIntOrNull,
            notes = notes,
            idempotencyKey = idempotencyKey
        )
        if (result is Success) {
            salesViewModel.selectedProduct.value = salesViewModel.total
            val tx = result.data
            salesViewModel.lastReceipt.value = tx.saleNumber
            salesViewModel.cartId.value = tx.receiptId
            // Falls back in order: receiptNumber, then "R-" plus saleNumber (e.g. "R-1042"), then
            // "R-" plus the transaction id.
            val receiptNumber = tx.receiptNumber
                ?: tx.saleNumber?.let { "R-$it" }
                ?: ("R-" + tx.id)
            salesViewModel.pendingSale.value = receiptNumber
            // The copy must be taken here, before cart.clear() below empties the list it comes
            // from.
            salesViewModel.appliedDiscounts.value = salesViewModel.cart.toList()
            salesViewModel.paymentReference.value =
                salesViewModel.selectedCustomer.value?.phone ?: salesViewModel.selectedCustomer.value?.email
            salesViewModel.paymentMethod.value =
                SimpleDateFormat("MMM dd, yyyy, h:mm a", Locale.getDefault()).format(Date())
            salesViewModel.receiptPreview.value = null
            val sessionManager = salesViewModel.sessionManager
            val storeId = sessionManager.getStoreId()
            if (storeId != null) {
                val editorEdit = sessionManager.getSessionPrefs().edit()
                // Remembered per store under a key containing the store id; skipped when there is
                // no store id, and apply() writes asynchronously.
                editorEdit.putString("last_payment_method_$storeId", paymentMethod.uppercase(Locale.ROOT)).apply()
            }
            salesViewModel.discountAmount.value = null
            salesViewModel.formattedTotal.value = "0.00"
            salesViewModel.paymentMethodDraft.value = null
            // Cleared only after the receipt fields and the copy above are taken; saveCart and
            // resetCheckout then run on the empty cart.
            salesViewModel.cart.clear()
            salesViewModel.selectedCustomer.value = null
            salesViewModel.customerName.value = ""
            salesViewModel.allocations.value = emptyList()
            salesViewModel.discountAmount.value = null
            salesViewModel.formattedTotal.value = "0.00"
            salesViewModel.paymentMethodDraft.value = null
            salesViewModel.saveCart()
            salesViewModel.resetCheckout()
        } else if (result is ErrorResult) {
            // The cart and customer are left untouched on error.
            salesViewModel.setErrorMessage(ud.b(result))
        }
        // Reached after success, error or any other result, so every completed attempt clears the
        // busy flag.
        salesViewModel.setPaymentDialogOpen(false)
    }
}
