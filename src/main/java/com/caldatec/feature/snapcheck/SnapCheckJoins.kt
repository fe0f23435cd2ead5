package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.caldatec.core.data.repository.SnapCheckRepository
import com.caldatec.core.network.api.SnapCheckCreateRequest
import com.caldatec.core.network.api.SnapCheckItemRequest
import com.caldatec.core.network.api.SnapCheckItemResponse
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.feature.sales.inventory.InventoryActionRef
import kotlinx.coroutines.CoroutineScope
import com.caldatec.core.data.repository.approveSnapCheck as approveSnapCheckCall
import com.caldatec.core.data.repository.createSnapCheck as createSnapCheckCall
import com.caldatec.core.data.repository.fetchSnapCheckTabularPage as fetchSnapCheckTabularPageCall
import com.caldatec.core.data.repository.loadInventoryItems as loadInventoryItemsCall
import com.caldatec.core.data.repository.loadSnapCheck as loadSnapCheckCall
import com.caldatec.core.data.repository.loadSnapCheckList as loadSnapCheckListCall
import com.caldatec.core.data.repository.rejectSnapCheck as rejectSnapCheckCall

// The names the snapcheck screens and view models use for the repository's calls, the view-model state and the DTO
// fields (the calls are extensions in core/data/repository; Kotlin sees them here through these members).

internal suspend fun SnapCheckRepository.approveSnapCheck(id: Int) = approveSnapCheckCall(id)
internal suspend fun SnapCheckRepository.createSnapCheck(request: SnapCheckCreateRequest) = createSnapCheckCall(request)
internal suspend fun SnapCheckRepository.fetchSnapCheckTabularPage(id: Int, page: Int, pageSize: Int) =
    fetchSnapCheckTabularPageCall(id, page, pageSize)
internal suspend fun SnapCheckRepository.loadInventoryItems(storeId: Int) = loadInventoryItemsCall(storeId)
internal suspend fun SnapCheckRepository.loadSnapCheck(id: Int) = loadSnapCheckCall(id)
internal suspend fun SnapCheckRepository.loadSnapCheckList(page: Int, status: String?) = loadSnapCheckListCall(page, status)
internal suspend fun SnapCheckRepository.rejectSnapCheck(id: Int, reason: String) = rejectSnapCheckCall(id, reason)

// ---- list state read as a list ----

internal val <T> State<List<T>>.size: Int get() = value.size
internal fun <T> State<List<T>>.isEmpty(): Boolean = value.isEmpty()
internal fun <T> State<List<T>>.isNotEmpty(): Boolean = value.isNotEmpty()
@JvmName("isNotEmptySet")
internal fun <T> State<Set<T>>.isNotEmpty(): Boolean = value.isNotEmpty()
internal operator fun <K, V> State<Map<K, V>>.get(key: K): V? = value[key]
internal val <K, V> State<Map<K, V>>.keys: Set<K> get() = value.keys

