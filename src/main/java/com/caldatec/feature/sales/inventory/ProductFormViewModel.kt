/*
 * Runs the product add form. It holds the whole form as one Compose state value and decides the
 * publish mode from cached or fetched permissions. On creation it sets the publish mode, fetches
 * the bootstrap with retries to end the initial loading, and restores a draft at the same time.
 * Field edits replace the state through setUiState and then restart a single auto-save job, so
 * only the latest edit's save keeps running. The companion turns the state into the product JSON
 * and holds the field checks that the instance methods pass through.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.text.t2_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.data.repository.loadUnitsSuspend
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.core.network.api.UnitResponse
import com.caldatec.core.network.ConnectivityChecker
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.feature.sales.inventory.data.local.ProductDraftRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every read and write of the form goes through _uiState. Each of getUiState, uiState, state,
 * currentState, setState and updateState reaches the same value.
 */
class ProductFormViewModel(
    val inventoryRepository: InventoryRepository,
    private val bootstrapRepository: BootstrapRepository,
    val networkStatus: ConnectivityChecker,
    private val draftManager: ProductDraftRepository
) : ViewModel() {

    /**
     * Each assignment replaces the whole ProductAddState, and Compose readers of this state see
     * the new value. Code that resumes after a suspension must read the state again before it
     * copies it, or it drops edits made in the meantime.
     */
    internal val _uiState = mutableStateOf(ProductAddState())
    /**
     * Holds at most one pending draft-save job. relaunchAutoSave cancels it before it starts a new
     * one, and onCleared cancels it.
     */
    private var autoSaveJob: Job? = null

    /**
     * loadPermissions runs first, so publishMode is set, or set to null while it is fetched,
     * before any coroutine starts. The catch only covers what is thrown while these calls run.
     * Failures inside the launched coroutines do not reach it.
     */
    init {
        try {
            loadPermissions()
            viewModelScope.launch {
                // With these values a failing retryable fetch waits 1000 ms after the first try
                // and 2000 ms after the second, with no wait after the third: 3000 ms in all. The
                // 4000 ms cap is never reached with three attempts.
                val result = sendWithRetry(
                    maxAttempts = 3,
                    initialDelayMs = 1000,
                    maxDelayMs = 4000
                )
                when (result) {
                    is ApiResult.Success -> {
                        // A successful fetch ends the initial loading and clears both the error
                        // and its detail.
                        setUiState(getUiState().copy(isInitialLoading = false, error = null, errorDetail = null))
                    }
                    is ApiResult.ErrorResult -> {
                        // Only the message is shown. errorDetail keeps whatever value it had
                        // before.
                        setUiState(getUiState().copy(isInitialLoading = false, error = result.exception.message))
                    }
                    else -> {
                        // Any other result kind only ends the loading spinner and leaves the error
                        // fields as they were.
                        setUiState(getUiState().copy(isInitialLoading = false))
                    }
                }
            }
            // Runs alongside the bootstrap fetch. There is no set order between the restored draft
            // and the end of the initial loading.
            viewModelScope.launch { draftManager.restoreDraft() }
        } catch (e: Exception) {
            setUiState(getUiState().copy(error = "Failed to initialize: ${e.message}"))
        }
    }

    override fun onCleared() {
        autoSaveJob?.cancel()
    }

    fun getUiState(): ProductAddState {
        return _uiState.value
    }

    fun setUiState(state: ProductAddState) {
        _uiState.value = state
    }

    /**
     * Tries the bootstrap fetch up to maxAttempts times, doubling the wait after each retryable
     * failure up to maxDelayMs. It stops at once on success, on a non-retryable error, or when the
     * device is offline.
     */
    private suspend fun sendWithRetry(
        maxAttempts: Int,
        initialDelayMs: Long,
        maxDelayMs: Long
    ): ApiResult<*> {
        // This value is returned only when maxAttempts is zero or less, since any loop pass
        // replaces it.
        var lastError: ApiResult<*> = ApiResult.ErrorResult(ApiException(message = "Network error"))
        var currentDelay = initialDelayMs
        var currentAttempt = 0
        while (currentAttempt < maxAttempts) {
            // The check runs before every attempt. Going offline between retries ends the loop
            // with this error, not the last server error.
            if (!networkStatus.isConnected) {
                return ApiResult.ErrorResult(ApiException(message = "No internet connection"))
            }
            // The first attempt may be served from the cache. Only retries force a fresh fetch.
            lastError = bootstrapRepository.getBootstrap(forceRefresh = currentAttempt > 0)
            // Only errors without a status code or with a 5xx code are retried
            val httpCode = (lastError as? ApiResult.ErrorResult)?.exception?.code
            // A 404 is returned at once, while a 503 or an error with no code, such as a transport
            // failure, is tried again.
            val isRetryable = httpCode == null || httpCode in 500..599
            if (lastError is ApiResult.Success<*> || !isRetryable) return lastError
            // There is no wait after the final attempt, so the caller gets the last error without
            // a pointless delay.
            if (currentAttempt < maxAttempts - 1) {
                delay(currentDelay)
                // 1000 becomes 2000, then 4000, then stays at 4000 because of maxDelayMs.
                currentDelay = minOf(currentDelay * 2, maxDelayMs)
            }
            currentAttempt++
        }
        return lastError
    }

    /**
     * The scanned code is shown at once with its error cleared. The duplicate check runs
     * afterwards and may add the error back.
     */
    fun onBarcodeScanned(scannedBarcode: String) {
        setUiState(getUiState().copy(barcode = scannedBarcode, barcodeError = null, isBarcodeDuplicate = false))
        if (scannedBarcode.isNotBlank()) {
            viewModelScope.launch {
                // Passes null as the second argument, so the check is not tied to any existing
                // product.
                val duplicateResult =
                    inventoryRepository.checkBarcodeDuplicate(scannedBarcode, null)
                // The result is applied only if the barcode is still the scanned one. A newer scan
                // or edit makes this answer stale, so it is dropped. A failed check changes
                // nothing.
                if (duplicateResult is ApiResult.Success && getUiState().barcode == scannedBarcode) {
                    // The state is read again after the suspension so that edits made during the
                    // check are kept.
                    val current = getUiState()
                    if (duplicateResult.data.isDuplicate) {
                        val productName = duplicateResult.data.existingProduct?.name
                        setUiState(
                            current.copy(
                                barcodeError = if (productName.isNullOrBlank()) "This barcode is already assigned to another product." else "This barcode is already assigned to \"$productName\".",
                                isBarcodeDuplicate = true
                            )
                        )
                    } else {
                        setUiState(current.copy(barcodeError = null, isBarcodeDuplicate = false))
                    }
                }
            }
        }
        // The auto-save restarts even for a blank barcode, which skips the duplicate check.
        relaunchAutoSave()
    }

    /**
     * Cancels the previous job first, so a burst of edits leaves only the last DraftSaveCoroutine
     * job running.
     */
    fun relaunchAutoSave() {
        autoSaveJob?.cancel()
        autoSaveJob = viewModelScope.launch(block = DraftSaveCoroutine(this))
    }

    /**
     * Uses cached permissions when there are any and so decides synchronously. Otherwise it marks
     * publishMode as unknown (null) and fetches the bootstrap once, without retry.
     */
    private fun loadPermissions() {
        val perms = bootstrapRepository.getCachedPermissions()
        val isOwner = bootstrapRepository.isOwner()
        if (perms != null) {
            // Checks run in order, and the first match wins. A user with both
            // "inventory:product_create" and "inventory:product_submit" gets DIRECT_PUBLISH. A
            // non-owner with only the submit code gets SUBMIT_FOR_REVIEW. A user with neither code
            // gets NOT_PERMITTED.
            val publishMode = when {
                isOwner ||
                    "inventory:product_create" in perms ||
                    "inventory.add_product" in perms -> PublishMode.DIRECT_PUBLISH
                "inventory:product_submit" in perms ||
                    "inventory.add_productsubmission" in perms -> PublishMode.SUBMIT_FOR_REVIEW
                else -> PublishMode.NOT_PERMITTED
            }
            setUiState(getUiState().copy(publishMode = publishMode))
            // Returning here skips the network fetch when the cache already decided.
            return
        }
        setUiState(getUiState().copy(publishMode = null, error = null))
        viewModelScope.launch {
            when (val result = bootstrapRepository.getBootstrap(forceRefresh = false)) {
                is ApiResult.Success<BootstrapResponse> -> {
                    // Here owner status comes from the role map's "effective_level" value, read as
                    // text and compared to "owner", not from bootstrapRepository.isOwner().
                    val isOwner = result.data.data?.relationships?.role?.get(
                        "effective_level"
                    )?.toString() == "owner"
                    val publishMode = when {
                        isOwner ||
                            "inventory:product_create" in result.data.permissions ||
                            "inventory.add_product" in result.data.permissions -> PublishMode.DIRECT_PUBLISH
                        "inventory:product_submit" in result.data.permissions ||
                            "inventory.add_productsubmission" in result.data.permissions -> PublishMode.SUBMIT_FOR_REVIEW
                        else -> PublishMode.NOT_PERMITTED
                    }
                    setUiState(getUiState().copy(publishMode = publishMode))
                }
                else -> { }
            }
        }
    }

    /** The form state as the form's pieces read and write it (uiState, state, currentState, setState). */
    var uiState: ProductAddState
        /**
         * The JvmName annotations are needed because the plain accessors of uiState would clash on
         * the JVM with the getUiState and setUiState functions above.
         */
        @JvmName("uiStateValue") get() = _uiState.value
        @JvmName("uiStateReplace") set(value) {
            _uiState.value = value
        }

    val state: ProductAddState get() = _uiState.value

    fun currentState(): ProductAddState = getUiState()

    /**
     * setState and updateState both only replace the state. Neither restarts the auto-save, unlike
     * edit.
     */
    fun setState(state: ProductAddState) = setUiState(state)

    fun updateState(state: ProductAddState) = setUiState(state)

    /** The local draft store, under the names the draft coroutines use. */
    val draftStore: ProductDraftRepository get() = draftManager
    val draftRepository: ProductDraftRepository get() = draftManager
    val draftDataSource: ProductDraftRepository get() = draftManager

    /** One field edit: the new state, then the auto-save restarts on it (every field handler's shape). */
    fun edit(change: (ProductAddState) -> ProductAddState) {
        // change gets the current state and must return the whole new state. It runs
        // synchronously, so no other write can come in between the read and the write.
        setUiState(change(getUiState()))
        relaunchAutoSave()
    }

    /** The product JSON of the current form (buildProductJson of the companion). */
    fun buildProductJson(): String = buildProductJson(this)

    fun validateProductName(name: String) = Companion.validateProductName(name)

    fun validateRequiredAmount(required: Boolean, value: String, fieldName: String) =
        Companion.validateRequiredAmount(required, value, fieldName)

    fun validateOptionalAmount(value: String, fieldName: String) = Companion.validateOptionalAmount(value, fieldName)

    fun validateSku(value: String) = Companion.validateSku(value)

    fun validateTaxRate(value: String) = Companion.validateTaxRate(value)

    // The field handlers t2_2's branches 21-29 stand for (bound references ProductEditViewModel::onListPriceChange ...
    // ::onImagesSelected); the branches hold the code: each keeps the value with its live check and restarts the
    // auto-save, the images excepted.
    fun onListPriceChange(value: String) { t2_2(this, 21).invoke(value) }

    fun onDescriptionChange(value: String) { t2_2(this, 22).invoke(value) }

    fun onInitialStockChange(value: String) { t2_2(this, 23).invoke(value) }

    fun onReorderLevelChange(value: String) { t2_2(this, 24).invoke(value) }

    fun onMinimumSellingPriceChange(value: String) { t2_2(this, 25).invoke(value) }

    fun onTaxRateChange(value: String) { t2_2(this, 26).invoke(value) }

    fun onMinWholesaleQtyChange(value: String) { t2_2(this, 27).invoke(value) }

    fun onWholesaleOrderMultipleChange(value: String) { t2_2(this, 28).invoke(value) }

    fun onImagesSelected(images: List<Pair<android.net.Uri, String>>) { t2_2(this, 29).invoke(images) }

    /** Loads the categories and units of the pickers. */
    fun loadFormOptions() {
        setUiState(getUiState().copy(categoriesLoading = true))
        viewModelScope.launch {
            // A non-success result turns into null, so the previous list is kept.
            val categories = (inventoryRepository.getCategories() as? ApiResult.Success<List<Any?>>)?.data
            val units = (inventoryRepository.loadUnitsSuspend() as? ApiResult.Success<List<UnitResponse>>)?.data
            setUiState(
                getUiState().copy(
                    categories = categories?.filterIsInstance<ProductCategoryResponse>() ?: getUiState().categories,
                    units = units ?: getUiState().units,
                    categoriesLoading = false,
                ),
            )
        }
    }

    /** The bootstrap fetch with its retries (sendWithRetry), as the permission re-check calls it. */
    suspend fun fetchWithRetry(maxAttempts: Int, initialDelayMs: Long, maxDelayMs: Long) =
        sendWithRetry(maxAttempts, initialDelayMs, maxDelayMs)

    /** The bootstrap's cached permission codes and owner flag, as the permission re-check reads them. */
    fun InventoryRepository.permissions(): Set<String>? = bootstrapRepository.getCachedPermissions()

    fun InventoryRepository.isOwner(): Boolean = bootstrapRepository.isOwner()

    /** Sends the form (ProductSubmissionCoroutine). */
    suspend fun submitProduct() = ProductSubmissionCoroutine(this)()

    companion object {
        // Reads the state once and builds the request map. Text is trimmed and capped (name 200,
        // sku and barcode 50, unit 20, description 2000 characters). Blank number fields get
        // defaults, such as tax_rate "16.00", reorder_level "10.00" and the wholesale quantity and
        // multiple "1.00". Numbers are sent as trimmed text and are not parsed here.
        private fun buildProductJson(viewModel: ProductFormViewModel): String {
            val state = viewModel.getUiState()
            // A new Moshi instance and Map adapter are built on each call.
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(Map::class.java) as JsonAdapter<Map<String, Any?>>
            val payload = mutableMapOf<String, Any?>(
                "name" to state.name.trim().take(200),
                "sku" to state.sku.trim().takeIf { it.isNotBlank() }?.take(50),
                "barcode" to state.barcode.trim().takeIf { it.isNotBlank() }?.take(50),
                "category_id" to state.categoryId,
                "unit" to state.unit.take(20),
                "description" to state.description.trim().take(2000),
                "product_type" to state.productType,
                "selling_price" to (
                    state.sellingPrice.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "0.00"
                    ),
                "cost_price" to (
                    state.costPrice.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "0.00"
                    ),
                "list_price" to (
                    state.listPrice.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "0.00"
                    ),
                "minimum_selling_price" to (
                    state.minimumSellingPrice.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "0.00"
                    ),
                "tax_rate" to (
                    state.taxRate.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "16.00"
                    ),
                "track_inventory" to state.trackInventory,
                "initial_stock" to (
                    state.initialStock.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "0.00"
                    ),
                "reorder_level" to (
                    state.reorderLevel.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "10.00"
                    ),
                "allow_backorder" to state.allowBackorder,
                "track_expiry" to state.trackExpiry,
                "expiry_date" to try {
                    // A failure while turning the date into text gives null, and the key is then
                    // left out.
                    state.expiryDate?.toString()
                } catch (e: Exception) {
                    null
                },
                "is_retail_enabled" to true,
                "is_wholesale_enabled" to state.isWholesaleEnabled,
                "minimum_wholesale_quantity" to (
                    state.minimumWholesaleQuantity.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "1.00"
                    ),
                "wholesale_order_multiple" to (
                    state.wholesaleOrderMultiple.trim()
                        .takeIf { it.isNotBlank() }
                        ?: "1.00"
                    ),
                "is_featured" to state.isFeatured,
                "is_active" to true
            )
            // The variants key is added only when there is at least one variant.
            if (state.variants.isNotEmpty()) {
                payload["variants"] = state.variants.map { variant ->
                    mapOf(
                        "name" to variant.name.trim().take(200),
                        "sku" to variant.sku.trim()
                            .takeIf { it.isNotBlank() }
                            ?.take(50),
                        "barcode" to variant.barcode.trim()
                            .takeIf { it.isNotBlank() }
                            ?.take(50),
                        "selling_price" to (
                            variant.sellingPrice.trim()
                                .takeIf { it.isNotBlank() }
                                ?: "0.00"
                            ),
                        "cost_price" to (
                            variant.costPrice.trim()
                                .takeIf { it.isNotBlank() }
                                ?: "0.00"
                            ),
                        "minimum_selling_price" to variant.minimumSellingPrice.trim()
                            .takeIf { it.isNotBlank() },
                        "initial_stock" to (
                            variant.initialStock.trim()
                                .takeIf { it.isNotBlank() }
                                ?: "0.00"
                            ),
                        "is_active" to variant.isActive
                    ).filterValues { it != null }
                }
            }
            // Dropping null values means absent fields are left out of the JSON, not sent as null.
            // This covers a blank sku or barcode, a null category_id and a null expiry_date.
            return adapter.toJson(payload.filterValues { it != null })
        }

        // Returns null when the name is valid, otherwise the message to show. Length is counted
        // after trimming, so 201 characters fail while 200 characters with padding pass. The
        // "<script>" check is an exact, case-sensitive substring match.
        fun validateProductName(name: String): String? {
            val trimmed = name.trim()
            return when {
                trimmed.isEmpty() -> "Product name is required"
                trimmed.length > 200 -> "Name must be 200 characters or less"
                trimmed.contains("<script>") -> "Invalid characters detected"
                else -> null
            }
        }

        // A blank value is an error only when required. Commas are stripped before parsing, so
        // "1,250.50" is read as 1250.50 and passes. "-3" is reported as negative, and "abc" as not
        // a number.
        fun validateRequiredAmount(required: Boolean, value: String, fieldName: String): String? {
            return when {
                value.isBlank() -> if (required) "$fieldName is required" else null
                else -> {
                    val parsed = value.replace(",", "")
                        .trim()
                        .toBigDecimalOrNull()
                    when {
                        parsed == null -> "$fieldName must be a valid number"
                        parsed < BigDecimal.ZERO -> "$fieldName cannot be negative"
                        // The bound is exclusive: exactly 99999999 passes and 100000000 fails. The
                        // BigDecimal comparison ignores scale, so "5.00" and "5" compare the same.
                        parsed > BigDecimal(99999999) -> "$fieldName is unusually large"
                        else -> null
                    }
                }
            }
        }

        // Same parsing as validateRequiredAmount, but a blank value is always accepted. The upper
        // bound is 9999999, one digit shorter, so 10000000 fails here but would pass the required
        // check.
        fun validateOptionalAmount(value: String, fieldName: String): String? {
            return when {
                value.isBlank() -> null
                else -> {
                    val parsed = value.replace(",", "").trim().toBigDecimalOrNull()
                    when {
                        parsed == null -> "$fieldName must be a valid number"
                        parsed < BigDecimal.ZERO -> "$fieldName cannot be negative"
                        parsed > BigDecimal(9999999) -> "$fieldName is unusually large"
                        else -> null
                    }
                }
            }
        }

        // A blank SKU is valid because it is optional. Otherwise up to 50 characters from letters,
        // digits, hyphen and underscore are allowed, so "AB_12-x" passes and "AB.12" fails on the
        // dot.
        fun validateSku(value: String): String? {
            val trimmed = value.trim()
            return when {
                trimmed.isBlank() -> null
                trimmed.length > 50 -> "SKU must be 50 characters or less"
                trimmed.contains("[^A-Za-z0-9\\-_]".toRegex()) -> "SKU contains invalid characters (only A-Z, 0-9, -, _ allowed)"
                trimmed.contains(" ") -> "SKU should not contain spaces"
                else -> null
            }
        }

        // Blank is accepted, since blank is sent as "16.00" by buildProductJson. Valid rates run
        // from 0 to 100 inclusive: "12.5" and "100" pass, "100.5" fails, and "-1" is reported as
        // negative.
        fun validateTaxRate(value: String): String? {
            return when {
                value.isBlank() -> null
                else -> {
                    val parsed = value.replace(",", "").trim().toBigDecimalOrNull()
                    when {
                        parsed == null -> "Tax rate must be a valid number"
                        parsed < BigDecimal.ZERO -> "Tax rate cannot be negative"
                        parsed > BigDecimal(100) -> "Tax rate cannot exceed 100%"
                        else -> null
                    }
                }
            }
        }
    }
}
