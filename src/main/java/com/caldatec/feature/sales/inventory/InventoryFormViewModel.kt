/*
 * Holds the product form's editable state, validates it and starts the save. Each field-change
 * handler routes its value through InventoryCallbackAdapter with a per-field selector. Edit
 * coroutines read and replace the whole state through currentState and replaceState. save() writes
 * the validation errors into the state first. It launches SaveProductCoroutine only when both
 * fields pass, no submit is running and a created product id exists.
 */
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
    val inventoryRepository: InventoryRepository,
) : ViewModel() {
    /**
     * Compose state: every new ProductAddState copy assigned here triggers recomposition of
     * readers.
     */
    var state by mutableStateOf(ProductAddState())

    val isLoading = mutableStateOf(false)

    companion object {
        // A blank value is an error only when required. Otherwise commas are removed and the rest
        // must parse as a BigDecimal of zero or more. For example, "1,250.50" passes as 1250.50,
        // "-3" gives "<label> cannot be negative", and "" with required=false gives null.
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
            // The length is checked after trimming, so surrounding spaces don't count toward the
            // 200.
            name.length > 200 -> "Name must be 200 characters or less"
            else -> null
        }
        val priceErr = validatePrice(required = true, value = state.sellingPrice, label = "Selling price")

        // Errors are stored before the early return so the form shows them even when the save is
        // refused; a field that passes clears its earlier error.
        state = state.copy(nameError = nameErr, sellingPriceError = priceErr)
        // A save already in progress also stops here, though the error fields were still
        // refreshed.
        if (nameErr != null || priceErr != null || state.isSubmitting) return

        // With no created product id, save ends silently after validation.
        val productId = state.createdProductId ?: return
        viewModelScope.launch {
            // SaveProductCoroutine is built for this view model and id, then invoked with the
            // launched coroutine's scope.
            SaveProductCoroutine(this@InventoryFormViewModel, productId)(this)
        }
    }

    /** state under the accessor names the edit coroutines call. */
    @JvmName("currentState")
    fun getState(): ProductAddState = state

    /**
     * These JvmName renames keep the methods from clashing on the JVM with the getState/setState
     * accessors generated for the state property.
     */
    @JvmName("replaceState")
    fun setState(newState: ProductAddState) {
        state = newState
    }

    /** Whether the product being edited has loaded (the loader sets isLoading once it arrives). */
    val isProductLoaded get() = isLoading

    /**
     * Each handler passes a fixed selector, 8 through 15 across these fields;
     * InventoryCallbackAdapter decides which field that number updates.
     */
    fun onNameChange(value: String) { InventoryCallbackAdapter(this, 8).invoke(value) }

    fun onSkuChange(value: String) { InventoryCallbackAdapter(this, 9).invoke(value) }

    fun onBarcodeChange(value: String) { InventoryCallbackAdapter(this, 10).invoke(value) }

    fun onSellingPriceChange(value: String) { InventoryCallbackAdapter(this, 11).invoke(value) }

    fun onListPriceChange(value: String) { InventoryCallbackAdapter(this, 12).invoke(value) }

    fun onCostPriceChange(value: String) { InventoryCallbackAdapter(this, 13).invoke(value) }

    fun onMinimumSellingPriceChange(value: String) { InventoryCallbackAdapter(this, 14).invoke(value) }

    fun onDescriptionChange(value: String) { InventoryCallbackAdapter(this, 15).invoke(value) }

    /** New pictures (picked uri and its local copy) replace the product's images on save. */
    fun onImagesSelected(images: List<Pair<android.net.Uri, String>>) =
        setState(state.copy(imageUris = images.map { it.first }, imageLocalPaths = images.map { it.second }))
}

/** InventoryFormViewModel, as the edit screen's route and pieces name it. */
typealias ProductFormDelegate = InventoryFormViewModel

/** The loaders the edit screen launches (loadProductForEdit). */
internal suspend fun LoadProductCoroutine1(viewModel: InventoryFormViewModel, id: Int) = viewModel.loadProductForEdit(id)

/**
 * Extension form of the same loadProductForEdit call that LoadProductCoroutine1 makes.
 */
internal suspend fun InventoryFormViewModel.loadProductCoroutine(id: Int) = loadProductForEdit(id)

internal val InventoryFormViewModel.repository get() = inventoryRepository
