/*
 * Validates the product form in a ProductFormViewModel's uiState by computing one error string or
 * null per field, then scanning the variants for per-variant errors and duplicates. The field
 * errors are written back into uiState, and a single submitError is chosen from them.
 * submitProduct is launched in the view model's scope only when every check passes and no
 * submission is flagged. Each step reads vm.uiState, so later copies build on state written by
 * earlier ones.
 */
package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument callback is expected.
 * Each invoke reruns the whole validation.
 */
internal class ProductFormValidator(
    private val viewModel: ProductFormViewModel,
) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        val nameError = vm.validateProductName(vm.uiState.name)
        val skuError = vm.validateSku(vm.uiState.sku)
        // A required-amount error wins. Otherwise a parsed price of 0 or below fails, so "0" and
        // "-5" are rejected. Text that cannot be parsed gets no extra error here.
        val sellingPriceError = vm.validateRequiredAmount(true, vm.uiState.sellingPrice, "Selling price").let { requiredError ->
            if (requiredError != null) requiredError else {
                if (vm.uiState.sellingPrice.isNotBlank()) {
                    val sp = vm.uiState.sellingPrice.toBigDecimalOrNull()
                    if (sp != null && sp <= BigDecimal.ZERO) "Active products must have a selling price greater than 0" else null
                } else null
            }
        }
        // Cost price is checked as not required. When both prices parse, cost 12 against price 10
        // fails, while equal prices pass.
        val costPriceError = vm.validateRequiredAmount(false, vm.uiState.costPrice, "Cost price").let { requiredError ->
                if (requiredError != null) requiredError else {
                    if (vm.uiState.costPrice.isNotBlank() && vm.uiState.sellingPrice.isNotBlank()) {
                        val cp = vm.uiState.costPrice.toBigDecimalOrNull()
                        val sp = vm.uiState.sellingPrice.toBigDecimalOrNull()
                        if (cp != null && sp != null && cp > sp) "Cost price exceeds selling price" else null
                    } else null
                }
            }
        val taxRateError = vm.validateTaxRate(vm.uiState.taxRate)
        val barcodeError = if (vm.uiState.barcode.isNotBlank()) {
            // The value is trimmed before matching, so " 0123 " passes while "12a" or "12 3"
            // fails.
            if (!vm.uiState.barcode.trim().matches(Regex("^[0-9]+$"))) "Barcode should contain only digits" else null
        } else null
        // Counts characters of the untrimmed text: 5000 passes and 5001 fails.
        val descriptionError = if (vm.uiState.description.length > 5000) "Description exceeds 5000 character limit" else null

        // Checked only when a minimum is entered. A valid minimum of 15 against a selling price of
        // 10 fails.
        val minPriceError = if (vm.uiState.minimumSellingPrice.isNotBlank()) {
            vm.validateRequiredAmount(true, vm.uiState.minimumSellingPrice, "Min selling price").let { requiredError ->
                        if (requiredError != null) requiredError else {
                            if (vm.uiState.sellingPrice.isNotBlank()) {
                                val minPr = vm.uiState.minimumSellingPrice.toBigDecimalOrNull()
                                val price = vm.uiState.sellingPrice.toBigDecimalOrNull()
                                if (minPr != null && price != null && minPr > price) "Min price cannot exceed selling price" else null
                            } else null
                        }
                    }
        } else null

        val initialStockError = vm.validateOptionalAmount(vm.uiState.initialStock, "Initial stock")
        // Reorder level is compared with initial stock only when stock is above zero. Reorder 10
        // with stock 5 fails, while stock 0 skips the comparison.
        val reorderLevelError = vm.validateOptionalAmount(vm.uiState.reorderLevel, "Reorder level").let { optionalError ->
                    if (optionalError != null) optionalError else {
                        if (vm.uiState.reorderLevel.isNotBlank() && vm.uiState.initialStock.isNotBlank()) {
                            val reorder = vm.uiState.reorderLevel.toBigDecimalOrNull()
                            val stock = vm.uiState.initialStock.toBigDecimalOrNull()
                            if (reorder != null && stock != null && reorder > stock && stock > BigDecimal.ZERO) "Reorder level exceeds current stock" else null
                        } else null
                    }
                }
        // The minimum quantity is checked first, and the order multiple only if that passed, so at
        // most one message is kept.
        val wholesaleError = if (vm.uiState.isWholesaleEnabled) {
            vm.validateOptionalAmount(vm.uiState.minimumWholesaleQuantity, "Min wholesale qty")
                ?: vm.validateOptionalAmount(vm.uiState.wholesaleOrderMultiple, "Wholesale order multiple")
        } else null
        // 51 variants fail. This error has no field of its own and reaches the user only through
        // submitError.
        val variantLimitError = if (vm.uiState.variants.size > 50) "Maximum 50 variants allowed per product" else null

        // add returns false on a repeat, so the later variant is flagged and the first one is not.
        val seenVariantNames = mutableSetOf<String>()
        val seenVariantSkus = mutableSetOf<String>()
        // Stops at the first variant that has any error.
        val hasVariantErrors = vm.uiState.variants.any { variant ->
            val nameErr = vm.validateProductName(variant.name)
            val nameLengthErr = if (variant.name.length > 200) "Variant name must be 200 characters or less" else null
            val costErr = vm.validateRequiredAmount(false, variant.costPrice, "Cost price")
            // Blank, "0" and "0.00" (after trimming) count as missing. Any other text goes through
            // the required-amount check.
            val sellingPriceErr = if (variant.sellingPrice.isBlank() || variant.sellingPrice.trim() == "0.00" || variant.sellingPrice.trim() == "0") "Variant price is required"
                else vm.validateRequiredAmount(true, variant.sellingPrice, "Price")
            val stockErr = vm.validateOptionalAmount(variant.initialStock, "Stock")
            // A non-blank barcode fails if it contains #, ?, / or a backslash.
            val barcodeErr = if (variant.barcode.isNotBlank() && variant.barcode.contains(Regex("[#?/\\\\]")))
                "Variant barcode cannot contain #, ?, /, or \\" else null

            // Names and SKUs are compared case-insensitively and trimmed.
            val normalizedName = variant.name.lowercase().trim()
            val duplicateNameErr = if (!seenVariantNames.add(normalizedName)) "Duplicate variant name: ${variant.name}" else null
            // Blank SKUs are exempt, so several variants may leave the SKU empty.
            val duplicateSkuErr = if (variant.sku.isNotBlank()) {
                val normalizedSku = variant.sku.lowercase().trim()
                if (!seenVariantSkus.add(normalizedSku)) "Duplicate variant SKU: ${variant.sku}" else null
            } else null

            // The floor is the variant's own minimum price if set, otherwise the
            // product-level minimum selling price.
            val minPriceErr = if (variant.sellingPrice.isNotBlank()) {
                val variantPrice = variant.sellingPrice.toBigDecimalOrNull()
                val minPrice = variant.minimumSellingPrice.ifBlank { vm.uiState.minimumSellingPrice }
                // An unparsable price or minimum yields no error. A price of 8 against a minimum
                // of 10 fails, and the message names whichever minimum applied.
                if (minPrice.isNotBlank() && variantPrice != null) {
                    val minPriceBd = minPrice.toBigDecimalOrNull()
                    if (minPriceBd != null && variantPrice < minPriceBd) {
                        if (variant.minimumSellingPrice.isNotBlank()) {
                            "Variant price cannot be below its minimum selling price ($minPrice)"
                        } else {
                            "Variant price cannot be below product minimum selling price ($minPrice)"
                        }
                    } else null
                } else null
            } else null

            nameErr != null
                || nameLengthErr != null
                || costErr != null
                || sellingPriceErr != null
                || stockErr != null
                || barcodeErr != null
                || duplicateNameErr != null
                || duplicateSkuErr != null
                || minPriceErr != null
        }
        // Reported only when no variant has a name at all.
        val unnamedVariantsError = if (vm.uiState.variants.isNotEmpty()) {
            if (vm.uiState.variants.none { it.name.isNotBlank() }) "All variants must have a name" else null
        } else null

        // The generic prompt is used only when some variant failed and the unnamed case did not
        // apply. Otherwise the unnamed message, or null, is kept.
        val variantsError = if (hasVariantErrors && unnamedVariantsError == null) {
            "Please fix errors in product variants."
        } else {
            unnamedVariantsError
        }
        // Replaces every field error, clearing those that now pass. Variant errors are not part of
        // this copy.
        vm.uiState = vm.uiState.copy(
            nameError = nameError, skuError = skuError, sellingPriceError = sellingPriceError,
            costPriceError = costPriceError, barcodeError = barcodeError, taxRateError = taxRateError,
            initialStockError = initialStockError, minimumSellingPriceError = minPriceError,
            reorderLevelError = reorderLevelError, wholesaleError = wholesaleError,
            descriptionError = descriptionError,
        )

        val allErrors = listOfNotNull(
            nameError, skuError, sellingPriceError, costPriceError, taxRateError, minPriceError,
            barcodeError, descriptionError, initialStockError, reorderLevelError, wholesaleError,
            variantLimitError, variantsError,
        )
        // Without a variant problem, submitError is the first entry of allErrors, whose order sets
        // priority. A variant problem takes submitError instead.
        if (allErrors.isNotEmpty() && variantsError == null) {
            vm.uiState = vm.uiState.copy(submitError = allErrors.first())
        } else if (variantsError != null) {
            vm.uiState = vm.uiState.copy(submitError = variantsError)
        }

        val allValid = nameError == null && skuError == null && sellingPriceError == null &&
            costPriceError == null && taxRateError == null && minPriceError == null &&
            barcodeError == null && descriptionError == null && initialStockError == null &&
            reorderLevelError == null && wholesaleError == null && variantLimitError == null &&
            !hasVariantErrors && variantsError == null

        if (allValid && !vm.uiState.isSubmitting) {
            // Submission runs in a coroutine, so invoke returns before it finishes.
            vm.viewModelScope.launch {
                vm.submitProduct()
            }
        }
    }
}
