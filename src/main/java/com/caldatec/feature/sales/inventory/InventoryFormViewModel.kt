package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.data.repository.InventoryRepository
import kotlinx.coroutines.launch
import java.math.BigDecimal

class InventoryFormViewModel(
    private val inventoryRepository: InventoryRepository,
) : ViewModel() {
    var state by mutableStateOf(ProductAddState())
        private set

    private var isLoading by mutableStateOf(false)

    companion object {
        // Blank input is an error only when required, otherwise valid. Example: "1,250.50" becomes
        // "1250.50" and passes, "-3" fails as negative, and "0" passes.
        fun validatePrice(required: Boolean, value: String, label: String): String? {
            if (value.isBlank()) {
                if (required) return "$label is required"
                return null
            }
            // Thousands separators are ignored before parsing
            val normalized = value.replace(",", "").trim()
            val parsed = normalized.toBigDecimalOrNull()
                ?: return "$label must be a valid number"
            if (parsed < BigDecimal.ZERO) return "$label cannot be negative"
            return null
        }
    }

    fun save() {
        val name = state.name.trim()
        val nameErr = when {
            name.isEmpty() -> "Product name is required"
            // The length limit applies to the trimmed name, so surrounding spaces never count.
            name.length > 200 -> "Name must be 200 characters or less"
            else -> null
        }
        val priceErr = validatePrice(required = true, value = state.sellingPrice, label = "Selling price")

        // Errors are written to state before the submitting check, so the fields show them even
        // while a save is running.
        state = state.copy(nameError = nameErr, sellingPriceError = priceErr)
        // A save already in progress blocks a new one.
        if (nameErr != null || priceErr != null || state.isSubmitting) return

        // Without a created product id, save stops here with no message.
        val productId = state.createdProductId ?: return
        viewModelScope.launch {
            SaveProductCoroutine(productId)
        }
    }
}
