/*
 * Runs one product save against the view model's state, reading it with currentState and writing
 * each change back with setState. It first flags the form as submitting, turns the form into JSON,
 * gathers the image files that still exist, then picks the draft upload or the submit call from
 * the publish mode. A success result records whichever id type the response carries. An error
 * result merges any parsed backend field errors into the existing per-field errors and sets a
 * general message only when none were parsed.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.ErrorMessages
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.ApiErrorMapper
import com.caldatec.core.network.KeyNormalizer
import com.caldatec.core.network.ValidationError
import com.caldatec.core.network.api.ProductResponse
import com.caldatec.core.network.api.SubmissionResponseDto
import java.io.File

/**
 * Saves the product form: builds the form payload and the list of locally picked
 * image files, then sends them through the repository call chosen by the publish
 * mode. Success clears the local draft store and stores the created ids; a 400/422
 * failure parses the validation errors from the response body so the form shows
 * each backend field's error under the matching input.
 */
internal class ProductSubmissionCoroutine(
    private val viewModel: ProductEditViewModel,
) {
    suspend operator fun invoke() {
        // Clearing the old error and setting isSubmitting before the JSON is built keeps the
        // previous attempt's message from lingering during this one.
        viewModel.setState(
            viewModel.currentState().copy(submitError = null, isSubmitting = true),
        )
        val productJson: String =
            try {
                viewModel.buildProductJson()
            } catch (e: Exception) {
                viewModel.setState(
                    viewModel.currentState().copy(
                        submitError = "Failed to prepare request: ${e.message}",
                        isSubmitting = false,
                    ),
                )
                return
            }
        val localFiles: List<File> =
            viewModel.currentState().imageLocalPaths.mapNotNull { localPath ->
                try {
                    File(localPath).takeIf { it.exists() }
                } catch (e: Exception) {
                    null
                }
            }
        val publishMode: PublishMode? = viewModel.currentState().publishMode
        val result =
            if (publishMode == PublishMode.DRAFT) {
                viewModel.inventoryRepository.uploadProduct(productJson, localFiles)
            } else if (publishMode == PublishMode.SUBMIT) {
                viewModel.inventoryRepository.submitProduct(productJson, localFiles)
            } else {
                // Any other mode, or no mode at all, is refused without a request.
                ErrorResult(
                    ApiException(403, "Not permitted", null),
                )
            }
        if (result is Success) {
            viewModel.draftRepository.clearDrafts()
            // Each cast yields null unless the value is of that type; for example a
            // ProductResponse sets createdProductId and leaves submissionId null.
            val createdProductId = (result.value as? ProductResponse)?.id
            val createdSubmissionId = (result.value as? SubmissionResponseDto)?.id
            val successState =
                viewModel.currentState().copy(
                    isSubmitting = false,
                    createdProductId = createdProductId,
                    submissionId = createdSubmissionId,
                    submitSuccess = true,
                )
            viewModel.setState(successState)
            return
        }
        if (result is ErrorResult) {
            var fieldErrors: Map<String, String> = emptyMap()
            val exception = result.exception
            if (exception != null) {
                val code = exception.code
                // Only these two codes are parsed for field errors; any other code, including the
                // 403 built above for an unknown mode, ends with just the general message.
                if (code == 400 || code == 422) {
                    // The repository's upload and submit calls carry the error body as the message.
                    val body = exception.message
                    if (body != null) {
                        try {
                            // A body that maps to a different error type gives null here, which
                            // leaves the field map empty.
                            val validationError = ApiErrorMapper.mapError(body) as? ValidationError
                            val rawFieldErrors = validationError?.fieldErrors ?: emptyMap()
                            // Keys are converted to camelCase because the lookups below use
                            // camelCase names such as sellingPrice.
                            fieldErrors = KeyNormalizer.toCamelCaseKeys(rawFieldErrors)
                        } catch (e: Exception) {
                            // Unparseable body: fall back to the general error message.
                        }
                    }
                }
            }
            val message = ErrorMessages.messageOf(result)
            val state = viewModel.currentState()
            // When field errors are present the general message is set to null, so the errors
            // appear only under the matching inputs.
            val errorMessage =
                if (fieldErrors.isEmpty()) {
                    message
                } else {
                    null
                }
            // A backend error replaces a field's existing error; with no backend entry, the
            // current error is kept rather than cleared.
            val nameError = fieldErrors["name"] ?: state.nameError
            val skuError = fieldErrors["sku"] ?: state.skuError
            val barcodeError = fieldErrors["barcode"] ?: state.barcodeError
            val sellingPriceError = fieldErrors["sellingPrice"] ?: state.sellingPriceError
            val costPriceError = fieldErrors["costPrice"] ?: state.costPriceError
            val minimumSellingPriceError = fieldErrors["minimumSellingPrice"] ?: state.minimumSellingPriceError
            val taxRateError = fieldErrors["taxRate"] ?: state.taxRateError
            val initialStockError = fieldErrors["initialStock"] ?: state.initialStockError
            val reorderLevelError = fieldErrors["reorderLevel"] ?: state.reorderLevelError
            // Both wholesale keys feed one error; if both are present, minimumWholesaleQuantity
            // wins.
            val wholesaleError = fieldErrors["minimumWholesaleQuantity"] ?: fieldErrors["wholesaleOrderMultiple"] ?: state.wholesaleError
            val errorState =
                state.copy(
                    submitError = errorMessage,
                    isSubmitting = false,
                    nameError = nameError,
                    skuError = skuError,
                    barcodeError = barcodeError,
                    sellingPriceError = sellingPriceError,
                    costPriceError = costPriceError,
                    minimumSellingPriceError = minimumSellingPriceError,
                    taxRateError = taxRateError,
                    initialStockError = initialStockError,
                    reorderLevelError = reorderLevelError,
                    wholesaleError = wholesaleError,
                )
            viewModel.setState(errorState)
        }
    }
}