/** itemsIndexed over a list held in state. */
internal inline fun <T> LazyListScope.itemsIndexed(
    items: State<List<T>>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = itemsIndexed(items.value, key) { index, item -> itemContent(index, item) }

// ---- SnapCheckResponse and its items as the screens read them ----

/** The status as shown (status_display, or the status code). */
val SnapCheckResponse.statusLabel: String get() = statusDisplay.ifBlank { status }
val SnapCheckResponse.itemCount: Int get() = totalItems
val SnapCheckResponse.submittedBy: String get() = requestedByName
val SnapCheckResponse.createdByName: String get() = requestedByName
val SnapCheckResponse.summary: String get() = notes

val SnapCheckItemResponse.name: String get() = productName
val SnapCheckItemResponse.sku: String get() = productSku
val SnapCheckItemResponse.variationAttributes: String get() = variantName
/** The system quantity as whole-number text ("" when unknown). */
val SnapCheckItemResponse.currentQty: String get() = currentQuantity?.toInt()?.toString() ?: ""
/** The counted quantity as whole-number text ("" when unknown). */
val SnapCheckItemResponse.reportedQty: String get() = reportedQuantity?.toInt()?.toString() ?: ""

// ---- SnapCheckDraftItem as the create screen reads it ----

val SnapCheckDraftItem.name: String get() = productName
val SnapCheckDraftItem.sku: String get() = productSku
val SnapCheckDraftItem.qty: String get() = reportedQuantity
val SnapCheckDraftItem.note: String get() = notes
val SnapCheckDraftItem.systemQuantity: Int get() = currentQuantity ?: 0
val SnapCheckDraftItem.entryId: String get() = id.toString()

/** A draft row from a store's stock row, in the names the loader passes. */
fun SnapCheckDraftItem(
    id: Int,
    productName: String,
    productSku: String,
    variantName: String,
    reportedQuantity: String,
    systemQuantity: Int,
    imageUrl: String,
    productVariantId: Int?,
    productId: Int?,
    note: String,
): SnapCheckDraftItem =
    SnapCheckDraftItem(
        id = id, productName = productName, productSku = productSku, variantName = variantName, reportedQuantity = reportedQuantity,
        currentQuantity = systemQuantity, imageUrl = imageUrl, inventoryItemId = productVariantId, productId = productId, notes = note,
    )

/** A request row in the names the create call passes (systemQuantity is the current quantity). */
fun SnapCheckItemRequest(productSku: String, productName: String, reportedQuantity: Double?, systemQuantity: Double?, note: String) =
    SnapCheckItemRequest(
        productSku = productSku, productName = productName, reportedQuantity = reportedQuantity, currentQuantity = systemQuantity, notes = note,
    )

/** A create request whose notes may be null (sent as ""). */
fun SnapCheckCreateRequest(storeId: Int?, notes: String?, items: List<SnapCheckItemRequest>) =
    SnapCheckCreateRequest(storeId, notes ?: "", items)

// ---- SnapCheckViewModel2 (create) under the names its pieces use ----

internal val SnapCheckViewModel2._isUploading: MutableState<Boolean> get() = isUploading
internal val SnapCheckViewModel2._selectedStoreId: MutableIntState get() = selectedStoreIndex
internal val SnapCheckViewModel2._isLoadingItems: MutableState<Boolean> get() = isBusy
internal val SnapCheckViewModel2._isConfirmed: MutableState<Boolean> get() = isConfirmed
internal fun SnapCheckViewModel2.getLocked(): Boolean = isLocked()
internal suspend fun SnapCheckViewModel2.loadStoresCoroutine() = loadStores()

/** submit, under the parameter name its bound actions use. */
fun SnapCheckViewModel2.submit(autoClose: Boolean) = submit(force = autoClose)

/** Creates the snapcheck from the valid rows (launched by submit). */
internal fun SubmitSnapCheckTask(
    viewModel: SnapCheckViewModel2,
    safeNote: String,
    items: List<SnapCheckDraftItem>,
    submitAfter: Boolean,
): suspend CoroutineScope.() -> Unit = { viewModel.createSnapCheckCoroutine(safeNote, items, submitAfter) }

/** Loads the chosen store's stock rows into the draft (launched by selectStore). */
internal fun StoreSelectedTask(viewModel: SnapCheckViewModel2, storeId: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.loadInventoryItemsCoroutine(storeId) }

// ---- SnapCheckListViewModel under the names its pieces use ----

val SnapCheckListViewModel.statusFilter: State<String?> get() = query
val SnapCheckListViewModel.snapChecks: State<List<SnapCheckResponse>> get() = items
internal val SnapCheckListViewModel.currentPage: MutableIntState get() = _storeId
fun SnapCheckListViewModel.reload() = loadSnapChecks()
fun SnapCheckListViewModel.refresh() { InventoryActionRef(18, this).invoke() }
fun SnapCheckListViewModel.onStatusFilter(status: String?) = com.caldatec.feature.sales.inventory.InventoryCallbackAdapter(this, 26).invoke(status)
